/*
 * One trade record with its ids, parties, category, weights, prices, fees, status and timestamps,
 * plus auction, payment and complaint fields. Every value is a string except status, which is an
 * int, and the two booleans isExpand and hideTare, which hold local display state. hideTare starts
 * out true.
 */
package com.valnovan.farmer.ui.bean;

public class FarmerTradeTodayBean {
    public boolean isExpand;//用户自己添加

    public String tradeNo;
    public String marketId;
    public String orderNo;
    public String bidPaddle;
    public String type;
    public String farmerName;
    public String farmerPhone;
    public String customerName;
    public String agentName;
    public String marketName;
    public String categoryName;
    public String weight;
    public String grossWeight;
    public String tareWeight;
    public String isDefer;
    public String loss;
    public String price;
    public String bidPrice;
    public String scaleFee;
    public String fixPrice;
    public String amount;
    /**
     * The only int among the trade fields, so an unset status reads as 0.
     */
    public int status;
    public String customerBond;
    public String farmerBond;
    public String priceOpen;
    public String isPay;
    public String createTime;//交易时间
    public String payTime;//支付时间
    public String cancelTime;//取消时间
    public String auctionStatus;// 拍卖会状态：0未开始 1拍卖中 2:拍卖完成
    public String auctionFlag;// 成交标识：1未成交 2成交单

    public String grossWeightStr;

    public String paid;
    public String finishTime;
    public String deposit;
    public String createTimeDate;
    public String bossName;
    public String bidNum;//竞拍号
    public String marketAddress;//市场地址
    public String barCode;//二维码
    public String tareWeightStr;//空框叠数
    public String remark;//备注
    /**
     * Starts true, so a new instance hides the empty-crate stack count until code sets this to
     * false.
     */
    public boolean hideTare = true;//隐藏空框叠数
    public String isModify;//是否允许修改
    public String preWeight;//预估代重
    public String feature;//品相
    public String grade;//等级

    public String preDate;//保鲜日期
    public String taskTitle;
    public String village;
    public String shedNumber;
    public String serviceFee;
    public String grossNo;
    public String grossDeviceNo;
    public String auctionNo;
    public String payType;
    public String payAmount;
    public String complainNo;

}
