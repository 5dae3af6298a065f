/*
 * Holds a month's withdrawal list with its out amount and the queried month, each row giving
 * number, market, channel, status, reason, amount and time.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class WithdrawalRecordBean {

    public String outAmount;
    public List<ListBean> list;
    public String queryMonth;

    public static class ListBean {
        public String withdrawNo;
        public String marketName;
        public String channel;
        public String status;
        public String reason;
        public String applyAmount;
        public String createTime;
    }
}
