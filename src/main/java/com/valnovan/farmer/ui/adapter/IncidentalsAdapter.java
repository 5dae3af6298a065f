/*
 * Binds staff fee entries: the name, each fee with a ¥ prefix, the optional extra fees and remark,
 * and the total both as plain text and in an HTML-colored total line. It then picks which of the
 * change, detail, refuse and sure buttons and the status icon appear. That choice comes from the
 * entry's feeCheckStatus, isSelf and type, plus the adapter-wide userType and detail set through
 * the setters. Taps on these buttons, ll_see_more, iv_time_select and rl_item reach the child
 * click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskFeeListBean;

public class IncidentalsAdapter extends BaseQuickAdapter<TaskFeeListBean.ListStaffBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts empty so the checks in convert work before setUserType is called. A null value set
     * later would make the userType switch in convert throw NullPointerException.
     */
    private String userType = "";
    /**
     * Any non-empty value counts as set. It only matters when the check status is empty and the
     * type is "4", where it hides the detail button.
     */
    private String detail = "";

    public IncidentalsAdapter() {
        super(R.layout.item_incidentals);
        addChildClickViewIds(R.id.ll_see_more);
        addChildClickViewIds(R.id.iv_time_select);
        addChildClickViewIds(R.id.tv_refuse);
        addChildClickViewIds(R.id.tv_detail);
        addChildClickViewIds(R.id.tv_sure);
        addChildClickViewIds(R.id.tv_change);
        addChildClickViewIds(R.id.rl_item);
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskFeeListBean.ListStaffBean item) {
        // tv_total gets the plain amount, while tv_total_fee parses an HTML string so the amount
        // after the label takes the font color.
        helper.setText(R.id.tv_name, item.staffNickName)
                .setText(R.id.tv_collection_fee, "¥" + item.agentFee)
                .setText(R.id.tv_incidentals, "¥" + item.manageFee)
                .setText(R.id.tv_pack_fee, "¥" + item.packFee)
                .setText(R.id.tv_truck_fee, "¥" + item.handFee)
                .setText(R.id.tv_freight, "¥" + item.carriageFee)
                .setText(R.id.tv_coolie_fee, "¥" + item.workFee)
                .setText(R.id.tv_other_fee, "¥" + item.otherFee)
                .setText(R.id.tv_other_fee1, "¥" + item.extend1)
                .setText(R.id.tv_other_fee2, "¥" + item.extend2)
                .setText(R.id.tv_other_fee3, "¥" + item.extend3)
                .setText(R.id.tv_other_fee4, "¥" + item.extend4)
                .setText(R.id.tv_other_fee5, "¥" + item.extend5)
                .setText(R.id.tv_remark, item.remark)
                .setText(R.id.tv_total, "¥" + item.totalFee)
                .setText(R.id.tv_total_fee, Html.fromHtml("合计：<font color=\'#FF3B30'>" + item.totalFee));
        LinearLayout llOtherFee1 = helper.getView(R.id.ll_other_fee1);
        LinearLayout llOtherFee2 = helper.getView(R.id.ll_other_fee2);
        LinearLayout llOtherFee3 = helper.getView(R.id.ll_other_fee3);
        LinearLayout llOtherFee4 = helper.getView(R.id.ll_other_fee4);
        LinearLayout llOtherFee5 = helper.getView(R.id.ll_other_fee5);
        LinearLayout llRemark = helper.getView(R.id.ll_remark);
        // An extra-fee row hides only when its value is exactly the string "0.00". The values "0",
        // "0.0", "" or null keep it visible, so an extend1 of "0" still shows "¥0". Each row sets
        // both states because rows are recycled.
        if(TextUtils.equals("0.00",item.extend1)){
            llOtherFee1.setVisibility(View.GONE);
        }else {
            llOtherFee1.setVisibility(View.VISIBLE);
        }

        if(TextUtils.equals("0.00",item.extend2)){
            llOtherFee2.setVisibility(View.GONE);
        }else {
            llOtherFee2.setVisibility(View.VISIBLE);
        }

        if(TextUtils.equals("0.00",item.extend3)){
            llOtherFee3.setVisibility(View.GONE);
        }else {
            llOtherFee3.setVisibility(View.VISIBLE);
        }

        if(TextUtils.equals("0.00",item.extend4)){
            llOtherFee4.setVisibility(View.GONE);
        }else {
            llOtherFee4.setVisibility(View.VISIBLE);
        }

        if(TextUtils.equals("0.00",item.extend5)){
            llOtherFee5.setVisibility(View.GONE);
        }else {
            llOtherFee5.setVisibility(View.VISIBLE);
        }
        // A null or empty remark hides the remark row.
        if(TextUtils.isEmpty(item.remark)){
            llRemark.setVisibility(View.GONE);
        }else {
            llRemark.setVisibility(View.VISIBLE);
        }
        TextView tvChange = helper.getView(R.id.tv_change);
        TextView tvDetail = helper.getView(R.id.tv_detail);
        TextView tvRefuse = helper.getView(R.id.tv_refuse);
        TextView tvSure = helper.getView(R.id.tv_sure);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        // With no check status, only the detail button can show. Change, refuse, sure and the
        // status icon are hidden.
        if (TextUtils.isEmpty(item.feeCheckStatus)) {
            // Hiding them explicitly matters because a recycled row still carries the previous
            // item's visibility.
            tvChange.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            ivStatus.setVisibility(View.GONE);
            // User type "3" never sees detail here. Otherwise detail hides only when the detail
            // flag is non-empty and the entry type is "4". For example, detail "1" with type "4"
            // hides it, and detail "" with type "4" shows it.
            if (TextUtils.equals("3", userType)) {
                tvDetail.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(detail) && TextUtils.equals("4", item.type)) {
                    tvDetail.setVisibility(View.GONE);
                } else {
                    tvDetail.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Once a check status exists, the detail button stays hidden whatever the other fields
            // hold.
            tvDetail.setVisibility(View.GONE);
            // Action buttons depend on whether the entry is the user's own, the user type and the check status
            if (TextUtils.equals("0", item.isSelf)) {
                // User type "-1" sees nothing for these entries.
                if (TextUtils.equals("-1", userType)) {
                    tvChange.setVisibility(View.GONE);
                    tvRefuse.setVisibility(View.GONE);
                    tvSure.setVisibility(View.GONE);
                    ivStatus.setVisibility(View.GONE);
                } else {
                    // The status is non-empty here, so this switch cannot receive null. Status "0"
                    // offers only change, "1" shows the paid icon, and "2" shows the refused icon
                    // and still offers change. Other codes leave the views as they were.
                    switch (item.feeCheckStatus) {
                        case "0":
                            tvChange.setVisibility(View.VISIBLE);
                            tvRefuse.setVisibility(View.GONE);
                            tvSure.setVisibility(View.GONE);
                            ivStatus.setVisibility(View.GONE);
                            break;
                        case "1":
                            tvChange.setVisibility(View.GONE);
                            tvRefuse.setVisibility(View.GONE);
                            tvSure.setVisibility(View.GONE);
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.drawable.ic_already_pay);
                            break;
                        case "2":
                            tvChange.setVisibility(View.VISIBLE);
                            tvRefuse.setVisibility(View.GONE);
                            tvSure.setVisibility(View.GONE);
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.drawable.ic_already_refuse);
                            break;
                        default:
                    }
                }
            } else {
                // userType must not be null here, because switching on a null String throws
                // NullPointerException.
                switch (userType) {
                    // User type "0" never gets action buttons. The status only decides whether the
                    // paid or the refused icon shows.
                    case "0":
                        switch (item.feeCheckStatus) {
                            case "0":
                                tvChange.setVisibility(View.GONE);
                                tvRefuse.setVisibility(View.GONE);
                                tvSure.setVisibility(View.GONE);
                                ivStatus.setVisibility(View.GONE);
                                break;
                            case "1":
                                tvChange.setVisibility(View.GONE);
                                tvRefuse.setVisibility(View.GONE);
                                tvSure.setVisibility(View.GONE);
                                ivStatus.setVisibility(View.VISIBLE);
                                ivStatus.setImageResource(R.drawable.ic_already_pay);
                                break;
                            case "2":
                                tvChange.setVisibility(View.GONE);
                                tvRefuse.setVisibility(View.GONE);
                                tvSure.setVisibility(View.GONE);
                                ivStatus.setVisibility(View.VISIBLE);
                                ivStatus.setImageResource(R.drawable.ic_already_refuse);
                                break;
                            default:
                        }
                        break;
                    default:
                        // item.type must be non-null here for the same reason. Types "1", "3" and
                        // "5" can be acted on, types "0" and "4" show nothing, and other types
                        // leave the views untouched.
                        switch (item.type) {
                            case "1":
                            case "3":
                            case "5":
                                switch (item.feeCheckStatus) {
                                    // A pending entry offers refuse and sure. For example,
                                    // userType "2", isSelf "1", type "3" and status "0" end with
                                    // refuse and sure visible, and change, detail and the icon
                                    // hidden.
                                    case "0":
                                        tvChange.setVisibility(View.GONE);
                                        tvRefuse.setVisibility(View.VISIBLE);
                                        tvSure.setVisibility(View.VISIBLE);
                                        ivStatus.setVisibility(View.GONE);
                                        break;
                                    // Once an entry is settled either way, only the status icon
                                    // remains.
                                    case "1":
                                        tvChange.setVisibility(View.GONE);
                                        tvRefuse.setVisibility(View.GONE);
                                        tvSure.setVisibility(View.GONE);
                                        ivStatus.setVisibility(View.VISIBLE);
                                        ivStatus.setImageResource(R.drawable.ic_already_pay);
                                        break;
                                    case "2":
                                        tvChange.setVisibility(View.GONE);
                                        tvRefuse.setVisibility(View.GONE);
                                        tvSure.setVisibility(View.GONE);
                                        ivStatus.setVisibility(View.VISIBLE);
                                        ivStatus.setImageResource(R.drawable.ic_already_refuse);
                                        break;
                                    default:
                                }
                                break;
                            // These types show no buttons and no icon at any status.
                            case "0":
                            case "4":
                                tvChange.setVisibility(View.GONE);
                                tvRefuse.setVisibility(View.GONE);
                                tvSure.setVisibility(View.GONE);
                                ivStatus.setVisibility(View.GONE);
                                break;
                            default:
                        }
                        break;
                }
            }
        }
    }
}
