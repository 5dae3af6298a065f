/*
 * Groups three lists of nested entry types, for friends, orders and receipts, each made only of
 * string fields. The class has no methods, so values are kept exactly as assigned and nothing
 * converts or checks them.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class HomeInfoBean {


    /**
     * Each list stays null unless other code assigns it.
     */
    public List<FriendVosBean> friendVos;
    public List<OrderVosBean> orderVos;
    public List<ReceiptVosBean> receiptVos;

    public static class FriendVosBean {

        public String friendId;
        public String realName;
        public String avatar;
        public String tradeNum;
        public String spentAmount;
        public String nickName;
        public String agentId;
        public String totalTradeNum;
        public String phone;
        public String isAuth;
    }

    public static class OrderVosBean {

        /**
         * Several OrderVosBean values come in pairs, such as orderNum and orderNumString; they are
         * separate fields and nothing here keeps them in step.
         */
        public String orderNumString;
        public String completionRate;
        public String spentAmountString;
        public String orderNo;
        public String finishedNumString;
        public String averagePriceString;
        public String averagePrice;
        public String status;
        public String tradeType;
        public String orderTitle;
        public String orderNum;
        public String finishedNum;
        public String spentAmount;
        public String createTime;
        public String agentPhone;
        public String agentName;
        public String agentAddress;
        public String authedAmount;
        public String authedAmountString;
    }

    public static class ReceiptVosBean {

        public String price;
        public String orderNo;
        public String taskNo;
        public String receiptNo;
        public String marketName;
        public String createTime;
        public String title;
        public String category;
        public String amount;
        public String weight;
    }
}
