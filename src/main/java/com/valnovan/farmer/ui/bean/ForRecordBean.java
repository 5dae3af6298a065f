/*
 * One exchange record that can be passed through a Parcel, covering the order, the goods, the
 * points, the receive method and status, exchange addresses, contact phones and a redeem code.
 * Three methods handle its 25 string fields in declaration order: writeToParcel, the Parcel
 * constructor used by CREATOR, and readFromParcel, which refills an existing object. The two
 * reading paths repeat the same list, so a new field must be added at the same position in all
 * three methods, or every later field is read into the wrong place.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ForRecordBean implements Parcelable {

    public String id;
    public String orderNo;
    public String userId;
    public String marketId;
    public String marketName;
    public String goodsId;
    public String goodsName;
    public String imageUrl;
    public String exchangeNums;
    public String integralType;
    public String integralValue;
    public String receiveMethod;
    public String receiveStatus;
    public String status;
    public String delFlag;
    public String createTime;
    public String updateTime;
    /**
     * Postal, market and plain variants of the address and phone exist side by side. Each of the
     * six is parcelled on its own, so they stay distinct after a round trip.
     */
    public String postalExchangeAddress;
    public String marketExchangeAddress;
    public String address;
    public String postalContactsPhone;
    public String marketContactsPhone;
    public String contactsPhone;
    public String redeemCode;
    public String type;

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written one at a time in declaration order; a null field is written as null
        // and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.userId);
        dest.writeString(this.marketId);
        dest.writeString(this.marketName);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.exchangeNums);
        dest.writeString(this.integralType);
        dest.writeString(this.integralValue);
        dest.writeString(this.receiveMethod);
        dest.writeString(this.receiveStatus);
        dest.writeString(this.status);
        dest.writeString(this.delFlag);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.postalExchangeAddress);
        dest.writeString(this.marketExchangeAddress);
        dest.writeString(this.address);
        dest.writeString(this.postalContactsPhone);
        dest.writeString(this.marketContactsPhone);
        dest.writeString(this.contactsPhone);
        dest.writeString(this.redeemCode);
        dest.writeString(this.type);
    }

    /**
     * Overwrites every field of this instance, starting at the parcel's current read position. It
     * must be given data written by writeToParcel and read the 25 values in the same order. For
     * example, an extra field written just before type but not read here would leave type holding
     * that field's value.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.orderNo = source.readString();
        this.userId = source.readString();
        this.marketId = source.readString();
        this.marketName = source.readString();
        this.goodsId = source.readString();
        this.goodsName = source.readString();
        this.imageUrl = source.readString();
        this.exchangeNums = source.readString();
        this.integralType = source.readString();
        this.integralValue = source.readString();
        this.receiveMethod = source.readString();
        this.receiveStatus = source.readString();
        this.status = source.readString();
        this.delFlag = source.readString();
        this.createTime = source.readString();
        this.updateTime = source.readString();
        this.postalExchangeAddress = source.readString();
        this.marketExchangeAddress = source.readString();
        this.address = source.readString();
        this.postalContactsPhone = source.readString();
        this.marketContactsPhone = source.readString();
        this.contactsPhone = source.readString();
        this.redeemCode = source.readString();
        this.type = source.readString();
    }

    /**
     * Leaves all 25 fields null.
     */
    public ForRecordBean() {
    }

    /**
     * Uses the same sequence as readFromParcel; this path is taken when the framework creates a
     * fresh instance.
     */
    protected ForRecordBean(Parcel in) {
        this.id = in.readString();
        this.orderNo = in.readString();
        this.userId = in.readString();
        this.marketId = in.readString();
        this.marketName = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.imageUrl = in.readString();
        this.exchangeNums = in.readString();
        this.integralType = in.readString();
        this.integralValue = in.readString();
        this.receiveMethod = in.readString();
        this.receiveStatus = in.readString();
        this.status = in.readString();
        this.delFlag = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.postalExchangeAddress = in.readString();
        this.marketExchangeAddress = in.readString();
        this.address = in.readString();
        this.postalContactsPhone = in.readString();
        this.marketContactsPhone = in.readString();
        this.contactsPhone = in.readString();
        this.redeemCode = in.readString();
        this.type = in.readString();
    }

    /**
     * createFromParcel builds a new object through the protected constructor, and newArray returns
     * an array of null slots.
     */
    public static final Parcelable.Creator<ForRecordBean> CREATOR = new Parcelable.Creator<ForRecordBean>() {
        @Override
        public ForRecordBean createFromParcel(Parcel source) {
            return new ForRecordBean(source);
        }

        @Override
        public ForRecordBean[] newArray(int size) {
            return new ForRecordBean[size];
        }
    };
}
