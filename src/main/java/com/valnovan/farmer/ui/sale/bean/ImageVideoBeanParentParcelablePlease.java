/*
 * Parcels an ImageVideoBeanParent: first createTime, then a presence byte, then the list only if
 * it exists.
 */
package com.valnovan.farmer.ui.sale.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class ImageVideoBeanParentParcelablePlease {
    public static void writeToParcel(ImageVideoBeanParent object, Parcel dest, int flags) {
        dest.writeString(object.createTime);
        // The 1 or 0 marker lets the reader restore a null list as null rather than as an empty
        // one.
        dest.writeByte((byte) (object.list != null ? 1 : 0));
        if (object.list != null) dest.writeList(object.list);
    }

    public static void readFromParcel(ImageVideoBeanParent object, Parcel source) {
        object.createTime = source.readString();
        if (source.readByte() == 1) {
            ArrayList<ImageVideoBean> list = new ArrayList<ImageVideoBean>();
            // The ImageVideoBean class loader lets readList find that class's CREATOR to rebuild
            // each item.
            source.readList(list, ImageVideoBean.class.getClassLoader());
            object.list = list;
        } else {
            object.list = null;
        }
    }
}
