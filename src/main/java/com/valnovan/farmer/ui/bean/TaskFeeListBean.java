/*
 * Holds a fee listing as public fields: a FeeSumBean of summed amounts, a list of staff fee rows
 * and a list of lighter staff rows with no fees. Every amount and count, listEmptyNum included, is
 * a String, so values must be parsed before any arithmetic. Only ListStaffBean implements
 * Parcelable, writing and reading its fields through an Android Parcel.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskFeeListBean {

    /**
     * Has a sum for each fee column of ListStaffBean except extrasFee, including the five extend
     * sums.
     */
    public FeeSumBean feeSum;
    public String listEmptyNum;
    public List<ListStaffBean> listStaff;
    public List<ListEmptyBean> listEmpty;

    public static class FeeSumBean {
        public String agentFeeSum;
        public String workFeeSum;
        public String packFeeSum;
        public String handFeeSum;
        public String manageFeeSum;
        public String carriageFeeSum;
        public String otherFeeSum;
        public String totalFeeSum;
        public String extend1Sum;
        public String extend2Sum;
        public String extend3Sum;
        public String extend4Sum;
        public String extend5Sum;
    }

    /**
     * Moves 28 strings through a Parcel in one fixed order; a field added here must be written in
     * writeToParcel and read in the Parcel constructor at the same position, or every later field
     * is read into the wrong place.
     */
    public static class ListStaffBean implements Parcelable{
        public String agentFee;
        public String carriageFee;
        public String staffNickName;
        public String workFee;
        public String extrasFee;
        public String otherFee;
        public String taskStaffId;
        public String packFee;
        public String type;
        public String totalFee;
        public String staffPhone;
        public String staffAvatar;
        public String remark;
        public String extend3;
        public String extend2;
        public String extend5;
        public String extend4;
        public String extend1;
        public String manageFee;
        public String handFee;
        public String marketId;
        public String staffId;
        public String feeCheckStatus;
        public String feePayType;
        public String feeCheckReason;
        public String feePayStatus;
        public String isSelf;
        public String staffUserId;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.agentFee);
            dest.writeString(this.carriageFee);
            dest.writeString(this.staffNickName);
            dest.writeString(this.workFee);
            dest.writeString(this.extrasFee);
            dest.writeString(this.otherFee);
            dest.writeString(this.taskStaffId);
            dest.writeString(this.packFee);
            dest.writeString(this.type);
            dest.writeString(this.totalFee);
            dest.writeString(this.staffPhone);
            dest.writeString(this.staffAvatar);
            dest.writeString(this.remark);
            // The extend fields go out as 3, 2, 5, 4, 1, and the constructor reads them in that
            // same order, which keeps each value in its own field.
            dest.writeString(this.extend3);
            dest.writeString(this.extend2);
            dest.writeString(this.extend5);
            dest.writeString(this.extend4);
            dest.writeString(this.extend1);
            dest.writeString(this.manageFee);
            dest.writeString(this.handFee);
            dest.writeString(this.marketId);
            dest.writeString(this.staffId);
            dest.writeString(this.feeCheckStatus);
            dest.writeString(this.feePayType);
            dest.writeString(this.feeCheckReason);
            dest.writeString(this.feePayStatus);
            dest.writeString(this.isSelf);
            dest.writeString(this.staffUserId);
        }

        public ListStaffBean() {
        }

        /**
         * Parcel reads are positional: the read order, not the field names, decides where each
         * value lands.
         */
        protected ListStaffBean(Parcel in) {
            this.agentFee = in.readString();
            this.carriageFee = in.readString();
            this.staffNickName = in.readString();
            this.workFee = in.readString();
            this.extrasFee = in.readString();
            this.otherFee = in.readString();
            this.taskStaffId = in.readString();
            this.packFee = in.readString();
            this.type = in.readString();
            this.totalFee = in.readString();
            this.staffPhone = in.readString();
            this.staffAvatar = in.readString();
            this.remark = in.readString();
            this.extend3 = in.readString();
            this.extend2 = in.readString();
            this.extend5 = in.readString();
            this.extend4 = in.readString();
            this.extend1 = in.readString();
            this.manageFee = in.readString();
            this.handFee = in.readString();
            this.marketId = in.readString();
            this.staffId = in.readString();
            this.feeCheckStatus = in.readString();
            this.feePayType = in.readString();
            this.feeCheckReason = in.readString();
            this.feePayStatus = in.readString();
            this.isSelf = in.readString();
            this.staffUserId = in.readString();
        }

        /**
         * Android looks up this static CREATOR by name when unparceling; createFromParcel
         * delegates to the Parcel constructor and newArray only allocates an empty array.
         */
        public static final Parcelable.Creator<ListStaffBean> CREATOR = new Parcelable.Creator<ListStaffBean>() {
            @Override
            public ListStaffBean createFromParcel(Parcel source) {
                return new ListStaffBean(source);
            }

            @Override
            public ListStaffBean[] newArray(int size) {
                return new ListStaffBean[size];
            }
        };
    }

    /**
     * Staff row without fee fields; it does not implement Parcelable.
     */
    public static class ListEmptyBean {
        public String staffNickName;
        public String type;
        public String taskStaffId;
        public String staffPhone;
        public String staffAvatar;
    }
}
