/*
 * Holds one flow record as public String fields, including id, counts, weight, the date range and
 * timestamps, so nothing is typed or parsed here.
 */
package com.valnovan.farmer.ui.bean;

public class TicketFlowListBean {
    public String id;
    public String type;
    public String status;
    public String flowNo;
    public String marketId;
    public String marketName;
    public String farmerId;
    public String farmerName;
    public String categoryName;
    public String nums;
    public String weight;
    public String remark;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String searchValue;
    public String startDate;
    public String endDate;
    public String delFlag;
    public String expireDate;
}
