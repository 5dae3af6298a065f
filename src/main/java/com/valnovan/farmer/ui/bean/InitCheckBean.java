/*
 * Holds account amounts, a bank card's details, a minimum withdrawal and per-market amounts, all
 * as strings except the market id, which is an Integer and so can be null.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class InitCheckBean {


    public String totalAmount;
    public String usableAmount;
    public String bankCardAfter4Num;
    public String isPay;    //是否可以支付
    public String bankCard;
    public String bankName;
    public String bankCardId;
    public String bankImgUrl;
    public String withdrawMin;
    public List<MarketAndAmountBean> marketAndAmount;

    public static class MarketAndAmountBean {

        public String userAmount;
        public Integer marketId;
        public String marketName;
    }
}
