/*
 * A person entry with identity, contact and trade-count fields that can be passed between Android
 * components in a Parcel. The ten string fields are written in declaration order, followed by the
 * int isShow. The Parcel constructor reads in exactly that order, so both lists must change
 * together.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionBean implements Parcelable{

    public String nickName;
    public String avatar;
    public String agentId;
    public String spentAmount;
    public String tradeNum;
    public String realName;
    public String phone;
    public String friendId;
    public String totalTradeNum;
    public String isAuth;
    /**
     * An int rather than a string like the other flags, so it defaults to 0 and travels through
     * writeInt and readInt.
     */
    public int isShow;

    public CollectionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.agentId);
        dest.writeString(this.spentAmount);
        dest.writeString(this.tradeNum);
        dest.writeString(this.realName);
        dest.writeString(this.phone);
        dest.writeString(this.friendId);
        dest.writeString(this.totalTradeNum);
        dest.writeString(this.isAuth);
        dest.writeInt(this.isShow);
    }

    protected CollectionBean(Parcel in) {
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.agentId = in.readString();
        this.spentAmount = in.readString();
        this.tradeNum = in.readString();
        this.realName = in.readString();
        this.phone = in.readString();
        this.friendId = in.readString();
        this.totalTradeNum = in.readString();
        this.isAuth = in.readString();
        // Must remain the last read, to match the final writeInt.
        this.isShow = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray allocates an array of
     * null slots.
     */
    public static final Parcelable.Creator<CollectionBean> CREATOR = new Parcelable.Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel source) {
            return new CollectionBean(source);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };
}
