/*
 * Two strings and a boolean isSelect, which defaults to false; no behavior.
 */
package com.valnovan.farmer.ui.bean;

public class OrderBossNameBean {

    public String bossPhone;
    public String bossName;
    public boolean isSelect;

}
