/*
 * Data holder whose top-level String fields sit beside a list of ImageVideoBeanParent and one
 * nested DetailBean. A second nested type, ImgListBean, is declared here, but imgList holds
 * ImageVideoBeanParent elements rather than ImgListBean.
 */
package com.valnovan.farmer.ui.bean;

import com.valnovan.farmer.ui.sale.bean.ImageVideoBeanParent;

import java.util.List;

/**
 * 收购详情的实体类
 */
public class PurchaseDetailBean {

    public String complainNo;
    public String bossPrice;
    public String status;
    public String farmerPrice;
    public String weight;
    public String preWeight;
    public String grade;
    public String feature;
    public String remark;
    public String categoryName;
    public String bossName;
    public String bossPhone;
    public String bidId;
    /**
     * The element type comes from the sale package's ImageVideoBeanParent, so entries in this list
     * have that class's shape.
     */
    public List<ImageVideoBeanParent> imgList;
    public DetailBean detail;

    public static class ImgListBean {
        public String auctionNo;
        public String createTime;
        public String delFlag;
        public String id;
        public String imgUrl;
        public String remark;
        public String status;
        public String type;
    }

    /**
     * Every field is a String, including prices, weights and times, so numeric use needs parsing
     * by the caller; fields stay null until set.
     */
    public static class DetailBean {

        public String feature;
        public String priceType;
        public String createTime;
        public String grade;
        public String id;
        public String highPrice;
        public String customerBond;
        public String bossName;
        public String deliverAddress;
        public String updateTime;
        public String lowPrice;
        public String categoryName;
        public String keeperId;
        public String finishWeight;
        public String marketId;
        public String endTime;
        public String farmerBond;
        public String shedNumber;
        public String weight;
        public String status;
        public String shedNumberId;
        public String purchaseNo;
        public String deliverTime;
        public String marketName;
        public String delFlag;
        public String bossId;
    }

}
