/*
 * Holds a task row as public fields; rate is the only number, a double defaulting to 0.0, the rest
 * are strings.
 */
package com.valnovan.farmer.ui.bean;

public class TaskPreListBean {

    public String taskTitle;
    public String owner;
    public String phone;
    public String taskNum;
    public String categoryName;
    public String status;
    public String isCreate;
    public String userType;
    public String taskNo;
    public double rate;
    public String requiredTime;
}
