/*
 * Holds two lists of image entries, gross and tare, and makes both the holder and its entries
 * Parcelable. The holder writes each list with writeList, which writes every ListGrossBean through
 * its own writeToParcel, and reads them back through the Parcel constructor or readFromParcel,
 * both following the same gross-then-tare order. Both reads pass ListGrossBean's class loader so
 * the entries' CREATOR can be found.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WeightImgBean implements Parcelable{

    public ArrayList<ListGrossBean> listGross;
    public ArrayList<ListGrossBean> listTare;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and read back as an empty list, not null.
        dest.writeList(this.listGross);
        dest.writeList(this.listTare);
    }

    /**
     * Replaces both lists with fresh ones filled from the Parcel, reading in the same order as the
     * constructor, so it can refill an existing object.
     */
    public void readFromParcel(Parcel source) {
        this.listGross = new ArrayList<>();
        source.readList(this.listGross, ListGrossBean.class.getClassLoader());
        this.listTare = new ArrayList<>();
        source.readList(this.listTare, ListGrossBean.class.getClassLoader());
    }

    public WeightImgBean() {
    }

    protected WeightImgBean(Parcel in) {
        this.listGross = new ArrayList<>();
        in.readList(this.listGross, ListGrossBean.class.getClassLoader());
        this.listTare = new ArrayList<>();
        in.readList(this.listTare, ListGrossBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeightImgBean> CREATOR = new Parcelable.Creator<WeightImgBean>() {
        @Override
        public WeightImgBean createFromParcel(Parcel source) {
            return new WeightImgBean(source);
        }

        @Override
        public WeightImgBean[] newArray(int size) {
            return new WeightImgBean[size];
        }
    };

    public static class ListGrossBean implements Parcelable{

        public String createTime;
        public String imageUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeString(this.imageUrl);
        }

        /**
         * Reads the two strings in the order writeToParcel writes them, createTime then imageUrl.
         */
        public void readFromParcel(Parcel source) {
            this.createTime = source.readString();
            this.imageUrl = source.readString();
        }

        public ListGrossBean() {
        }

        protected ListGrossBean(Parcel in) {
            this.createTime = in.readString();
            this.imageUrl = in.readString();
        }

        public static final Parcelable.Creator<ListGrossBean> CREATOR = new Parcelable.Creator<ListGrossBean>() {
            @Override
            public ListGrossBean createFromParcel(Parcel source) {
                return new ListGrossBean(source);
            }

            @Override
            public ListGrossBean[] newArray(int size) {
                return new ListGrossBean[size];
            }
        };
    }
}
