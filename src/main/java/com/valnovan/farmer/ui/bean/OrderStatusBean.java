/*
 * Pairs a name and a status string, set once through the only constructor.
 */
package com.valnovan.farmer.ui.bean;

public class OrderStatusBean {

    public String name;
    public String status;

    public OrderStatusBean(String name, String status) {
        this.name = name;
        this.status = status;
    }
}
