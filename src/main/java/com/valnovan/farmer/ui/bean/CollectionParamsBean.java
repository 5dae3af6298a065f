/*
 * Query parameters packed into a Parcel so they can be handed to another component. They describe
 * a time range, given both as begin/end strings and as separate year and month parts, plus filters
 * such as category name and several ids. All eleven fields are strings, written and read in
 * declaration order. Any field left unset is written as null and comes back as null.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionParamsBean implements Parcelable{
    public String beginTime;
    public String endTime;
    public String type;
    public String startYear;
    public String startMonth;
    public String endYear;
    public String endMonth;
    public String categoryName;
    public String collectionId;
    public String marketId;
    public String loginUserId;

    /**
     * Leaves every field null, so callers set only the filters they need.
     */
    public CollectionParamsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.type);
        dest.writeString(this.startYear);
        dest.writeString(this.startMonth);
        dest.writeString(this.endYear);
        dest.writeString(this.endMonth);
        dest.writeString(this.categoryName);
        dest.writeString(this.collectionId);
        dest.writeString(this.marketId);
        dest.writeString(this.loginUserId);
    }

    /**
     * Reads in the same order as writeToParcel. If a field were removed from only one side, each
     * later field would receive its neighbour's value.
     */
    protected CollectionParamsBean(Parcel in) {
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.type = in.readString();
        this.startYear = in.readString();
        this.startMonth = in.readString();
        this.endYear = in.readString();
        this.endMonth = in.readString();
        this.categoryName = in.readString();
        this.collectionId = in.readString();
        this.marketId = in.readString();
        this.loginUserId = in.readString();
    }

    /**
     * Framework hook that rebuilds instances through the protected constructor.
     */
    public static final Parcelable.Creator<CollectionParamsBean> CREATOR = new Parcelable.Creator<CollectionParamsBean>() {
        @Override
        public CollectionParamsBean createFromParcel(Parcel source) {
            return new CollectionParamsBean(source);
        }

        @Override
        public CollectionParamsBean[] newArray(int size) {
            return new CollectionParamsBean[size];
        }
    };
}
