/*
 * Holds an int yearMonth set by the constructor and a flag that stays 0 until setFlag changes it.
 */
package com.valnovan.farmer.ui.bean;

public class YearMonthBean {
    public int yearMonth;
    public int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public YearMonthBean(int yearMonth) {
        this.yearMonth = yearMonth;
    }
}
