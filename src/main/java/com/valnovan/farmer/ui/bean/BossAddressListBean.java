/*
 * Address record that implements Parcelable, so it can be placed in an Intent or Bundle. Its
 * twelve fields, coordinates included, are all strings. writeToParcel, readFromParcel and the
 * Parcel constructor each handle them in the same fixed order, which they must keep because a
 * Parcel stores values by position, not by name.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BossAddressListBean implements Parcelable {

    public String area;
    public String address;
    public String province;
    public String city;
    public String latitude;
    public String name;
    public String addressId;
    public String longitude;
    public String isDefault;
    public String district;
    public String town;
    public String street;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.latitude);
        dest.writeString(this.name);
        dest.writeString(this.addressId);
        dest.writeString(this.longitude);
        dest.writeString(this.isDefault);
        dest.writeString(this.district);
        dest.writeString(this.town);
        dest.writeString(this.street);
    }

    /**
     * Overwrites every field of this instance from a parcel produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.area = source.readString();
        this.address = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.latitude = source.readString();
        this.name = source.readString();
        this.addressId = source.readString();
        this.longitude = source.readString();
        this.isDefault = source.readString();
        this.district = source.readString();
        this.town = source.readString();
        this.street = source.readString();
    }

    public BossAddressListBean() {
    }

    protected BossAddressListBean(Parcel in) {
        this.area = in.readString();
        this.address = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.latitude = in.readString();
        this.name = in.readString();
        this.addressId = in.readString();
        this.longitude = in.readString();
        this.isDefault = in.readString();
        this.district = in.readString();
        this.town = in.readString();
        this.street = in.readString();
    }

    /**
     * Unparceling goes through createFromParcel into the protected constructor; newArray provides
     * the typed array that Parcelable requires.
     */
    public static final Parcelable.Creator<BossAddressListBean> CREATOR = new Parcelable.Creator<BossAddressListBean>() {
        @Override
        public BossAddressListBean createFromParcel(Parcel source) {
            return new BossAddressListBean(source);
        }

        @Override
        public BossAddressListBean[] newArray(int size) {
            return new BossAddressListBean[size];
        }
    };
}
