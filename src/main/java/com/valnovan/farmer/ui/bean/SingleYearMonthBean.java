/*
 * A date label paired with an int selection flag, both given at construction.
 */
package com.valnovan.farmer.ui.bean;

public class SingleYearMonthBean {
    public String date;
    public int isSelect;

    public SingleYearMonthBean(String date, int isSelect) {
        this.date = date;
        this.isSelect = isSelect;
    }
}
