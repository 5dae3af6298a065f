/*
 * Plain holder for one trade row: buyer, trade time, farmer contact, weight, price and deal count,
 * all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class ReportBossListBean {
    public String bossId;
    public String bossName;
    public String tradeTime;
    public String farmerName;
    public String farmerPhone;
    public String weight;
    public String price;
    public String dealNum;
}
