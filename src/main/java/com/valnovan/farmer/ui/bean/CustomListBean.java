/*
 * A customer entry with an id, a name and an int type code.
 */
package com.valnovan.farmer.ui.bean;

public class CustomListBean {

    public String cusId;
    public String cusName;
    public int type;
}
