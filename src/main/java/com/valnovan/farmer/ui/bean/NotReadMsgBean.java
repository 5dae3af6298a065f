/*
 * Holds one int count, which is 0 until set.
 */
package com.valnovan.farmer.ui.bean;

public class NotReadMsgBean {

    public int count;

}
