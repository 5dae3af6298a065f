/*
 * Holds a code, a message and a list of strings, all null until set.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class OssBean {

    public String code;
    public String msg;
    public List<String> data;
}
