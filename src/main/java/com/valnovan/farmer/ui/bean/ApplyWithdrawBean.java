/*
 * Holds only the withdrawNo string of a withdrawal application.
 */
package com.valnovan.farmer.ui.bean;

public class ApplyWithdrawBean {

    public String withdrawNo;
}
