/*
 * One listing entry with category, quantity, price, id and market name, all held as strings.
 */
package com.valnovan.farmer.ui.bean;

public class DealHallListBean {

    public String categoryName;
    public String buyNum;
    public String price;
    public String id;
    public String marketName;
}
