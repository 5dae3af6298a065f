/*
 * User record, also used for BossMemberSearchBean's myPartners, that implements Parcelable with
 * eight string fields and an int isShow. The constructor reads values in exactly the order
 * writeToParcel writes them, with isShow last as an int, so adding a field means changing both in
 * step.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BossAgentBean implements Parcelable {

    public String isAuth;
    public String phone;
    public String nickName;
    public String aliasName;
    public String id;
    public String avatar;
    public String memberId;
    public String type;
    public int isShow;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isAuth);
        dest.writeString(this.phone);
        dest.writeString(this.nickName);
        dest.writeString(this.aliasName);
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.memberId);
        dest.writeString(this.type);
        // isShow is the only non-string field, so it uses writeInt here and readInt in the
        // constructor rather than the string calls.
        dest.writeInt(this.isShow);
    }

    public BossAgentBean() {
    }

    protected BossAgentBean(Parcel in) {
        this.isAuth = in.readString();
        this.phone = in.readString();
        this.nickName = in.readString();
        this.aliasName = in.readString();
        this.id = in.readString();
        this.avatar = in.readString();
        this.memberId = in.readString();
        this.type = in.readString();
        this.isShow = in.readInt();
    }

    /**
     * Unparceling calls createFromParcel, which hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<BossAgentBean> CREATOR = new Parcelable.Creator<BossAgentBean>() {
        @Override
        public BossAgentBean createFromParcel(Parcel source) {
            return new BossAgentBean(source);
        }

        @Override
        public BossAgentBean[] newArray(int size) {
            return new BossAgentBean[size];
        }
    };
}
