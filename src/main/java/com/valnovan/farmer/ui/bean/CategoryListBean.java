/*
 * A category row that can be passed in a Parcel, carrying packing, pricing and weight settings
 * along with display-state flags. All fields are strings except isShow, which is an int.
 * writeToParcel and the Parcel constructor share an order that differs from the declaration order:
 * isSelect comes after delFlag and before weight, and isShow comes last. A change to one side must
 * be copied to the other, or every later field receives the wrong value.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryListBean implements Parcelable{

    /**
     * packWay : 0
     * packSpecs : 0
     * categoryNo : 1111
     * packType : V3
     * lossRate : 2.00
     * remark :
     * categoryName : 白菜
     * categoryId : CA18830988080861184
     * priceWay : 0
     * specsUnit : 0
     * delFlag : 0
     * weight : 10.0000
     */

    public String packWay;
    public String packSpecs;
    public String categoryNo;
    public String packType;
    public String lossRate;
    public String remark;
    public String categoryName;
    public String categoryId;
    public String priceWay;
    public String specsUnit;
    public String delFlag;
    public String weight;
    /**
     * A plain int, unlike the string flags, so it defaults to 0 and travels through writeInt and
     * readInt.
     */
    public int isShow;
    public String isSelect;
    public String isDel;

    /**
     * Fills only the name and delFlag; every other string stays null, and the Parcel writes it as
     * null and reads it back as null.
     */
    public CategoryListBean(String categoryName, String delFlag) {
        this.categoryName = categoryName;
        this.delFlag = delFlag;
    }

    public CategoryListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packWay);
        dest.writeString(this.packSpecs);
        dest.writeString(this.categoryNo);
        dest.writeString(this.packType);
        dest.writeString(this.lossRate);
        dest.writeString(this.remark);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeString(this.priceWay);
        dest.writeString(this.specsUnit);
        dest.writeString(this.delFlag);
        // isSelect is written at this position rather than in declaration order, and the
        // constructor reads it at the same position.
        dest.writeString(this.isSelect);
        dest.writeString(this.weight);
        dest.writeString(this.isDel);
        // The only int in the stream; it must stay last on both sides to match the final readInt.
        dest.writeInt(this.isShow);
    }

    protected CategoryListBean(Parcel in) {
        this.packWay = in.readString();
        this.packSpecs = in.readString();
        this.categoryNo = in.readString();
        this.packType = in.readString();
        this.lossRate = in.readString();
        this.remark = in.readString();
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.priceWay = in.readString();
        this.specsUnit = in.readString();
        this.delFlag = in.readString();
        this.isSelect = in.readString();
        this.weight = in.readString();
        this.isDel = in.readString();
        this.isShow = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * null slots of the requested size.
     */
    public static final Parcelable.Creator<CategoryListBean> CREATOR = new Parcelable.Creator<CategoryListBean>() {
        @Override
        public CategoryListBean createFromParcel(Parcel source) {
            return new CategoryListBean(source);
        }

        @Override
        public CategoryListBean[] newArray(int size) {
            return new CategoryListBean[size];
        }
    };
}
