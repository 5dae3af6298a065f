/*
 * Holds one row of weight, amount, deal count, market, price, fee and date text, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TaskStaffAddressBean {

    public String weight;
    public String amount;
    public String dealNum;
    public String marketName;
    public String price;
    public String totalFee;
    public String dateString;
}
