/*
 * Collection report totals (finish count, price, cost, total fee) for a logged-in user id, plus a
 * per-staff breakdown in StaffsBean entries; all values are strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class ReportCollectionBean {
    public String finishNum;
    public String price;
    public String loginUserId;
    public String cost;
    public String totalFee;
    public List<StaffsBean> staffs;

    /**
     * One staff row of the report, with its own totals, category, phone, market id and alias.
     */
    public static class StaffsBean {
        public String finishNum;
        public String cost;
        public String isExact;
        public String totalFee;
        public String price;
        public String categoryName;
        public String phone;
        public String marketId;
        public String aliasName;
        public String collectionId;
    }
}
