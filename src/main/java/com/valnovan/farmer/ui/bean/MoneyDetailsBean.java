/*
 * Holds totals in and out for a queried month, with a list of entries that each carry amount,
 * market, reason, type and status as strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class MoneyDetailsBean {

    public String inAmount;
    public String outAmount;
    public String queryMonth;
    public List<ListBean> list;

    public static class ListBean {

        public String createTime;
        public String amount;
        public String marketName;
        public String reason;
        public String type;
        public String status;
    }
}
