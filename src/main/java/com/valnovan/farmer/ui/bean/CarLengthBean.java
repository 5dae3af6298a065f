/*
 * A dictionary entry (label, value, type) that a picker wheel can show and that can be passed in a
 * Parcel along with its selection flag and count. Fields are written and read as label, value,
 * type, isSelect and count, and both sides must keep that order.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class CarLengthBean implements IPickerViewData, Parcelable {
    public String dictLabel;//内容
    public String dictValue;//编号
    public String dictType;//类型
    public int isSelect;//0未选中  1已选中
    public String count;

    /**
     * Sets only the label and value; dictType and count stay null, and isSelect stays 0, which
     * means unselected according to its field note.
     */
    public CarLengthBean(String dictLabel, String dictValue) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }

    /**
     * The picker shows dictLabel as this entry's text.
     */
    @Override
    public String getPickerViewText() {
        return dictLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dictLabel);
        dest.writeString(this.dictValue);
        dest.writeString(this.dictType);
        dest.writeInt(this.isSelect);
        dest.writeString(this.count);
    }

    public CarLengthBean() {
    }

    protected CarLengthBean(Parcel in) {
        this.dictLabel = in.readString();
        this.dictValue = in.readString();
        this.dictType = in.readString();
        // isSelect is written with writeInt, so it must be read here with readInt at this exact
        // position.
        this.isSelect = in.readInt();
        this.count = in.readString();
    }

    public static final Parcelable.Creator<CarLengthBean> CREATOR = new Parcelable.Creator<CarLengthBean>() {
        @Override
        public CarLengthBean createFromParcel(Parcel source) {
            return new CarLengthBean(source);
        }

        @Override
        public CarLengthBean[] newArray(int size) {
            return new CarLengthBean[size];
        }
    };
}
