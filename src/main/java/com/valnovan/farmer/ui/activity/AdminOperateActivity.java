/*
 * Shows the outcome of one complaint. On start it reads a complaint number from the launching
 * intent and asks the presenter for the details, and the presenter's callback complainDetail fills
 * four text views. Nothing is requested when the intent carries no extras, so the views keep their
 * layout contents.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.ComplainDetailBean;
import com.valnovan.farmer.ui.presenter.AdminOperatePresenter;
import com.valnovan.farmer.ui.view.AdminOperateView;

public class AdminOperateActivity extends BaseActivity<AdminOperatePresenter> implements AdminOperateView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_wyr)
    TextView tvWyr;
    @BindView(R.id.ll_wyr)
    LinearLayout llWyr;
    @BindView(R.id.tv_syr)
    TextView tvSyr;
    @BindView(R.id.ll_syr)
    LinearLayout llSyr;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.main)
    LinearLayout main;
    private String complainNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_admin_operate;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the extras lack this key the value is null, and the request is still sent with
            // it.
            complainNo = extras.getString("complainNo");
            presenter.complainDetail(complainNo);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public AdminOperatePresenter createPresenter() {
        return new AdminOperatePresenter();
    }

    @Override
    public void complainDetail(ComplainDetailBean bean) {
        tvWyr.setText(bean.appealUser);
        tvSyr.setText(bean.applyName);
        // A complainWay of "0" shows a plain warning, and any other value, null included, builds a
        // deduction line; for example, appealUser "A" with refundAmount 50 gives "扣A保证金50元".
        tvResult.setText(TextUtils.equals("0", bean.complainWay) ? "警告" : "扣" + bean.appealUser + "保证金" + bean.refundAmount + "元");
        tvReason.setText(bean.verifyRemark);
    }
}
