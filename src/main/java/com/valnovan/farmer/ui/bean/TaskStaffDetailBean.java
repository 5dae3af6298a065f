/*
 * Wraps a single TaskBean that carries one staff member's view of a task: staff identity, task
 * identity, fee fields, paid and unpaid amounts and display flags. Every value is a String,
 * including the amounts and flags such as isFee, isSelf and isDisplay, so they are null until set
 * and must be parsed before any arithmetic or comparison.
 */
package com.valnovan.farmer.ui.bean;

public class TaskStaffDetailBean {


    public TaskBean task;

    public static class TaskBean {
        public String staffId;
        public String staffNickName;
        public String staffPhone;
        public String staffAvatar;
        public String isFee;
        public String serviceFee;
        public String taskNo;
        public String taskTitle;
        public String categoryName;
        public String cost;
        public String finishNum;
        public String status;
        public String remark;
        public String paid;
        public String unpaid;
        public String totalFee;
        public String owner;
        public String phone;
        public String price;
        public String isDisplay;
        public String type;
        public String isSelf;
        public String dealNum;
        public String extend1;
        public String extend2;
        public String extend3;
        public String extend4;
        public String extend5;
        public String handFee;
        public String carriageFee;
        public String packFee;
        public String otherFee;
        public String workFee;
        public String agentFee;
        public String relateNo;
        public String isCreate;
    }
}
