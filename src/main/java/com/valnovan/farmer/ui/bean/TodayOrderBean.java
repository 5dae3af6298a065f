/*
 * Holds one order's price, price time, category, order number and auction flag as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TodayOrderBean {

    public String priceTime;
    public String auctionFlag;
    public String categoryName;
    public String price;
    public String orderNo;
}
