/*
 * Plain holder for a group's details and its member entries, with all values kept as strings; it
 * has no methods, so other code sets and reads the fields directly.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class GroupDetailBean {

    public String id;
    public String shareFlag;
    public String leaderName;
    public String times;
    public String integralByDay;
    public String totalIntegral;
    public String status;
    public String avatar;
    public String categoryName;
    public String level;
    public String startDate;
    public String size;            //  人数
    public String endDate;
    public String marketName;
    public List<MemberListBean> memberList;

    public static class MemberListBean {

        public String phone;
        public String avatar;
        public String role;
        public String tradeNum;      //交易次数
        public String createTime;
        public String weight;
    }
}
