/*
 * Models income data as a summary of totals plus groups keyed by billDay, each group holding its
 * own income records, all as strings. The nesting runs from IncomeListBean to ListBean to
 * BillIncomeListBean. There is no logic, so SummaryBean totals and a group's amount are taken as
 * given and never recomputed from the records.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class IncomeListBean {

    public SummaryBean summary;
    public List<ListBean> list;

    public static class SummaryBean {

        public String weightSum;
        public String balanceSum;
        public String amountSum;
        public String totalFeeSum;
    }

    public static class ListBean {

        public String amount;
        public String billDay;
        public String num;
        public String weight;
        public List<BillIncomeListBean> billIncomeList;

        public static class BillIncomeListBean {

            public String carriageFee;
            public String amount;
            public String stallFee;
            public String address;
            public String num;
            public String weight;
            public String billDate;
            public String type;
            public String categoryName;
            public String incomeNo;
            public String extend2;
            public String totalFee;
            public String extend1;
            /**
             * ParamsBean declares no fields, so an instance carries no data.
             */
            public ParamsBean params;
            public String cusName;
            public String id;
            public String cusId;
            public String balance;
            public String createBy;
            public String createTime;
            public String delFlag;
            public String enterFee;
            public String extend3;
            public String extend4;
            public String extend5;
            public String queryMonth;
            public String remark;
            public String searchValue;
            public String updateBy;
            public String updateTime;
            public String userId;


            public static class ParamsBean {
            }
        }
    }
}
