/*
 * Holds a single id string with no behavior.
 */
package com.valnovan.farmer.ui.bean;

public class OpenGroupBean {

    public String id;//群id

}
