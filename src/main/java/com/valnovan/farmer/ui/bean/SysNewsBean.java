/*
 * Plain holder for a news item's title, content text and URL.
 */
package com.valnovan.farmer.ui.bean;

public class SysNewsBean {
    public String newsTitle;
    public String newsContent;
    public String newsUrl;
}
