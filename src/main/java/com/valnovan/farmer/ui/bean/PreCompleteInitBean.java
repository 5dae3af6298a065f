/*
 * Plain holder of one BigDecimal price and eight String fields, with no behavior.
 */
package com.valnovan.farmer.ui.bean;

import java.math.BigDecimal;

public class PreCompleteInitBean {

    /**
     * The only BigDecimal field here; the other amounts are Strings and need parsing before they
     * can be combined with it.
     */
    public BigDecimal price;
    public String weight;
    public String amount;
    public String costPrice;
    public String managePrice;
    public String manageFee;
    public String serviceFee;
    public String totalFee;
    public String isCreate;  //是否允许生成标的

}
