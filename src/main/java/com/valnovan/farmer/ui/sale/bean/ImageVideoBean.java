/*
 * An image or video entry that travels between Android components as a Parcelable.
 * ImageVideoBeanParcelablePlease does the parceling, and CREATOR rebuilds an instance on the
 * receiving side. The five strings go out and come back in one fixed order, so a new field must be
 * added to both the write and the read paths.
 */
package com.valnovan.farmer.ui.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageVideoBean implements Parcelable {

    public String imgUrl;
    public String remark;
    public String type;
    public String compressUrl;
    public String createTime;

    public ImageVideoBean(String imgUrl, String remark, String type, String compressUrl, String createTime) {
        this.imgUrl = imgUrl;
        this.remark = remark;
        this.type = type;
        this.compressUrl = compressUrl;
        this.createTime = createTime;
    }
    /**
     * CREATOR needs an empty instance to fill field by field.
     */
    public ImageVideoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All writing is delegated to the helper so that field order is defined in one place.
        ImageVideoBeanParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<ImageVideoBean> CREATOR = new Parcelable.Creator<ImageVideoBean>() {
        @Override
        public ImageVideoBean createFromParcel(Parcel source) {
            // Reads must run in the exact order the helper wrote, or values land in the wrong
            // fields.
            ImageVideoBean target = new ImageVideoBean();
            ImageVideoBeanParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ImageVideoBean[] newArray(int size) {
            // Parcel uses newArray when unparceling arrays of this type.
            return new ImageVideoBean[size];
        }
    };
}
