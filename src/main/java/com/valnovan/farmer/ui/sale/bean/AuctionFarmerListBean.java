package com.valnovan.farmer.ui.sale.bean;

/**
 * One farmer entry in an auction-related list, plus a local selection flag.
 */
public class AuctionFarmerListBean {
    /**
     * id : 树大招风是
     * userId : 树大风粗
     * marketId : 树大招风是
     * days : 大
     * status : 是
     * keeperId : 风粗
     * farmerPhone : 是
     * farmerPaddle : 是非得失
     * farmerName : 非得失
     * subsidy : 得失
     * subsidyTime : 失
     * expireTime : 然后
     * remark : 然后天然
     * createTime : 天然
     * delFlag : 额天然
     * keeperName : 二天然
     * marketName : 额天然
     * applyStatus : 0
     */

    public String id;
    public String userId;
    public String marketId;
    public String days;
    public String status;
    public String keeperId;
    public String farmerPhone;
    public String farmerPaddle;
    public String farmerName;
    public String subsidy;
    public String subsidyTime;
    public String expireTime;
    public String remark;
    public String createTime;
    public String delFlag;
    public String keeperName;
    public String marketName;
    public String applyStatus;

    /**
     * Local selection state, not in the sample above. It starts false on every new instance.
     */
    public boolean isChecked;
}
