/*
 * Parcelable holder of 37 String fields and three booleans. writeToParcel writes 35 of the strings
 * in a fixed order, followed by isSelect as one byte, and the protected constructor reads them
 * back in that same order through CREATOR. priceOpen, auctionFlag, hideTare and isExpand never
 * enter the parcel, so a rebuilt copy has priceOpen and auctionFlag null, isExpand false and
 * hideTare true.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListBean implements Parcelable {

    public String amount;
    public String marketAddress;
    public String isPay;
    public String farmerPhone;
    public String weight;
    public String categoryName;
    public String barCode;
    public String grossWeight;
    public String marketName;
    public String payAmount;
    public String payType;
    public String price;
    public String taskNo;
    public String tareWeight;
    public String serviceFee; //服务费
    /**
     * Not parcelled, unlike its neighbours; it comes back null after a round trip.
     */
    public String priceOpen;
    public String farmerName;
    public String farmerAmount;
    public String orderNo;
    public String createTime;
    public String payTime;
    public String bossName;
    public String tareWeightStr;
    public String grossWeightStr;
    public String isSelf;
    public String agentName;
    public String isDefer;
    public String isShowRevoke;
    public String isModify;
    public String loss;
    public String agentPhone;
    public String status;
    public String cancelTime;
    public String isShowRecycle;
    public String scaleFee;                  //入园费  （代理费）
    public String paid;
    /**
     * Not parcelled; it comes back null after a round trip.
     */
    public String auctionFlag;
    /**
     * Starts true in both constructors instead of Java's default false. Because it is never
     * parcelled, it is true again after unparcelling even if it was set false before.
     */
    public boolean hideTare;  //是否隐藏皮重和毛重
    /**
     * The only boolean carried through the parcel, written as the last byte.
     */
    public boolean isSelect;
    /**
     * Not parcelled; a rebuilt copy starts false.
     */
    public boolean isExpand;

    /**
     * Sets hideTare so a new instance starts with it on.
     */
    public OrderListBean() {
        hideTare = true;
    }

    /**
     * Must read in the exact order writeToParcel writes. Inserting a field in one list but not the
     * other shifts every later value into the wrong field.
     */
    protected OrderListBean(Parcel in) {
        hideTare = true;
        amount = in.readString();
        marketAddress = in.readString();
        isPay = in.readString();
        farmerPhone = in.readString();
        weight = in.readString();
        categoryName = in.readString();
        barCode = in.readString();
        grossWeight = in.readString();
        marketName = in.readString();
        payAmount = in.readString();
        payType = in.readString();
        price = in.readString();
        taskNo = in.readString();
        tareWeight = in.readString();
        serviceFee = in.readString();
        farmerName = in.readString();
        farmerAmount = in.readString();
        orderNo = in.readString();
        createTime = in.readString();
        payTime = in.readString();
        bossName = in.readString();
        tareWeightStr = in.readString();
        grossWeightStr = in.readString();
        isSelf = in.readString();
        agentName = in.readString();
        isDefer = in.readString();
        isShowRevoke = in.readString();
        isModify = in.readString();
        loss = in.readString();
        agentPhone = in.readString();
        status = in.readString();
        cancelTime = in.readString();
        isShowRecycle = in.readString();
        scaleFee = in.readString();
        paid = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only writes 1 or 0. For example,
        // isSelect true becomes byte 1 and reads back as true.
        isSelect = in.readByte() != 0;
    }

    /**
     * The platform looks up CREATOR to rebuild instances; it delegates to the protected
     * constructor.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) {
            return new OrderListBean(in);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(marketAddress);
        dest.writeString(isPay);
        dest.writeString(farmerPhone);
        dest.writeString(weight);
        dest.writeString(categoryName);
        dest.writeString(barCode);
        dest.writeString(grossWeight);
        dest.writeString(marketName);
        dest.writeString(payAmount);
        dest.writeString(payType);
        dest.writeString(price);
        dest.writeString(taskNo);
        dest.writeString(tareWeight);
        dest.writeString(serviceFee);
        dest.writeString(farmerName);
        dest.writeString(farmerAmount);
        dest.writeString(orderNo);
        dest.writeString(createTime);
        dest.writeString(payTime);
        dest.writeString(bossName);
        dest.writeString(tareWeightStr);
        dest.writeString(grossWeightStr);
        dest.writeString(isSelf);
        dest.writeString(agentName);
        dest.writeString(isDefer);
        dest.writeString(isShowRevoke);
        dest.writeString(isModify);
        dest.writeString(loss);
        dest.writeString(agentPhone);
        dest.writeString(status);
        dest.writeString(cancelTime);
        dest.writeString(isShowRecycle);
        dest.writeString(scaleFee);
        dest.writeString(paid);
        // Written last because the constructor reads it last.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
