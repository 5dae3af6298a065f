/*
 * Writes and reads ImageVideoBean's five strings to and from a Parcel in one matching order.
 */
package com.valnovan.farmer.ui.sale.bean;

import android.os.Parcel;

public class ImageVideoBeanParcelablePlease {
    public static void writeToParcel(ImageVideoBean object, Parcel dest, int flags) {
        dest.writeString(object.imgUrl);
        dest.writeString(object.remark);
        dest.writeString(object.type);
        dest.writeString(object.compressUrl);
        dest.writeString(object.createTime);
    }

    /**
     * This must mirror writeToParcel. For example, swapping type and remark here would put each
     * value into the other field.
     */
    public static void readFromParcel(ImageVideoBean object, Parcel source) {
        object.imgUrl = source.readString();
        object.remark = source.readString();
        object.type = source.readString();
        object.compressUrl = source.readString();
        object.createTime = source.readString();
    }
}
