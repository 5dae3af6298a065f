/*
 * Serializes a GoodsDetailBean into a Parcel and restores it: seventeen strings in a fixed order,
 * then a one-byte flag and, when that flag is set, the market list. The reader and the writer must
 * walk the same sequence, because the Parcel carries only values in order.
 */
package com.valnovan.farmer.ui.bean;

public class GoodsDetailBeanParcelablePlease {
    public static void writeToParcel(com.valnovan.farmer.ui.bean.GoodsDetailBean object, android.os.Parcel dest, int flags) {
        dest.writeString(object.address);
        dest.writeString(object.contactsName);
        dest.writeString(object.integralType);
        dest.writeString(object.marketId);
        dest.writeString(object.goodsType);
        dest.writeString(object.describ);
        dest.writeString(object.marketName);
        dest.writeString(object.phone);
        dest.writeString(object.price);
        dest.writeString(object.integral);
        dest.writeString(object.imageUrl);
        dest.writeString(object.id);
        dest.writeString(object.goodsName);
        dest.writeString(object.integralPrice);
        dest.writeString(object.goodsNums);
        dest.writeString(object.type);
        dest.writeString(object.unit);
        // A 1 marks a non-null list and a 0 a null one, so the reader can tell them apart; an
        // empty list writes 1 followed by a list of no elements.
        dest.writeByte((byte) (object.marketList != null ? 1 : 0));
        if (object.marketList != null) {
            // writeList stores each element together with its type, so every MarketListBean is
            // written through its own writeToParcel.
            dest.writeList(object.marketList);
        }
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(com.valnovan.farmer.ui.bean.GoodsDetailBean object, android.os.Parcel source) {
        object.address = source.readString();
        object.contactsName = source.readString();
        object.integralType = source.readString();
        object.marketId = source.readString();
        object.goodsType = source.readString();
        object.describ = source.readString();
        object.marketName = source.readString();
        object.phone = source.readString();
        object.price = source.readString();
        object.integral = source.readString();
        object.imageUrl = source.readString();
        object.id = source.readString();
        object.goodsName = source.readString();
        object.integralPrice = source.readString();
        object.goodsNums = source.readString();
        object.type = source.readString();
        object.unit = source.readString();
        // Only the exact byte 1 counts as present; any other value leaves marketList null.
        boolean marketList$Is = source.readByte() == 1;
        if (marketList$Is) {
            object.marketList = new java.util.ArrayList<com.valnovan.farmer.ui.bean.GoodsDetailBean.MarketListBean>();
            // The MarketListBean class loader lets readList resolve each stored entry to its
            // CREATOR; the new list is filled in place.
            source.readList(object.marketList, com.valnovan.farmer.ui.bean.GoodsDetailBean.MarketListBean.class.getClassLoader());
        } else {
            object.marketList = null;
        }
    }
}
