/*
 * Holds a title, content and an int icon; the only constructor sets title and icon and leaves
 * content null.
 */
package com.valnovan.farmer.ui.bean;

public class MyDeviceBean {

    public String title;
    public String content;
    public int icon;

    public MyDeviceBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
