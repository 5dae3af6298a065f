package com.valnovan.farmer.ui.bean;

/**
 * Same fields as CategoryDetailBean plus weight and isDel. Every value is a string, including
 * numbers such as weight 10.0000.
 */
public class CategoryInitBean {

    /**
     * packWay : 0
     * packSpecs : 0
     * categoryNo : 1111
     * specsUnit : 0
     * weight : 10.0000
     * priceWay : 0
     * lossRate : 2.00
     * categoryName : 白菜
     * packType : V3
     * isDel : 0
     */

    public String packWay;
    public String packSpecs;
    public String categoryNo;
    public String specsUnit;
    public String weight;
    public String priceWay;
    public String lossRate;
    public String categoryName;
    public String packType;
    public String isDel;

}
