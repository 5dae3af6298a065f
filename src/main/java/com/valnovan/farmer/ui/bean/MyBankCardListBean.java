/*
 * Holds a flag string and a list of BankCardConfigBean entries; both are null until assigned.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class MyBankCardListBean {

    public String isDisplay;
    public List<BankCardConfigBean> cards;

}
