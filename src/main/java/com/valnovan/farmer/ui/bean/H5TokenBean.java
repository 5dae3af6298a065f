/*
 * Plain holder pairing a token string with an activity id string.
 */
package com.valnovan.farmer.ui.bean;

public class H5TokenBean {

    public String token;
    public String activityId;

}
