/*
 * Six public String fields and no behavior; each is null until assigned.
 */
package com.valnovan.farmer.ui.bean;

public class MsgDetailBean {

    public String msgTitle;
    public String msgContent;
    public String pic;
    public String linkNo;
    public String type;
    public String createTime;
}
