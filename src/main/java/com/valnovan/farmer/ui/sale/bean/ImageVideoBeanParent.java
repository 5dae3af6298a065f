/*
 * A group of ImageVideoBean entries sharing one createTime, parceled through
 * ImageVideoBeanParentParcelablePlease. This lets grouped media, such as
 * AuctionDetailBean.imgList, pass between Android components.
 */
package com.valnovan.farmer.ui.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImageVideoBeanParent implements Parcelable {
    public String createTime;
    /**
     * The list can be null. The parcel helper keeps null distinct from an empty list.
     */
    public List<ImageVideoBean> list;

    public ImageVideoBeanParent(){}

    public ImageVideoBeanParent(String createTime, List<ImageVideoBean> list) {
        this.createTime = createTime;
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ImageVideoBeanParentParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<ImageVideoBeanParent> CREATOR = new Creator<ImageVideoBeanParent>() {
        @Override
        public ImageVideoBeanParent createFromParcel(Parcel source) {
            // The instance starts empty, and the helper fills createTime and list from the parcel.
            ImageVideoBeanParent target = new ImageVideoBeanParent();
            ImageVideoBeanParentParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ImageVideoBeanParent[] newArray(int size) {
            return new ImageVideoBeanParent[size];
        }
    };
}
