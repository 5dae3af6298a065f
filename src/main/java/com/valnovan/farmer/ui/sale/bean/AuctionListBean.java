/*
 * One auction entry in a list, as flat string fields. Prices, weights and counts such as bidNum
 * arrive as text and need parsing before comparison or arithmetic.
 */
package com.valnovan.farmer.ui.sale.bean;

public class AuctionListBean {

    public String auctionNo;
    public String feature;
    public String categoryName;
    public String village;
    public String shedNumber;
    public String farmerPhone;
    public String bidPrice;
    /**
     * As in the bid records, fixPrice sits beside bidPrice, so a display must choose which of the
     * two to show.
     */
    public String fixPrice;
    public String weight;
    public String preWeight;
    public String status;
    public String finishTime;


    public String grossNo;
    public String bidPaddle;
    public String farmerName;
    public String taskTitle;

    public String marketName;
    public String marketId;
    public String bidNum;
    public String bidTime;

    public String orderNo;
    public String tradeNo;
    public String grade;

}
