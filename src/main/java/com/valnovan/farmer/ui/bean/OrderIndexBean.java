/*
 * Five String fields and no behavior; the values are text and stay null until set.
 */
package com.valnovan.farmer.ui.bean;

public class OrderIndexBean {

    public String weight;
    public String price;
    public String cost;
    public String dealNum;
    public String totalFee;

}
