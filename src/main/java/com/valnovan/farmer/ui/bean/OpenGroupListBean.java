/*
 * Parcelable holder of six String fields, so instances can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR is how the platform rebuilds an instance.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenGroupListBean implements Parcelable {

    public String id;
    public String marketId;
    public String marketName;
    public String categoryName;
    public String status;
    public String level;

    /**
     * Needed alongside the Parcel constructor so callers can build an empty instance and fill its
     * fields directly.
     */
    public OpenGroupListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a null string that was written comes back
     * as null.
     */
    protected OpenGroupListBean(Parcel in) {
        this.id = in.readString();
        this.marketId = in.readString();
        this.marketName = in.readString();
        this.categoryName = in.readString();
        this.status = in.readString();
        this.level = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.marketId);
        dest.writeString(this.marketName);
        dest.writeString(this.categoryName);
        dest.writeString(this.status);
        dest.writeString(this.level);
    }
    /**
     * Refills an existing instance with the same read order as the constructor, starting where
     * this object's data begins in the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.marketId = source.readString();
        this.marketName = source.readString();
        this.categoryName = source.readString();
        this.status = source.readString();
        this.level = source.readString();
    }

    /**
     * Platform-required factory; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<OpenGroupListBean> CREATOR = new Parcelable.Creator<OpenGroupListBean>() {
        @Override
        public OpenGroupListBean createFromParcel(Parcel source) {
            return new OpenGroupListBean(source);
        }

        @Override
        public OpenGroupListBean[] newArray(int size) {
            return new OpenGroupListBean[size];
        }
    };
}
