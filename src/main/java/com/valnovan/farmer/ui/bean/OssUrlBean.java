/*
 * Same shape as OssBean: a code, a message and a list of strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class OssUrlBean {

    public String code;
    public String msg;
    public List<String> data;
}
