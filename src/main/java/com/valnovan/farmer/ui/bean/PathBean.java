/*
 * Holds a single path string.
 */
package com.valnovan.farmer.ui.bean;

public class PathBean {

    public String path;
}
