/*
 * Plain holder of five public String fields with no behavior; every value, including totalView, is
 * text and starts null.
 */
package com.valnovan.farmer.ui.bean;

public class MsgArticleDetailBean {

    public String articleId;
    public String articleTitle;
    public String articleContent;
    public String createTime;
    public String totalView;

}
