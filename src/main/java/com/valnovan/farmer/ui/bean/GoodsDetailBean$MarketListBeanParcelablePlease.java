/*
 * Copies the seven string fields of a market entry of a goods detail into a Parcel and back;
 * MarketListBean's writeToParcel and CREATOR call these two static methods.
 */
package com.valnovan.farmer.ui.bean;

public class GoodsDetailBean$MarketListBeanParcelablePlease {
    public static void writeToParcel(com.valnovan.farmer.ui.bean.GoodsDetailBean.MarketListBean object, android.os.Parcel dest, int flags) {
        dest.writeString(object.marketName);
        dest.writeString(object.exchangeAddress);
        dest.writeString(object.contactName);
        dest.writeString(object.id);
        dest.writeString(object.contactPhone);
        dest.writeString(object.goodsNums);
        dest.writeString(object.marketId);
    }

    /**
     * Must read the fields in exactly the order writeToParcel wrote them, because a Parcel holds
     * values without names; reordering either method alone shifts every later value into the wrong
     * field.
     */
    public static void readFromParcel(com.valnovan.farmer.ui.bean.GoodsDetailBean.MarketListBean object, android.os.Parcel source) {
        object.marketName = source.readString();
        object.exchangeAddress = source.readString();
        object.contactName = source.readString();
        object.id = source.readString();
        object.contactPhone = source.readString();
        object.goodsNums = source.readString();
        object.marketId = source.readString();
    }
}
