/*
 * Serialization helpers for ParamsBean with empty bodies, so a ParamsBean adds no bytes of its own
 * to the parcel and is rebuilt with no state.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;

public class PointsExchangeBean$GoodsListBean$ParamsBeanParcelablePlease {

    public static void writeToParcel(PointsExchangeBean.GoodsListBean.ParamsBean object, Parcel dest, int flags) {

    }

    public static void readFromParcel(PointsExchangeBean.GoodsListBean.ParamsBean object, Parcel source) {

    }
}
