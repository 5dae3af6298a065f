/*
 * A record linking a user to a boss. Every field, including validPrice, is a String.
 */
package com.valnovan.farmer.ui.sale.bean;

public class BlackBossBean {
    public String bossId;
    public String bossName;
    public String createTime;
    public String delFlag;
    public String id;
    public String status;
    public String type;
    public String userId;
    public String validPrice;

}
