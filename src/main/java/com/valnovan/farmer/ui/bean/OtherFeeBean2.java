/*
 * Holds a name and two money strings, all set by the single three-argument constructor, whose
 * parameter order matches the field order.
 */
package com.valnovan.farmer.ui.bean;

public class OtherFeeBean2 {

    public String name;
    public String moneyBefore;
    public String moneyAfter;

    public OtherFeeBean2(String name, String moneyBefore, String moneyAfter) {
        this.name = name;
        this.moneyBefore = moneyBefore;
        this.moneyAfter = moneyAfter;
    }
}
