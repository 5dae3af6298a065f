/*
 * Holds one goods item's detail as strings, plus an optional list of market entries, and makes
 * both the item and each entry Parcelable. The field-by-field copying lives in
 * GoodsDetailBeanParcelablePlease and GoodsDetailBean$MarketListBeanParcelablePlease. This class
 * and its nested type only route writeToParcel and CREATOR to those helpers, so adding a field
 * needs a matching write and read there.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailBean implements Parcelable {

    public String address;
    public String contactsName;
    public String integralType;
    public String marketId;
    public String goodsType;
    public String describ;
    public String marketName;
    public String phone;
    public String price;
    public String integral;
    public String imageUrl;
    public String id;
    public String goodsName;
    public String integralPrice;
    public String goodsNums;
    public String type;
    public String unit;
    /**
     * Written with a presence byte before it, so a null list stays null after a round trip instead
     * of becoming empty.
     */
    public List<MarketListBean> marketList;

    public static class MarketListBean implements Parcelable {

        public String marketName;
        public String exchangeAddress;
        public String contactName;
        public String id;
        public String contactPhone;
        public String goodsNums;
        public String marketId;


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            GoodsDetailBean$MarketListBeanParcelablePlease.writeToParcel(this, dest, flags);
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Builds an empty entry with the default constructor and fills it in place, so
         * MarketListBean must keep a no-argument constructor.
         */
        public static final Creator<MarketListBean> CREATOR = new Creator<MarketListBean>() {
            @Override
            public MarketListBean createFromParcel(Parcel source) {
                MarketListBean target = new MarketListBean();
                GoodsDetailBean$MarketListBeanParcelablePlease.readFromParcel(target, source);
                return target;
            }

            @Override
            public MarketListBean[] newArray(int size) {
                return new MarketListBean[size];
            }
        };

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GoodsDetailBeanParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this by the exact name CREATOR when reading a GoodsDetailBean back;
     * reading here also rebuilds the nested market list through MarketListBean's own CREATOR.
     */
    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            GoodsDetailBean target = new GoodsDetailBean();
            GoodsDetailBeanParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };

}
