/*
 * Collects a written feedback message, an optional phone number and an optional gallery image, and
 * submits them through FeedBackPresenter. Picking an image stores its path in photoUri. On submit,
 * the text and phone are checked. If an image was picked it is uploaded first, and uploadSuccess
 * then sends the feedback with the returned URL; without an image the feedback is sent at once. A
 * successful feedback response closes this screen and also removes SettingActivity. The content
 * and phone read at submit time are kept in fields so the upload callback can reuse them.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OssBean;
import com.valnovan.farmer.ui.presenter.FeedBackPresenter;
import com.valnovan.farmer.ui.view.FeedBackView;
import com.valnovan.farmer.utils.FileUtil;
import com.valnovan.farmer.utils.GlideEngine;
import com.valnovan.farmer.utils.VerifyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//反馈
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Paths from the latest picker result. The picker runs in single-selection mode, and only the
     * first entry is ever read.
     */
    private ArrayList<String> list;
    private String content;
    private String phone;
    /**
     * Set only from a successful upload response, so it is still null whenever feedback is sent
     * without a photo.
     */
    private String ossUrl;
    /**
     * Null until an image is picked. Once set, every later submit goes through the upload path
     * instead of sending directly.
     */
    private String photoUri;
    /**
     * Passed unchanged to both presenter.feedBack calls in this screen.
     */
    private String type = "4";

    @Override
    public void initListeners() {
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so leading and trailing spaces are not
                // counted. Submit is enabled for any non-blank text, for example "   " disables it
                // but "a" enables it. The 10 to 200 limit is only checked on click.
                tvCount.setText(edtFeedback.getText().toString().trim().length()+"");
                tvSubmit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    @Override
    protected void initThings(Bundle bundle) {
        // Starts with the input panel shown and the result panel hidden. Submit stays disabled
        // until the watcher sees non-blank text.
        llInput.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        tvSubmit.setEnabled(false);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feed_back;
    }


    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @OnClick({R.id.iv_photo, R.id.tv_submit, R.id.tv_return})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_photo:
                // The flag is written only after a grant. Until then, each tap first shows the
                // explanation dialog before the permission request.
                if (!SPUtil.getBoolean("photo_permission")) {
                   new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                           .setText(R.id.tv_title, "商易通农户将访问您的相册")
                           .setText(R.id.tv_content, "应用需要获取您的相册图片进行上传，追踪您反馈的问题")
                           .setOnClickListener(R.id.tv_cancel, null)
                           .setOnClickListener(R.id.tv_sure, v1 -> {
                               // Requests read and write external storage. Cancelling the dialog
                               // skips the request entirely.
                               checkPer(getContext(), new OnPermissionCallBack() {
                                           @Override
                                           public void onGranted(List<IPermission> grantedList) {
                                               SPUtil.putBoolean("photo_permission", true);
                                               selectMulti();
                                           }

                                           @Override
                                           public void onDenyed(List<IPermission> deniedList) {
                                             // On denial the flag stays false, so the next tap
                                             // shows the explanation dialog again.
                                             RxToast.normal(getContext().getString(R.string.failed_photo));
                                           }

                                       }
                                       , PermissionLists.getReadExternalStoragePermission()
                                       , PermissionLists.getWriteExternalStoragePermission()
                               );
                           }).show();

                } else {
                    selectMulti();

                }
                break;
            case R.id.tv_submit:
                // Stored in fields rather than locals because uploadSuccess sends these same
                // values once the image upload returns.
                content = edtFeedback.getText().toString().trim();
                phone = edtPhone.getText().toString().trim();
                // The phone number is optional: an empty value passes, and only a non-empty value
                // must satisfy VerifyUtil.phone.
                if (!TextUtils.isEmpty(phone) && !VerifyUtil.phone(phone)) {
                    RxToast.normal("请输入正确手机号");
                    return;
                }
                // Length is measured after trimming: 9 characters is rejected, 10 through 200 are
                // accepted, and 201 is rejected by the next check.
                if (content.length()<10) {
                    RxToast.normal("请输入最少10个字");
                    return;
                }
                if (content.length()>200) {
                    RxToast.normal("输入内容过长");
                    return;
                }
                if (photoUri != null){
                    // On Android 10 and above the stored path is opened as a content URI. The
                    // image is decoded to a Bitmap and written to a file by FileUtil, and that
                    // file is uploaded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(Uri.parse(photoUri),"r");
                            if (descriptor != null){
                                FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
                                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                                stream.close();
                                descriptor.close();
                                File file = FileUtil.getImageGalleryFile(this,bitmap);
                                presenter.uploadFile(this, "feedBack", file);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The user is told to pick the image again. Nothing is sent, and
                            // photoUri keeps its value.
                            RxToast.normal("图片读取失败，请重新选择");
                        }
                    } else {
                        // Below Android 10 the picked path is used directly as a filesystem path.
                        presenter.uploadFile(this, "feedBack", new File(photoUri));
                        }
                    } else {
                    presenter.feedBack(content,phone,ossUrl,type);
                    }
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    @Override
    public void feedBack(RES res) {
        // Closes both this screen and SettingActivity after the server accepts the feedback.
        App.getInstance().removeActivity(SettingActivity.class);
        finish();
    }



    @Override
    public void uploadSuccess(String json) {
        // A code of "0" marks a successful upload. Only then is the first URL in data used and the
        // feedback sent.
        OssBean ossBean = new Gson().fromJson(json, OssBean.class);
        if (TextUtils.equals("0", ossBean.code)) { // 上传OSS成功 拿到数据
            if (ossBean.data != null && ossBean.data.size() > 0) {
                ossUrl = ossBean.data.get(0);
                presenter.feedBack(content,phone,ossUrl,type);
            }
        } else {
            // The failure message is shown through runOnUiThread, so the toast is raised on the UI
            // thread whichever thread delivered the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxToast.normal(ossBean.msg);
                }
            });
        }

    }





    public void selectMulti() {



        // Opens the gallery for one image with the camera entry hidden, using Glide to load
        // thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        list = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            String realPath = result.get(i).getAvailablePath();
                            list.add(realPath);

                        }
                        // The first path becomes both the upload source and the preview shown in
                        // the photo view.
                        photoUri = list.get(0);
                        ivPhoto.setImageURI(Uri.parse(list.get(0)));
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }
}
