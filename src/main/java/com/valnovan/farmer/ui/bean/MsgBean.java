/*
 * Six public String fields and no behavior; isView is text, not a boolean, and every field stays
 * null until set.
 */
package com.valnovan.farmer.ui.bean;

public class MsgBean {

    public String msgId;
    public String msgTitle;
    public String msgContent;
    public String pic;
    public String createTime;
    public String isView;
}
