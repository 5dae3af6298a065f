/*
 * Holds a single orderNo string.
 */
package com.valnovan.farmer.ui.bean;

public class OrderCreateBean {

    public String orderNo;

}
