/*
 * Shows one message fetched by the id passed in the "id" extra. The presenter answers through
 * getMsgDetail, which fills the title, date and body. For messages of type "3" the body gets an
 * appended "查看收购单" (view purchase order) link that opens PurchaseDetailActivity with the message's
 * linkNo.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.MsgDetailBean;
import com.valnovan.farmer.ui.presenter.MsgDetailPresenter;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;
import com.valnovan.farmer.ui.view.MsgDetailView;

public class MsgDetailActivity extends BaseActivity<MsgDetailPresenter> implements MsgDetailView {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.web_msg)
    TextView webMsg;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras no request is made and the fields keep their layout text.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            String id = intent.getString("id");
            presenter.getMsgDetail(id);
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public MsgDetailPresenter createPresenter() {
        return new MsgDetailPresenter();
    }

    @Override
    public void getMsgDetail(MsgDetailBean msgDetailBean) {
        // TextUtils.equals returns false for a null type, so such messages take the plain-text
        // branch.
        if (TextUtils.equals("3", msgDetailBean.type)) {
            String str = msgDetailBean.msgContent + "查看收购单";
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(str);
            // indexOf returns the first occurrence, so the span covers the first copy of the
            // phrase in str.
            int start = str.indexOf("查看收购单");
            // The phrase has 5 characters; for content "ABC", str has length 8, start is 3 and end
            // is 8.
            int end = start + 5;
            style.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    // The message's linkNo is passed as the "purchaseNo" extra.
                    UiSwitch.bundle(getContext(), PurchaseDetailActivity.class, new BUN().putString("purchaseNo", msgDetailBean.linkNo).ok());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            webMsg.setMovementMethod(LinkMovementMethod.getInstance());
            webMsg.setText(style);
        } else {
            webMsg.setText(msgDetailBean.msgContent);
        }

        tvMsgTitle.setText(msgDetailBean.msgTitle);

        tvDate.setText(msgDetailBean.createTime);
    }
}
