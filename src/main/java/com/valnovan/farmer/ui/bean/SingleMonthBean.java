/*
 * A month label paired with an int selection flag, both given at construction; there is no
 * no-argument constructor.
 */
package com.valnovan.farmer.ui.bean;

public class SingleMonthBean {
    public String month;
    public int isSelect;

    public SingleMonthBean(String month, int isSelect) {
        this.month = month;
        this.isSelect = isSelect;
    }
}
