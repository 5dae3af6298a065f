/*
 * Values for creating a task: title, number, category, owner and staff, as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TaskCreateBean {
    public String taskTitle;
    public String taskNo;
    public String categoryId;
    public String owner;
    public String staffId;
    public String categoryName;
}
