/*
 * Address levels plus a flag, all as strings. The sample shows town and village empty while the
 * higher levels are set.
 */
package com.valnovan.farmer.ui.sale.bean;

public class GetAddressBean {
    /**
     * province : 1
     * flag : 1
     * city : 1
     * area : 1
     * town :
     * village :
     */
    public String province;
    public String flag;
    public String city;
    public String area;
    public String town;
    public String village;

}
