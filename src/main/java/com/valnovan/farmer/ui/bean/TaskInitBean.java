/*
 * Holds a category name and task count, both as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TaskInitBean {

    public String categoryName;
    public String taskNum;
}
