/*
 * Holds one task row as public fields and makes it Parcelable. writeToParcel and the Parcel
 * constructor move all 24 fields in one fixed order: strings throughout, rate as a double right
 * after owner, and isShow as an int last. CREATOR ties reading back to that constructor. A row
 * built through the three-argument constructor has every other field null, rate 0.0 and isShow 0.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskListBean implements Parcelable {

    public String seriesNo;
    public String superiorNickName;
    public String type;
    public String isSecond;
    public String createTime;
    public String requiredTime;
    public String owner;
    public double rate;
    public String taskNo;
    public String taskTitle;
    public String categoryName;
    public String taskNum;
    public String status;
    public String isCreate;
    public String userType;
    public String phone;
    public String taskId;
    public String price;
    public String relateTitle;
    public String isFee;
    public String finishNum;
    public String relateNo;

    public int isShow;
    public String staffId;

    /**
     * Sets only the number, title and owner; with no no-argument constructor, code must build a
     * row through this one or the Parcel constructor.
     */
    public TaskListBean(String taskNo, String taskTitle, String owner) {
        this.owner = owner;
        this.taskNo = taskNo;
        this.taskTitle = taskTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesNo);
        dest.writeString(this.superiorNickName);
        dest.writeString(this.type);
        dest.writeString(this.isSecond);
        dest.writeString(this.createTime);
        dest.writeString(this.requiredTime);
        dest.writeString(this.owner);
        // rate is the only double; reading it with readString instead of readDouble would misalign
        // every later field.
        dest.writeDouble(this.rate);
        dest.writeString(this.taskNo);
        dest.writeString(this.taskTitle);
        dest.writeString(this.categoryName);
        dest.writeString(this.taskNum);
        dest.writeString(this.status);
        dest.writeString(this.isCreate);
        dest.writeString(this.userType);
        dest.writeString(this.phone);
        dest.writeString(this.taskId);
        dest.writeString(this.price);
        dest.writeString(this.relateTitle);
        dest.writeString(this.isFee);
        dest.writeString(this.finishNum);
        dest.writeString(this.relateNo);
        // staffId is written before isShow, matching the read order, even though the fields are
        // declared the other way round.
        dest.writeString(this.staffId);
        dest.writeInt(this.isShow);
    }

    /**
     * Must read in the exact order writeToParcel wrote; Parcel values carry no names.
     */
    protected TaskListBean(Parcel in) {
        this.seriesNo = in.readString();
        this.superiorNickName = in.readString();
        this.type = in.readString();
        this.isSecond = in.readString();
        this.createTime = in.readString();
        this.requiredTime = in.readString();
        this.owner = in.readString();
        this.rate = in.readDouble();
        this.taskNo = in.readString();
        this.taskTitle = in.readString();
        this.categoryName = in.readString();
        this.taskNum = in.readString();
        this.status = in.readString();
        this.isCreate = in.readString();
        this.userType = in.readString();
        this.phone = in.readString();
        this.taskId = in.readString();
        this.price = in.readString();
        this.relateTitle = in.readString();
        this.isFee = in.readString();
        this.finishNum = in.readString();
        this.relateNo = in.readString();
        this.staffId = in.readString();
        this.isShow = in.readInt();
    }

    public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
        @Override
        public TaskListBean createFromParcel(Parcel source) {
            return new TaskListBean(source);
        }

        @Override
        public TaskListBean[] newArray(int size) {
            return new TaskListBean[size];
        }
    };
}
