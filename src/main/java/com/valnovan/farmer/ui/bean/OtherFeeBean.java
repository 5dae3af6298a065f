/*
 * Pairs a name and a money string, set by the only constructor.
 */
package com.valnovan.farmer.ui.bean;

public class OtherFeeBean {

    public String name;
    public String money;

    public OtherFeeBean(String name, String money) {
        this.name = name;
        this.money = money;
    }
}
