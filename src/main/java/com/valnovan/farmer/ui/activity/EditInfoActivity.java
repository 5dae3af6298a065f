/*
 * Edits the user's nickname. initThings pre-fills the field from the "info" extra, and the save
 * click sends the trimmed text through the presenter. updateInfo is called on success; it returns
 * that text as the result and closes the screen. The value travels from the click to the callback
 * through the info field.
 */
package com.valnovan.farmer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.presenter.EditInfoPresenter;
import com.valnovan.farmer.ui.view.EditInfoView;

/**
 * 修改昵称. Opened for result with the current nickname in "info"; after the save succeeds the new
 * nickname goes back in "info".
 */
public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements EditInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_info)
    EditText edtInfo;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * The name sent with the last save, returned once the server accepts it.
     */
    private String info;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("修改昵称");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String current = bundle.getString("info");
            if (!TextUtils.isEmpty(current)) {
                edtInfo.setText(current);
                // Puts the cursor after the current name, so typing appends to it.
                edtInfo.setSelection(current.length());
            }
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public EditInfoPresenter createPresenter() {
        return new EditInfoPresenter();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        // Example: "  Li " is sent as "Li"; a field of only spaces is refused with a toast.
        String s = edtInfo.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            RxToast.normal("请输入昵称");
            return;
        }
        info = s;
        presenter.updateInfo(s);
    }

    @Override
    public void updateInfo(RES res) {
        // The response body is not read; the returned name is the one the user sent.
        setResult(Activity.RESULT_OK, new Intent().putExtra("info", info));
        finish();
    }
}
