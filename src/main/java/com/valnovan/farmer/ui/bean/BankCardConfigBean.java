/*
 * Bank-card configuration record that implements Parcelable, so it can be placed in an Intent or
 * Bundle. All twelve fields are strings. writeToParcel, readFromParcel and the Parcel constructor
 * each handle them in one fixed order, and the read order must match the write order exactly
 * because a Parcel stores values by position, not by name.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardConfigBean implements Parcelable {

    public String imgUrl;
    public String bgColor;
    public String bankName;
    public String type;
    public String bankCard;
    public String configId;
    public String bankCardId;
    public String bankCardValue;
    public String userName;
    public String checkStatus;
    public String checkRemark;
    public String bankStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.bgColor);
        dest.writeString(this.bankName);
        dest.writeString(this.type);
        dest.writeString(this.bankCard);
        dest.writeString(this.configId);
        dest.writeString(this.bankCardId);
        dest.writeString(this.bankCardValue);
        dest.writeString(this.userName);
        dest.writeString(this.checkStatus);
        dest.writeString(this.checkRemark);
        dest.writeString(this.bankStatus);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.imgUrl = source.readString();
        this.bgColor = source.readString();
        this.bankName = source.readString();
        this.type = source.readString();
        this.bankCard = source.readString();
        this.configId = source.readString();
        this.bankCardId = source.readString();
        this.bankCardValue = source.readString();
        this.userName = source.readString();
        this.checkStatus = source.readString();
        this.checkRemark = source.readString();
        this.bankStatus = source.readString();
    }

    public BankCardConfigBean() {
    }

    protected BankCardConfigBean(Parcel in) {
        this.imgUrl = in.readString();
        this.bgColor = in.readString();
        this.bankName = in.readString();
        this.type = in.readString();
        this.bankCard = in.readString();
        this.configId = in.readString();
        this.bankCardId = in.readString();
        this.bankCardValue = in.readString();
        this.userName = in.readString();
        this.checkStatus = in.readString();
        this.checkRemark = in.readString();
        this.bankStatus = in.readString();
    }

    /**
     * Required by Parcelable: unparceling calls createFromParcel, which delegates to the protected
     * constructor, and newArray creates typed arrays.
     */
    public static final Parcelable.Creator<BankCardConfigBean> CREATOR = new Parcelable.Creator<BankCardConfigBean>() {
        @Override
        public BankCardConfigBean createFromParcel(Parcel source) {
            return new BankCardConfigBean(source);
        }

        @Override
        public BankCardConfigBean[] newArray(int size) {
            return new BankCardConfigBean[size];
        }
    };
}
