/*
 * Holds one income record as 22 string fields and makes it Parcelable by hand, without a helper
 * class. writeToParcel writes every field in a fixed order. The Parcel constructor, used by
 * CREATOR, and the public readFromParcel both read the fields back in that same order. These three
 * sequences are independent copies, so a field added or moved must be changed in all three, or
 * later values land in the wrong fields.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IncomeDetailBean implements Parcelable {

    public String carriageFee;
    public String amount;
    public String stallFee;
    public String address;
    public String num;
    public String weight;
    public String billDate;
    public String type;
    public String categoryName;
    public String incomeNo;
    public String balance;
    public String enterFee;
    public String extend3;
    public String extend2;
    public String totalFee;
    public String extend5;
    public String sharer;
    public String extend4;
    public String extend1;
    public String cusName;
    public String cusId;
    public String loss;

    /**
     * No-argument constructor for building an empty record in code; every field starts null.
     */
    public IncomeDetailBean() {
    }

    /**
     * Restores a record from a Parcel positioned at data written by writeToParcel; it reads
     * exactly 22 strings, which leaves the Parcel position just past this record.
     */
    protected IncomeDetailBean(Parcel in) {
        carriageFee = in.readString();
        amount = in.readString();
        stallFee = in.readString();
        address = in.readString();
        num = in.readString();
        weight = in.readString();
        billDate = in.readString();
        type = in.readString();
        categoryName = in.readString();
        incomeNo = in.readString();
        balance = in.readString();
        enterFee = in.readString();
        extend3 = in.readString();
        extend2 = in.readString();
        totalFee = in.readString();
        extend5 = in.readString();
        sharer = in.readString();
        extend4 = in.readString();
        extend1 = in.readString();
        cusName = in.readString();
        cusId = in.readString();
        loss = in.readString();
    }

    /**
     * Required by Parcelable and looked up by the name CREATOR; createFromParcel always builds a
     * new object, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<IncomeDetailBean> CREATOR = new Creator<IncomeDetailBean>() {
        @Override
        public IncomeDetailBean createFromParcel(Parcel in) {
            return new IncomeDetailBean(in);
        }

        @Override
        public IncomeDetailBean[] newArray(int size) {
            return new IncomeDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the layout, with carriageFee as the first string and loss as the
     * last; a null field is written as a null string, and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carriageFee);
        dest.writeString(amount);
        dest.writeString(stallFee);
        dest.writeString(address);
        dest.writeString(num);
        dest.writeString(weight);
        dest.writeString(billDate);
        dest.writeString(type);
        dest.writeString(categoryName);
        dest.writeString(incomeNo);
        dest.writeString(balance);
        dest.writeString(enterFee);
        dest.writeString(extend3);
        dest.writeString(extend2);
        dest.writeString(totalFee);
        dest.writeString(extend5);
        dest.writeString(sharer);
        dest.writeString(extend4);
        dest.writeString(extend1);
        dest.writeString(cusName);
        dest.writeString(cusId);
        dest.writeString(loss);
    }

    /**
     * Refills an existing instance in place, overwriting all 22 fields in the constructor's order;
     * the Parcel must be positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.carriageFee = source.readString();
        this.amount = source.readString();
        this.stallFee = source.readString();
        this.address = source.readString();
        this.num = source.readString();
        this.weight = source.readString();
        this.billDate = source.readString();
        this.type = source.readString();
        this.categoryName = source.readString();
        this.incomeNo = source.readString();
        this.balance = source.readString();
        this.enterFee = source.readString();
        this.extend3 = source.readString();
        this.extend2 = source.readString();
        this.totalFee = source.readString();
        this.extend5 = source.readString();
        this.sharer = source.readString();
        this.extend4 = source.readString();
        this.extend1 = source.readString();
        this.cusName = source.readString();
        this.cusId = source.readString();
        this.loss = source.readString();
    }

}
