/*
 * Five public String fields and no behavior; totalView is text, so any counting needs parsing
 * first.
 */
package com.valnovan.farmer.ui.bean;

public class MsgArticleListBean {

    public String articleId;
    public String articleType;
    public String articleTitle;
    public String createTime;
    public String totalView;

}
