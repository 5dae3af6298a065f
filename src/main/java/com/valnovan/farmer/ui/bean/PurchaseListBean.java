/*
 * Flat holder of 45 String fields plus a reference to an empty nested ParamsBean, with no
 * behavior.
 */
package com.valnovan.farmer.ui.bean;

/**
 * 进货订单列表的实体类
 */
public class PurchaseListBean {
    public String bidNum;
    public String complainNo;
    public String bidStatus;

    public String feature;
    public String grade;
    public String categoryName;
    public String marketName;
    public String marketId;
    public String updateBy;
    public String purchaseNo;
    public String createBy;
    public String customerBond;
    public String farmerBond;
    public String auctionNo;

    public String updateTime;
    public String keeperId;
    public String lowPrice;
    public String weight;
    public String status;
    public String shedNumberId;
    public String farmerPrice;
    public String bossPhone;
    public String createTime;
    public String deliverAddress;
    public String finishWeight;
    public String preWeight;
    public String endTime;
    public String searchValue;
    /**
     * Holds a single String, not a collection.
     */
    public String statusList;
    public String deliverTime;
    public String shedNumber;
    public String bossPrice;
    public String bossId;
    public String finishPrice;
    public String bossName;
    public String highPrice;
    public String remark;
    public String finishTime;
    public String priceType;
    public String id;
    public String delFlag;
    public String farmerPhone;
    public String farmerId;
    public String farmerName;
    public String orderNo;

    /**
     * ParamsBean declares no fields, so this reference carries only whether it is present; it is
     * null until assigned.
     */
    public ParamsBean params;

    public static class ParamsBean {
    }
}
