/*
 * Shows the real-name form for a farmer account and submits it. On start it asks the presenter for
 * the verification status, and the verifyFarmer callback then fills the name, decides whether the
 * fields can be edited and whether submit is shown. When face verification is missing, it fetches
 * the ID number through a second request answered by getUser. Submitting checks the name, keeps
 * both values in fields and calls realName2; the authRealName callback reads those fields to open
 * the next step.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.VerifyFarmerBean;
import com.valnovan.farmer.ui.presenter.IdentityVerifyPresenter;
import com.valnovan.farmer.ui.view.IdentityVerifyView;

public class IdentityVerifyActivity extends BaseActivity<IdentityVerifyPresenter> implements IdentityVerifyView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;          //标题栏
    @BindView(R.id.edt_name)
    EditText edtName;           //姓名
    @BindView(R.id.tv_tips)
    TextView tvTips;            //提示
    @BindView(R.id.tv_submit)
    TextView tvSubmit;          //提交
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.edt_idcard)
    EditText edtIdcard;          //身份证号

    /**
     * Hold the values last submitted by onClick; authRealName reads them later, so they must be
     * set before realName2 is called.
     */
    private String realName;
    private String idNum;

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.verifyFarmer();

    }


    @Override
    public IdentityVerifyPresenter createPresenter() {
        return new IdentityVerifyPresenter();
    }

    /**
     * Ignores the response and forwards the stored name and ID number as the realName and idNum
     * extras, then finishes so back does not return to this form.
     */
    @Override
    public void authRealName(RES res) {
        UiSwitch.bundle(getContext(), AuthPolicyActivity.class, new BUN()
                .putString("realName", realName)
                .putString("idNum", idNum)
                .ok()
        );
        finish();
    }

    @Override
    public void verifyFarmer(VerifyFarmerBean verifyFarmerBean) {
        String isAuth = verifyFarmerBean.isAuth;//是否实名认证. 0:未实名认证 1:已实名认证
        String isFace = verifyFarmerBean.isFace;//是否人脸认证. 0:未实名人脸 1:已实人脸认证
        // isFace "0" hides submit and tips, and any other value, including null, shows them; the
        // fields are editable when either flag is "1", so isAuth "1" with isFace "0" gives
        // editable fields but no submit button.
        tvSubmit.setVisibility(TextUtils.equals("0", isFace) ? View.GONE : View.VISIBLE);
        tvTips.setVisibility(TextUtils.equals("0", isFace) ? View.GONE : View.VISIBLE);
        edtName.setEnabled(TextUtils.equals("1", isAuth) || TextUtils.equals("1", isFace));
        edtIdcard.setEnabled(TextUtils.equals("1", isAuth) || TextUtils.equals("1", isFace));
        edtName.setText(verifyFarmerBean.realName);
        // Without face verification the ID number comes from the user profile via getUser rather
        // than from this response.
        if (TextUtils.equals("0", isFace)) {//未人脸认证
            presenter.getUser();
        } else {
            edtIdcard.setText(verifyFarmerBean.idNum);
        }
    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
        edtIdcard.setText(loginInfoBean.idNum);
    }

    @Override
    public void getFaceToken(String token) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_identity_verify;
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        realName = edtName.getText().toString().trim();
        idNum = edtIdcard.getText().toString().trim();
        // Only the name is required; an empty ID number is still passed on.
        if (TextUtils.isEmpty(realName)) {
            RxToast.normal("请输入姓名");
            return;
        }
        presenter.realName2(realName, idNum);
    }

}
