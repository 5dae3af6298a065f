/*
 * Nested data holders. The outer object keeps two booleans, several String totals and three lists,
 * one for each nested type. Only GoodsListBean and its ParamsBean are Parcelable. Both hand their
 * reading and writing to the separate ParcelablePlease helper classes, and each CREATOR builds an
 * empty instance with the no-argument constructor and lets the helper fill it.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PointsExchangeBean {

    public boolean marketOpenFlag;
    public boolean postalOpenFlag;
    public String androidUrl;
    public String totalCustomerCurrency;
    public String totalFarmerCurrency;
    public String totalIntegral;
    public String marketIntegral;
    public String postalIntegral;
    public List<MarketListBean> marketList;
    public List<IntegralListBean> integralList;
    public List<GoodsListBean> goodsList;

    /**
     * Has only the three-argument constructor, so it cannot be built without values.
     */
    public static class MarketListBean {

        public String marketBankId;
        public String marketBankName;
        public String integralType;

        /**
         * The parameter order is name, id, type, which differs from the field declaration order.
         * Swapping the first two arguments at a call site stores the id as the name.
         */
        public MarketListBean(String marketBankName, String marketBankId, String integralType) {
            this.marketBankName = marketBankName;
            this.marketBankId = marketBankId;
            this.integralType = integralType;
        }
    }

    public static class IntegralListBean {

        public String marketId;
        public String marketName;
        public String integral;
        public String type;
    }

    public static class GoodsListBean implements Parcelable {

        public String searchValue;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remark;
        public ParamsBean params;
        public String id;
        public String marketId;
        public String marketName;
        public String goodsName;
        public String goodsType;
        /**
         * A boxed Double rather than double, so it can be null; the parcel helper writes a
         * presence byte to carry that.
         */
        public Double price;
        public String integralMarketPrice;
        public String integralPostalPrice;
        public String goodsNums;
        public String goodsDescrib;
        public String imageUrl;
        public String picUrl;
        public String postalExchangeAddress;
        public String marketExchangeAddress;
        public String postalContactsName;
        public String postalContactsPhone;
        public String marketContactsName;
        public String marketContactsPhone;
        public String status;
        public String delFlag;
        public String type;
        public String skuId;
        public String marketBankName;

        @Override
        public int describeContents() {
            // Zero: no file descriptors are in the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All field order lives in the helper, so changes to the field list must be made there
            // in both writeToParcel and readFromParcel.
            PointsExchangeBean$GoodsListBeanParcelablePlease.writeToParcel(this, dest, flags);
        }

        /**
         * Declares no fields; it serves as the Parcelable type of the params field, and its parcel
         * helpers write and read nothing.
         */
        public static class ParamsBean implements Parcelable {
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PointsExchangeBean$GoodsListBean$ParamsBeanParcelablePlease.writeToParcel(this, dest, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Returns a fresh ParamsBean after the helper reads, which consumes nothing from the
             * parcel.
             */
            public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
                public ParamsBean createFromParcel(Parcel source) {
                    ParamsBean target = new ParamsBean();
                    PointsExchangeBean$GoodsListBean$ParamsBeanParcelablePlease.readFromParcel(target, source);
                    return target;
                }

                public ParamsBean[] newArray(int size) {
                    return new ParamsBean[size];
                }
            };
        }

        /**
         * Creates the target first and then lets the helper fill it, which relies on GoodsListBean
         * keeping an accessible no-argument constructor.
         */
        public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
            public GoodsListBean createFromParcel(Parcel source) {
                GoodsListBean target = new GoodsListBean();
                PointsExchangeBean$GoodsListBeanParcelablePlease.readFromParcel(target, source);
                return target;
            }

            public GoodsListBean[] newArray(int size) {
                return new GoodsListBean[size];
            }
        };
    }
}
