/*
 * Search response pairing one target user's profile with a list of BossAgentBean records under
 * myPartners.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class BossMemberSearchBean {

    public TargetUserBean targetUser;
    public List<BossAgentBean> myPartners;

    public static class TargetUserBean {
        public String isAuth;
        public String phone;
        public String nickName;
        public String userId;
        public String avatar;
    }
}
