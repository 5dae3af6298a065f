/*
 * Pairs one staff member's totals in StaffBean with a list of AddressListBean rows, each a dated
 * market entry with its own finish count, fees, deal count and amount; all values are strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class SeriesStaffDetailBean {
    public List<AddressListBean> addressList;
    public StaffBean staff;
    public static class AddressListBean {
        public String finishNum;
        public String totalFee;
        public String categoryName;
        public String dateString;
        public String createTime;
        public String marketName;
        public String dealNum;
        public String amount;
    }
    public static class StaffBean {
        public String cost;
        public String finishNum;
        public String price;
        public String totalFee;
        public String categoryName;
        public String dealNum;
        public String isExact;
    }
}
