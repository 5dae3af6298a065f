/*
 * Plain holder of sixteen public String fields. Amounts, counts and rates are stored as text, so
 * callers parse them before any arithmetic, and each field stays null until set.
 */
package com.valnovan.farmer.ui.bean;

public class OrderBossBean {

    public String orderNo;
    public String orderTitle;
    public String agentName;
    public String agentPhone;
    public String agentAddress;
    public String createTime;
    public String orderNum;
    public String orderNumString;
    public String finishedNum;
    public String authedAmount;
    public String authedAmountString;
    public String spentAmount;
    public String averagePrice;
    public String completionRate;
    public String status;
    public String tradeType;

}
