/*
 * One task row in a series list; flags such as isDayTask and isMarket are strings, not booleans.
 */
package com.valnovan.farmer.ui.bean;

public class SeriesTaskListBean {
    public String seriesNo;
    public String taskTitle;
    public String categoryName;
    public String type;
    public String taskNo;
    public String isDayTask;
    public String taskNum;
    public String isMarket;
    public String createTime;
}
