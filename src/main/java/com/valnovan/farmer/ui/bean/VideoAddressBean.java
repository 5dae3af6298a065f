/*
 * Holds a code and message with a DataBean giving a url, id and expire time, all strings.
 */
package com.valnovan.farmer.ui.bean;

public class VideoAddressBean {
    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String url;
        public String id;
        public String expireTime;
    }
}
