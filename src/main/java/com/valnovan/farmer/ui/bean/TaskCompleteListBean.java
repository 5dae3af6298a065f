/*
 * One completed-task row with series and task numbers, price, cost, and finish and deal counts,
 * all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TaskCompleteListBean {
    public String seriesNo;
    public String taskNo;
    public String taskTitle;
    public String cost;
    public String price;
    public String finishNum;
    public String type;
    public String isMarket;
    public String dealNum;
}
