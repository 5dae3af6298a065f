/*
 * Models a paged server reply whose payload sits in data.list, along with side sections: status
 * flags, market entries, a deal or task summary, monthly totals, a top purchase list and an amount
 * total. Callers read the list through getData and check isOk, which reports success only for code
 * "0" and sends the user to login on session codes. SummaryBean can also travel between Android
 * components as a Parcelable.
 */
package com.valnovan.farmer.constants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cloud.common.inter.Res;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.ui.activity.OneKeyLoginActivity;
import com.valnovan.farmer.ui.bean.PurchaseListBean;

import java.util.List;

public class RLRES<T> implements Res<T> {
    public ObjBean obj;
    public String code;
    public String msg;
    public String userName;
    public List<MarketIntegralBean> marketIntegral;
    public SummaryBean summary;
    public MontSummaryBean montSummary;
    /**
     * topList reuses the purchase bean type from the UI package.
     */
    public List<PurchaseListBean> topList;
    /**
     * T is the type of the page list, not of the whole reply; getData unwraps it.
     */
    public DataBean<T> data;
    public TotalBean total;

    @Override
    public T getData() {
        // Returns null both when no page wrapper came back and when the wrapper had no list, so
        // callers cannot tell these apart.
        return data != null ? data.list : null;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(Context context) {
        // As in RES, only code "0" is success, and a null or empty code yields false silently.
        boolean ok = TextUtils.equals("0", code);
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "1003":
                case "1004":
                case "2004":
                case "2001":
                    // 返回登录页
                    Intent intent = new Intent(context, OneKeyLoginActivity.class);
                    // NEW_TASK with CLEAR_TASK drops every screen of the signed-out session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The four session codes match those in RES.isOk, but here the stored token is
                    // left in place; 2010, 3010 and 3003 get no dialogs and fall to the default
                    // toast.
                    context.startActivity(intent);
                    // The caller can be finished only when the context is an Activity; with any
                    // other context the task flags alone clear the back stack.
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                    break;
                // Success shows no toast, whatever the message says.
                case "0":
                    break;
                default:
                    RxToast.normal(msg);
                    break;
            }
        }
        return ok;
    }

    /**
     * Three status values held as strings; no parsing is done here.
     */
    public static class ObjBean {

        public String ingStatus;
        public String endStatus;
        public String expireStatus;
    }

    /**
     * The only bean here with a constructor taking values, so entries can also be built in code.
     */
    public static class MarketIntegralBean {

        public String marketBankName;
        public String integralType;
        public String marketBankId;

        public MarketIntegralBean(String marketBankName, String integralType, String marketBankId) {
            this.marketBankName = marketBankName;
            this.integralType = integralType;
            this.marketBankId = marketBankId;
        }
    }

    /**
     * Paging header around the list: totalPages, currentPage, count and numsPerPage are plain
     * ints, so any that are never set stay 0.
     */
    public static class DataBean<T> {

        public int totalPages;
        public int currentPage;
        public int count;
        public int numsPerPage;
        public T list;
    }

    /**
     * Flat record of a deal or task with every value as a String, money and counts included, so
     * arithmetic needs parsing first.
     */
    public static class SummaryBean implements Parcelable {

        public String finishNumSum;
        public String weight;
        public String createNickName;
        public String seriesNo;
        public String status;
        public String price;
        public String cost;
        public String costPrice;
        public String feePrice;
        public String staffId;
        public String createTime;
        public String updateTime;
        public String flowType;
        public String dealNum;
        public String taskNo;
        public String totalFee;
        public String privateflowId;
        public String staffUserId;
        public String categoryName;
        public String finishNum;
        public String categoryNo;
        public String farmerName;
        public String oneStaffId;
        public String bossName;
        public String bossPhone;
        public String staffNickName;
        public String amount;
        public String costSum;
        public String type;
        public String totalLoan;
        public String deferNum;

        public String workFee;// 工钱
        public String packFee;// 包装费
        public String carriageFee;// 搬运费
        public String agentFee;// 代收费
        public String otherFee;// 其他费
        public String extend1;// 扩展字段1
        public String extend2;// 扩展字段2
        public String extend3;// 扩展字段3
        public String extend4;// 扩展字段4
        public String extend5;// 扩展字段5
        public String taskTitle;// 任务标题
        public String createTimeString;// 创建时间
        public String finishTimeString;// 完成时间
        public String serviceFee;// 服务费
        public String manageFee;// 管理费
        public String handFee;//手续费
        public String createDate;

        /**
         * Reads the 46 strings in exactly the order writeToParcel writes them; dropping one read
         * would shift every later value into the next field, e.g. price would land in cost.
         */
        protected SummaryBean(Parcel in) {
            cost = in.readString();
            price = in.readString();
            dealNum = in.readString();
            finishNum = in.readString();
            totalFee = in.readString();
            amount = in.readString();
            bossName = in.readString();
            weight = in.readString();
            bossPhone = in.readString();
            feePrice = in.readString();
            costPrice = in.readString();
            totalLoan = in.readString();
            deferNum = in.readString();
            type = in.readString();
            seriesNo = in.readString();
            status = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            createTimeString = in.readString();
            finishTimeString = in.readString();
            taskTitle = in.readString();
            workFee = in.readString();
            packFee = in.readString();
            carriageFee = in.readString();
            agentFee = in.readString();
            otherFee = in.readString();
            extend1 = in.readString();
            extend2 = in.readString();
            extend3 = in.readString();
            extend4 = in.readString();
            extend5 = in.readString();
            handFee = in.readString();
            manageFee = in.readString();
            serviceFee = in.readString();
            staffId = in.readString();
            staffUserId = in.readString();
            taskNo = in.readString();
            staffNickName = in.readString();
            createNickName = in.readString();
            createDate = in.readString();
            privateflowId = in.readString();
            categoryName = in.readString();
            categoryNo = in.readString();
            farmerName = in.readString();
            flowType = in.readString();
            oneStaffId = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild beans from a parcel;
         * newArray returns an array of nulls of the requested size.
         */
        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel in) {
                return new SummaryBean(in);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                return new SummaryBean[size];
            }
        };

        /**
         * Leaves every field null, for beans built in code or filled field by field.
         */
        public SummaryBean() {

        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added to the bean must be written here and read in the constructor at the
            // same position, or it arrives null on the other side.
            dest.writeString(cost);
            dest.writeString(price);
            dest.writeString(dealNum);
            dest.writeString(finishNum);
            dest.writeString(totalFee);
            dest.writeString(amount);
            dest.writeString(bossName);
            dest.writeString(weight);
            dest.writeString(bossPhone);
            dest.writeString(feePrice);
            dest.writeString(costPrice);
            dest.writeString(totalLoan);
            dest.writeString(deferNum);
            dest.writeString(type);
            dest.writeString(seriesNo);
            dest.writeString(status);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeString(createTimeString);
            dest.writeString(finishTimeString);
            dest.writeString(taskTitle);
            dest.writeString(workFee);
            dest.writeString(packFee);
            dest.writeString(carriageFee);
            dest.writeString(agentFee);
            dest.writeString(otherFee);
            dest.writeString(extend1);
            dest.writeString(extend2);
            dest.writeString(extend3);
            dest.writeString(extend4);
            dest.writeString(extend5);
            dest.writeString(handFee);
            dest.writeString(manageFee);
            dest.writeString(serviceFee);
            dest.writeString(staffId);
            dest.writeString(staffUserId);
            dest.writeString(taskNo);
            dest.writeString(staffNickName);
            dest.writeString(createNickName);
            dest.writeString(createDate);
            dest.writeString(privateflowId);
            dest.writeString(categoryName);
            dest.writeString(categoryNo);
            dest.writeString(farmerName);
            dest.writeString(flowType);
            dest.writeString(oneStaffId);
        }
    }

    /**
     * Monthly figures: a loan total and a finished count, both strings.
     */
    public static class MontSummaryBean {

        public String totalLoan;
        public String finishNum;
    }

    /**
     * Holds a single aggregate amount as a string.
     */
    public static class TotalBean {
        public String amount;
    }
}
