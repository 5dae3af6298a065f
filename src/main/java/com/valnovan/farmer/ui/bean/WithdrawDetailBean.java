/*
 * Holds one withdrawal's details as strings: amounts and service fee, account and bank, market,
 * status with reason and agent note, and the create, plan and finish times.
 */
package com.valnovan.farmer.ui.bean;

public class WithdrawDetailBean {
    public String withdrawNo;
    public String status;
    public String amount;
    public String serviceFee;
    public String accountNum;
    public String marketName;
    public String finishTime;
    public String createTime;
    public String bankName;
    public String accountName;
    public String imgUrl;
    public String applyAmount;
    public String reason;
    public String channel;
    public String agentNote;
    public String planTime;
}
