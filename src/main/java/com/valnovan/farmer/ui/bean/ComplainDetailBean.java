/*
 * Flat record of one complaint: who filed it, how and when, its status and verification outcome,
 * any refund amount, and appeal details. Every value is a string, including times and amounts, so
 * callers parse them as needed.
 */
package com.valnovan.farmer.ui.bean;

public class ComplainDetailBean {

    public String id;
    public String complainNo;
    public String marketId;
    public String keeperId;
    public String relateNo;
    public String applyUserId;
    public String applyName;
    public String applyPhone;
    public String type;
    public String complainWay;
    public String complainTime;
    public String channel;
    public String imgUrl;
    public String createTime;
    public String status;
    public String vertifyResult;
    public String refundAmount;
    public String verifyRemark;
    public String vertifyTime;
    public String cancelTime;
    public String appealPhone;
    public String reason;
    public String appealUser;
    public String appealUserId;
    public String delFlag;
}
