/*
 * Task detail in one object: both task and staff use TaskBean, and listStaff holds one
 * ListStaffBean per staff entry. The price, cost, finish, rate and unpaid figures in ListStaffBean
 * and the rate in TaskBean are primitive doubles, while the other figures are strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class TaskDetailBean {
    public TaskBean task;
    public TaskBean staff;
    public List<ListStaffBean> listStaff;

    /**
     * One staff entry on the task; isSelf, status and type are strings, not booleans or numbers.
     */
    public static class ListStaffBean {
        public String staffNickName;
        public String superiorNickName;
        public String isSelf;
        public String marketId;
        public String status;
        public String type;
        public String taskStaffId;
        public String tone;
        public String paid;
        /**
         * Primitive doubles, so they start at 0.0 and can never be null, unlike paid, which is a
         * String.
         */
        public double price;
        public double cost;
        public double finishNum;
        public double rate;
        public double unpaid;
    }

    /**
     * Shared shape for both the task and the staff view; unset fields stay null.
     */
    public static class TaskBean {
        public String seriesNo;
        public String price;
        public String cost;
        public String finishNum;
        public String dealNum;
        public String isOnOff;
        public String partnerIds;
        public String status;
        public String agentIds;
        public String owner;
        public String isFee;
        public String paid;
        public String unpaid;
        public String taskNo;
        public String feeCheckStatus;
        public String totalFee;
        public String categoryName;
        public String taskNum;
        public String isSecond;
        public String isDisplay;
        public String taskTitle;
        public String isRelate;
        public String isDayTask;
        public String staffId;
        public String userType;
        public String createTime;
        public String isCreate;
        public String staffPhone;
        public String staffAvatar;
        public String staffNickName;
        /**
         * rate is the only double in TaskBean; price, cost and the other figures stay strings.
         */
        public double rate;
    }
}
