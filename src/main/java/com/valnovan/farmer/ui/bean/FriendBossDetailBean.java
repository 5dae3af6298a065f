/*
 * Profile detail for another user: a friendship flag, the friend's identity and trade figures, and
 * a list of market addresses, each with its own id.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class FriendBossDetailBean {

    public String isFriend;//    0是 1否（非好友）
    public FriendBean friend;
    public List<AddressListBean> addressList;

    public static class FriendBean {

        public String nickName;
        public String avatar;
        public String agentId;
        public String spentAmount;
        public String tradeNum;
        public String realName;
        public String phone;
        public String friendId;
        public String totalTradeNum;
        public String isAuth;
    }

    /**
     * One address entry, tied to a market by name and identified by addressId.
     */
    public static class AddressListBean {

        public String marketName;
        public String address;
        public String addressId;
    }
}
