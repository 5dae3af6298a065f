package com.valnovan.farmer.ui.bean;

public class CheckBondBean {

    /**
     * bond : 0.00
     * flag : 0
     */

    public String bond;//客户需要保证金
    /**
     * flag is a String, so test it with equals rather than ==.
     */
    public String flag;//"flag":”1“代表客户需要补充保证金
}
