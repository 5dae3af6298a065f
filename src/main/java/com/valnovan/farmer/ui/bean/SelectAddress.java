/*
 * Carries an address as province, city, area and street text plus latitude and longitude, and
 * makes it Parcelable so it can travel between Android components. writeToParcel and the Parcel
 * constructor together fix the order of values in the Parcel, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectAddress implements Parcelable {
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * Coordinates are primitive doubles, so an unset value parcels as 0.0 rather than null.
     */
    public double lat;
    public double lng;

    /**
     * The write order is address, area, lat, lng, province, city, and the Parcel constructor must
     * read back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.area);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.province);
        dest.writeString(this.city);
    }

    public SelectAddress() {
    }

    /**
     * The two doubles sit between area and province, mirroring the write order; any of the four
     * strings may come back null.
     */
    protected SelectAddress(Parcel in) {
        this.address = in.readString();
        this.area = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.province = in.readString();
        this.city = in.readString();
    }

    /**
     * Used by Parcel readers to rebuild a SelectAddress; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<SelectAddress> CREATOR = new Creator<SelectAddress>() {
        @Override
        public SelectAddress createFromParcel(Parcel source) {
            return new SelectAddress(source);
        }

        @Override
        public SelectAddress[] newArray(int size) {
            return new SelectAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
