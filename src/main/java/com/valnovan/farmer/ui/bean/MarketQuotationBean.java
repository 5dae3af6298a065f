/*
 * Holds one price quotation of five strings and makes it Parcelable by hand. writeToParcel fixes
 * the order as releaseTime, categoryName, priceRange, address, unit. The Parcel constructor used
 * by CREATOR and the public readFromParcel both read that same order.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketQuotationBean implements Parcelable {

    public String releaseTime;
    public String categoryName;
    public String priceRange;
    public String address;
    public String unit;

    public MarketQuotationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.releaseTime);
        dest.writeString(this.categoryName);
        dest.writeString(this.priceRange);
        dest.writeString(this.address);
        dest.writeString(this.unit);
    }

    /**
     * Refills an existing instance rather than creating one. It is a separate copy of the
     * constructor's reads, so both must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.releaseTime = source.readString();
        this.categoryName = source.readString();
        this.priceRange = source.readString();
        this.address = source.readString();
        this.unit = source.readString();
    }

    /**
     * Reads exactly five strings, which leaves the Parcel positioned just after this quotation for
     * any value that follows.
     */
    protected MarketQuotationBean(Parcel in) {
        this.releaseTime = in.readString();
        this.categoryName = in.readString();
        this.priceRange = in.readString();
        this.address = in.readString();
        this.unit = in.readString();
    }

    public static final Creator<MarketQuotationBean> CREATOR = new Creator<MarketQuotationBean>() {
        @Override
        public MarketQuotationBean createFromParcel(Parcel source) {
            return new MarketQuotationBean(source);
        }

        @Override
        public MarketQuotationBean[] newArray(int size) {
            return new MarketQuotationBean[size];
        }
    };
}
