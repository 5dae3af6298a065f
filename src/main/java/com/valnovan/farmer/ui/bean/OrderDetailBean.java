/*
 * Two-level data holder. The outer object references one OrderVoBean and one OrderFinshVoBean,
 * each a static nested class of String fields, and keeps its own usableAmount.
 */
package com.valnovan.farmer.ui.bean;

public class OrderDetailBean {

    public OrderVoBean orderVo;
    public String usableAmount;

    public static class OrderVoBean {

        public String orderNo;
        public String orderTitle;
        public String agentName;
        public String agentPhone;
        public String agentAddress;
        public String createTime;
        public String orderNum;
        public String orderNumString;
        public String finishedNum;
        public String finishedNumString;
        public String authedAmount;
        public String authedAmountString;
        public String spentAmount;
        public String averagePrice;
        public String completionRate;
        public String status;
        public String tradeType;
        /**
         * Separate from the outer usableAmount; nothing here copies one into the other, so the two
         * can differ.
         */
        public String usableAmount;
    }

    public OrderFinshVoBean orderFinshVo;
    public static class OrderFinshVoBean {

        /**
         * Every fee is a String, so summing them needs parsing by the caller.
         */
        public String agentFee;
        public String packFee;
        public String extrasFee;
        public String otherFee;
        public String workFee;
        public String carriageFee;
        public String carPlate;
    }
}
