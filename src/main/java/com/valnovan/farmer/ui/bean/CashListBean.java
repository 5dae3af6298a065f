/*
 * Shape of a cash bill response: an overall summary of incoming and outgoing totals, plus a list
 * of days. Each day carries its own totals and that day's individual bill entries. Amounts are
 * strings formatted with thousands separators, as in the sample "8,900.00", so the commas must be
 * removed before parsing them as numbers.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class CashListBean {

    public SummaryBean summary;
    public List<ListBean> list;

    public static class SummaryBean {
        /**
         * inAmountSum : 8,900.00
         * outAmountSum : 0.00
         */

        public String inAmountSum;
        public String outAmountSum;
    }

    public static class ListBean {

        public String billDay;
        public String inAmountSum;
        public String outAmountSum;
        /**
         * The individual entries that belong to billDay.
         */
        public List<BillCashListBean> billCashList;

        public static class BillCashListBean {

            public String id;
            public String cashNo;
            public String cusId;
            public String userId;
            public String cusName;
            public String createTime;
            public String updateTime;
            public String delFlag;
            public String amount;
            public String type;
            public String billDate;
            public String remark;
            public ParamsBean params;
            public String searchValue;
            public String createBy;
            public String updateBy;
            public String curBalance;
            public String balance;

            /**
             * Declares no fields, so it carries no values.
             */
            public static class ParamsBean {
            }
        }
    }
}
