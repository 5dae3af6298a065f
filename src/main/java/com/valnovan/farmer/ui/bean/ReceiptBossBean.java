/*
 * Plain holder of ten String fields with no behavior. Numeric-looking values such as price and
 * weight are text and must be parsed before any arithmetic.
 */
package com.valnovan.farmer.ui.bean;

public class ReceiptBossBean {

    public String title;
    public String createTime;
    public String price;
    public String weight;
    public String category;
    public String marketName;
    public String taskNo;
    public String receiptNo;
    public String amount;
    public String orderNo;

}
