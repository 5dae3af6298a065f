/*
 * Pairs two strings that are set once through the only constructor; the class has no no-argument
 * constructor.
 */
package com.valnovan.farmer.ui.bean;

public class OrderBossQueryBean {

    public String orderNo;
    public String orderTitle;

    public OrderBossQueryBean(String orderNo, String orderTitle) {
        this.orderNo = orderNo;
        this.orderTitle = orderTitle;
    }
}
