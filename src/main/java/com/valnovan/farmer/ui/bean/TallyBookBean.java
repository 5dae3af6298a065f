/*
 * One tally-book entry: task identifiers, status and time strings, and fees split into named parts
 * plus extend1 to extend5, all kept as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TallyBookBean {
    public String seriesNo;
    public String taskTitle;
    public String cost;
    public String price;
    public String finishNum;
    public String updateTime;
    public String status;
    public String createTime;
    public String createTimeString;
    public String dealNum;
    public String deferNum;
    public String finishTimeString;
    public String type;

    /**
     * The fee fields are strings, so any sum over them must parse each value first.
     */
    public String totalFee;
    public String workFee;
    public String packFee;
    public String handFee;
    public String agentFee;
    public String serviceFee;
    public String manageFee;
    public String carriageFee;
    public String otherFee;
    public String extend1;
    public String extend2;
    public String extend3;
    public String extend4;
    public String extend5;
}
