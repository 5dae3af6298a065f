/*
 * Fee values for a task: named fee parts, extend1 to extend5, the total, check and pay status with
 * a check reason, and a remark, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TaskFeeInitBean {
    public String agentFee;
    public String otherFee;
    public String carriageFee;
    public String packFee;
    public String type;
    public String handFee;
    public String workFee;
    public String staffId;
    public String manageFee;
    public String feeCheckReason;
    public String feeCheckStatus;
    public String extend1;
    public String extend2;
    public String extend3;
    public String extend4;
    public String feePayType;
    public String extend5;
    public String totalFee;
    public String feePayStatus;
    public String remark;
}
