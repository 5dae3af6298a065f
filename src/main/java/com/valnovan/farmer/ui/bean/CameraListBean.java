/*
 * Holds one camera device entry as seven strings and lets it cross Android component boundaries
 * through a Parcel. writeToParcel, the Parcel constructor and readFromParcel each handle the
 * fields in one fixed order: shed, address, id, deviceNo, deviceName, showFlag, model. The reading
 * side relies on that order, so adding or moving a field means changing all three methods
 * together.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraListBean implements Parcelable{

    /**
     * shed : 3号棚
     * address : A2438
     * id : DI17860048931908096
     * deviceNo : 525862334
     * deviceName : 测试设备
     * showFlag : 0
     * model : 0
     */

    public String shed;
    public String address;
    public String id;
    public String deviceNo;
    public String deviceName;
    public String showFlag;
    /**
     * Kept as a string, so callers compare text such as "0" or "1" rather than numbers.
     */
    public String model;//model:型号  0：萤石云摄像头  1：tplink摄像头

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shed);
        dest.writeString(this.address);
        dest.writeString(this.id);
        dest.writeString(this.deviceNo);
        dest.writeString(this.deviceName);
        dest.writeString(this.showFlag);
        dest.writeString(this.model);
    }

    /**
     * Refills an existing instance in place, overwriting every field, and must read in the same
     * order that writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.shed = source.readString();
        this.address = source.readString();
        this.id = source.readString();
        this.deviceNo = source.readString();
        this.deviceName = source.readString();
        this.showFlag = source.readString();
        this.model = source.readString();
    }

    public CameraListBean() {
    }

    protected CameraListBean(Parcel in) {
        this.shed = in.readString();
        this.address = in.readString();
        this.id = in.readString();
        this.deviceNo = in.readString();
        this.deviceName = in.readString();
        this.showFlag = in.readString();
        this.model = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances: createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of null slots of the given size.
     */
    public static final Parcelable.Creator<CameraListBean> CREATOR = new Parcelable.Creator<CameraListBean>() {
        @Override
        public CameraListBean createFromParcel(Parcel source) {
            return new CameraListBean(source);
        }

        @Override
        public CameraListBean[] newArray(int size) {
            return new CameraListBean[size];
        }
    };
}
