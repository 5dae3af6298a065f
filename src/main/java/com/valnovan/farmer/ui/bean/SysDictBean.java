/*
 * Dictionary entry of label and value; dictType stays null and isSelect stays 0 until assigned
 * after construction.
 */
package com.valnovan.farmer.ui.bean;

public class SysDictBean {
    public String dictLabel;
    public String dictValue;
    public String dictType;
    public int isSelect;

    public SysDictBean(String dictLabel, String dictValue) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }
}
