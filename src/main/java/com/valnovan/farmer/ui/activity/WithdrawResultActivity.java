/*
 * Shows the details of one withdrawal, chosen by the withdrawNo extra that initThings passes to
 * presenter.withdrawDetail. The presenter answers through withdrawDetail, which first fills the
 * amount, bank, time and logo views in setData and then switches on the status string to set
 * section visibility and the status icon. No request is made if the intent has no extras.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.WithdrawDetailBean;
import com.valnovan.farmer.ui.presenter.WithdrawResultPresenter;
import com.valnovan.farmer.ui.view.WithdrawResultView;

public class WithdrawResultActivity extends BaseActivity<WithdrawResultPresenter> implements WithdrawResultView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.wrv_money)
    com.valnovan.farmer.ui.widget.WithdrawResultView wrvMoney;
    @BindView(R.id.wrv_withdraw_account)
    com.valnovan.farmer.ui.widget.WithdrawResultView wrvWithdrawAccount;
    @BindView(R.id.wrv_apply_time)
    com.valnovan.farmer.ui.widget.WithdrawResultView wrvApplyTime;
    @BindView(R.id.wrv_get_time)
    com.valnovan.farmer.ui.widget.WithdrawResultView wrvGetTime;
    @BindView(R.id.ll_withdraw_success)
    LinearLayout llWithdrawSuccess;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("type");
            String withdrawNo = bundle.getString("withdrawNo");
            presenter.withdrawDetail(withdrawNo);
        }
    }

    @Override
    public WithdrawResultPresenter createPresenter() {
        return new WithdrawResultPresenter();
    }

    /**
     * Fills every field whatever the status; withdrawDetail decides afterwards which rows are
     * visible.
     */
    public void setData(WithdrawDetailBean data) {
        wrvMoney.getTvTitle().setText("提现金额-" + data.marketName);
        tvWithdrawTip.setText("提现金额-到" + data.bankName);
        tvWithdrawMoney.setText(data.applyAmount);
        wrvMoney.getTvContent().setText("¥" + data.applyAmount);
        wrvApplyTime.getTvContent().setText(data.createTime);
        wrvGetTime.getTvContent().setText(data.finishTime);
        // Account numbers longer than four characters are cut to their last four, so "12345678"
        // becomes "5678"; four characters or fewer are shown whole.
        wrvWithdrawAccount.getTvContent().setText(data.bankName + "(" + (data.accountNum.length() > 4 ? data.accountNum.substring(data.accountNum.length() - 4) : data.accountNum) + ")");
        GlideUtils.lImg(getContext(), data.imgUrl, ivLogo);
    }

    @Override
    public void withdrawDetail(WithdrawDetailBean data) {
        setData(data);
        // Only the listed status strings change any view; other values leave the visibilities as
        // the layout set them.
        switch (data.status) {
            case "0"://审核中
                llWithdrawSuccess.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.ic_status_1);
                break;
            case "1"://成功
                // Only this case shows the top block and the two time rows, so finishTime is
                // displayed only for this status.
                llTop.setVisibility(View.VISIBLE);
                llWithdrawSuccess.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.ic_status_3);
                wrvApplyTime.setVisibility(View.VISIBLE);
                wrvGetTime.setVisibility(View.VISIBLE);
                break;
            case "2"://失败
                tvReason.setVisibility(View.VISIBLE);
                // The success block is hidden here and the reason line shows agentNote after the
                // label.
                llWithdrawSuccess.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.ic_status_2);
                tvReason.setText("驳回原因：" + data.agentNote);
                break;
            default:
                break;
        }
    }
}
