/*
 * Describes one integral flow record, keeping every value as a string plus a params object with no
 * fields; it is a plain data holder with no methods.
 */
package com.valnovan.farmer.ui.bean;

public class IntegralFlowBean {

    public String marketId;
    public String integralType;
    public String phone;
    public String relateNo;
    public String remark;
    public String status;
    public String updateTime;
    public String createTime;
    public String createBy;
    public String flowNo;
    public String userId;
    public String explain;
    public String searchValue;
    public String goodsName;
    public String tradeType;
    public String delFlag;
    public ParamsBean params;
    public String marketName;
    public String id;
    public String userName;
    public String integral;
    public String updateBy;
    public String expireTime;

    public static class ParamsBean {
    }
}
