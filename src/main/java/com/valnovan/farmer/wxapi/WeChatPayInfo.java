package com.valnovan.farmer.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters from the server, copied into a PayReq by WeChatUtil.weChatPay. The
 * alternate names are WeChat's own keys (appid, partnerid, prepayid, noncestr, timestamp, package).
 */
public class WeChatPayInfo {
    @SerializedName(value = "appId", alternate = {"appid"})
    public String appId;
    @SerializedName(value = "partnerId", alternate = {"partnerid"})
    public String partnerId;
    @SerializedName(value = "prepayId", alternate = {"prepayid"})
    public String prepayId;
    @SerializedName(value = "nonceStr", alternate = {"noncestr"})
    public String nonceStr;
    @SerializedName(value = "timeStamp", alternate = {"timestamp"})
    public String timeStamp;
    @SerializedName(value = "packageValue", alternate = {"package"})
    public String packageValue;
    public String sign;
}
