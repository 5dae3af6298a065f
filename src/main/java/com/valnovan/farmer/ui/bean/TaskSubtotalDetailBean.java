/*
 * Pairs a summary for one task with a list of per-staff rows; both carry finishNum, dealNum and
 * price as strings, and each staff row also names its superior by id and nickname.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class TaskSubtotalDetailBean {

    public SummaryBean summary;

    public List<StaffsBean> staffs;

    public static class SummaryBean {
        public String taskTitle;
        public String finishNum;
        public String dealNum;
        public String totalFee;
        public String cost;
        public String price;
    }

    public static class StaffsBean {
        public String staffUserId;
        public String superiorNickName;
        public String type;
        public String superiorId;
        public String staffNickName;
        public String finishNum;
        public String dealNum;
        public String price;
    }
}
