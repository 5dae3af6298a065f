/*
 * A monthly statement with outgoing and incoming totals for queryMonth and a list of flow entries.
 * Only the entry type is Parcelable, so single entries can be handed to another component but the
 * outer object cannot be parcelled as it is. Each entry writes its seven strings in declaration
 * order, and its Parcel constructor reads them back in the same order.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlowListBean {

    public String outAmount;
    public String inAmount;
    public String queryMonth;
    public List<ListBean> list;

    /**
     * Static, so CREATOR can build entries without an outer instance.
     */
    public static class ListBean implements Parcelable {

        public String reason;
        public String amount;
        public String createTime;
        public String relateNo;
        public String flowNo;
        public String type;
        public String status;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.reason);
            dest.writeString(this.amount);
            dest.writeString(this.createTime);
            dest.writeString(this.relateNo);
            dest.writeString(this.flowNo);
            dest.writeString(this.type);
            dest.writeString(this.status);
        }

        public ListBean() {
        }

        /**
         * Must read in writeToParcel's order; a field left unset is written and read back as null.
         */
        protected ListBean(Parcel in) {
            this.reason = in.readString();
            this.amount = in.readString();
            this.createTime = in.readString();
            this.relateNo = in.readString();
            this.flowNo = in.readString();
            this.type = in.readString();
            this.status = in.readString();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
