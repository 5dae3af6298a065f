/*
 * A response wrapper with a code, a message, a string data payload, a success flag and an untyped
 * stacktrace field.
 */
package com.valnovan.farmer.ui.bean;

public class FaceTokenBean {

    public String code;
    public String msg;
    public String data;
    public boolean success;
    public Object stacktrace;
}
