/*
 * Static helpers that move every field of PointsExchangeBean.GoodsListBean to a Parcel and back.
 * GoodsListBean.writeToParcel and its CREATOR call them, so these two methods define the whole
 * layout. Each field is written and read in one fixed order; params travels as a nested
 * Parcelable, and the nullable Double price is guarded by a presence byte.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;

public class PointsExchangeBean$GoodsListBeanParcelablePlease {

    /**
     * Writes 28 strings, the nested params and the price in a fixed order; readFromParcel must
     * mirror it field for field.
     */
    public static void writeToParcel(PointsExchangeBean.GoodsListBean object, Parcel dest, int flags) {
        dest.writeString(object.searchValue);
        dest.writeString(object.createBy);
        dest.writeString(object.createTime);
        dest.writeString(object.updateBy);
        dest.writeString(object.updateTime);
        dest.writeString(object.remark);
        // writeParcelable records the object's class name before its contents, or a null marker
        // when params is null. This lets readParcelable pick ParamsBean's CREATOR or return null.
        dest.writeParcelable(object.params, flags);
        dest.writeString(object.id);
        dest.writeString(object.marketId);
        dest.writeString(object.marketName);
        dest.writeString(object.goodsName);
        dest.writeString(object.goodsType);
        // Presence byte for the boxed price. A null price writes only byte 0; a value such as 12.5
        // writes byte 1 followed by the double 12.5.
        dest.writeByte((byte) (null == object.price ? 0 : 1));
        if (null != object.price) {
            dest.writeDouble(object.price);
        }
        dest.writeString(object.integralMarketPrice);
        dest.writeString(object.integralPostalPrice);
        dest.writeString(object.goodsNums);
        dest.writeString(object.goodsDescrib);
        dest.writeString(object.imageUrl);
        dest.writeString(object.picUrl);
        dest.writeString(object.postalExchangeAddress);
        dest.writeString(object.marketExchangeAddress);
        dest.writeString(object.postalContactsName);
        dest.writeString(object.postalContactsPhone);
        dest.writeString(object.marketContactsName);
        dest.writeString(object.marketContactsPhone);
        dest.writeString(object.status);
        dest.writeString(object.delFlag);
        dest.writeString(object.type);
        dest.writeString(object.skuId);
        dest.writeString(object.marketBankName);
    }

    /**
     * Fills an instance the caller has already created, reading in the same order writeToParcel
     * wrote.
     */
    public static void readFromParcel(PointsExchangeBean.GoodsListBean object, Parcel source) {
        object.searchValue = source.readString();
        object.createBy = source.readString();
        object.createTime = source.readString();
        object.updateBy = source.readString();
        object.updateTime = source.readString();
        object.remark = source.readString();
        // Uses ParamsBean's own class loader so the class name written by writeParcelable can be
        // resolved.
        object.params = source.readParcelable(PointsExchangeBean.GoodsListBean.ParamsBean.class.getClassLoader());
        object.id = source.readString();
        object.marketId = source.readString();
        object.marketName = source.readString();
        object.goodsName = source.readString();
        object.goodsType = source.readString();
        // Reads the presence byte first. A 1 means a double follows, so byte 1 then 12.5 yields
        // 12.5; a 0 reads nothing more and yields null, which keeps the next string aligned.
        object.price = source.readByte() == 1 ? (Double) source.readDouble() : null;
        object.integralMarketPrice = source.readString();
        object.integralPostalPrice = source.readString();
        object.goodsNums = source.readString();
        object.goodsDescrib = source.readString();
        object.imageUrl = source.readString();
        object.picUrl = source.readString();
        object.postalExchangeAddress = source.readString();
        object.marketExchangeAddress = source.readString();
        object.postalContactsName = source.readString();
        object.postalContactsPhone = source.readString();
        object.marketContactsName = source.readString();
        object.marketContactsPhone = source.readString();
        object.status = source.readString();
        object.delFlag = source.readString();
        object.type = source.readString();
        object.skuId = source.readString();
        object.marketBankName = source.readString();
    }
}
