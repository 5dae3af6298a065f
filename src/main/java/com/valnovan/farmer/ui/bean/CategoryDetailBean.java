/*
 * Detail record for a single category; every value, including codes and the loss rate, is held as
 * a string, as the sample above shows.
 */
package com.valnovan.farmer.ui.bean;

public class CategoryDetailBean {

    /**
     * packWay : 0
     * packSpecs : 0
     * categoryNo : 5244
     * specsUnit : 0
     * priceWay : 0
     * lossRate : 2.00
     * categoryName : 自由报品名1
     * packType : 52445249
     */

    public String packWay;
    public String packSpecs;
    public String categoryNo;
    public String specsUnit;
    public String priceWay;
    public String lossRate;
    public String categoryName;
    public String packType;
}
