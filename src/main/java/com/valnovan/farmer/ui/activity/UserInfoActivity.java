/*
 * Shows and edits the farmer's profile: avatar, nickname, phone, address and verification status.
 * onResume asks the presenter for the user, and the getUser callback fills the views and the
 * cached city, area, town and village fields that the address dialog starts from. A row click
 * opens a dialog, starts EditInfoActivity for a result, or opens the verification screen. An
 * avatar pick goes through a one-time explanation dialog and runtime permission, then the picture
 * selector, then uploadPhoto. The presenter answers through uploadSuccess, which shows the bitmap
 * and posts a refresh event, and an address change ends in updateAddress, which reloads the user.
 */
package com.valnovan.farmer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.BitmapUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.UserInfoPresenter;
import com.valnovan.farmer.ui.sale.bean.CityBean;
import com.valnovan.farmer.ui.view.UserInfoView;
import com.valnovan.farmer.ui.widget.DialogSelectCity;
import com.valnovan.farmer.utils.FileUtil;
import com.valnovan.farmer.utils.GlideEngine;
import com.valnovan.farmer.utils.GsonUtils;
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

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

  @BindView(R.id.title_bar) TitleBar titleBar;
  @BindView(R.id.iv_avatar) RoundImageView ivAvatar;
  @BindView(R.id.ll_avatar) LinearLayout llAvatar;
  @BindView(R.id.tv_nickname) TextView tvNickname;
  @BindView(R.id.ll_nickname) LinearLayout llNickname;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_address) TextView tvAddress;
  @BindView(R.id.ll_address) LinearLayout llAddress;
  @BindView(R.id.tv_auth_status) TextView tvAuthStatus;
  @BindView(R.id.ll_auth_name) LinearLayout llAuthName;
  @BindView(R.id.iv_auth_next) ImageView ivAuthNext;

  /**
   * Bitmap shown after a successful upload. On API 29+ uploadPhoto decodes it from the content
   * URI; below 29 uploadSuccess decodes it from cropImagePath.
   */
  private Bitmap localBitmap;
  /**
   * Path or URI string of the last picked image, set by uploadPhoto and read again by
   * uploadSuccess.
   */
  private String cropImagePath;
  /**
   * Request code that ties the EditInfoActivity launch to its result in onActivityResult.
   */
  private final int REQUEST_NICKNAME = 100;

  private DialogHelper helper;
  private DialogSelectCity selectCity;
  /**
   * Last user loaded by getUser. It is null until the first response, and the address row checks
   * for that before opening the dialog.
   */
  private LoginInfoBean loginInfoBean;

  private String farmerAddress;
  /**
   * Address parts start with the values from getUser and are overwritten by the dialog's onSure;
   * they preselect the dialog. isAuth holds the raw verification flag.
   */
  private String city, area, town, village, isAuth;
  /**
   * City tree parsed once in initThings from the city.json asset and handed to each new address
   * dialog.
   */
  private List<CityBean> cityBeans;

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_user_info;
  }

  @Override
  protected void initThings(Bundle savedInstanceState) {
    // 读取城市省市区 json 文件
    String json = new GsonUtils().getJson(getContext(), "city.json");
    // The anonymous TypeToken subclass keeps the generic List<CityBean> type, so Gson builds
    // CityBean items rather than untyped maps.
    cityBeans = new Gson().fromJson(json, new TypeToken<List<CityBean>>() {
    }.getType());
  }

  @Override
  public void initListeners() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume lets the screen show the latest profile after returning from the
    // editor or the verification screen.
    presenter.getUser();
  }

  @Override
  public UserInfoPresenter createPresenter() {
    return new UserInfoPresenter();
  }

  @OnClick({ R.id.ll_avatar, R.id.ll_nickname, R.id.ll_address, R.id.ll_auth_name })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_avatar:
        // 设置头像
        new DialogHelper().init(getContext(), Gravity.BOTTOM)
            .setContentView(R.layout.dialog_chose_avater)
            .setOnClickListener(R.id.tv_cancel, null)
            .setOnClickListener(R.id.tv_one, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The flag is set only in onGranted. A denial therefore brings the explanation
                // dialog back on the next tap, while a past grant opens the gallery directly.
                boolean savePermission = SPUtil.getBoolean("photo_permission");
                if (!savePermission) {
                  new DialogHelper().init(getContext(), Gravity.CENTER)
                      .setContentView(R.layout.dialog_normal)
                      .setText(R.id.tv_title, "商易通农户将访问您的相册")
                      .setText(R.id.tv_content, "App需要获取您的相册图片进行头像上传")
                      .setOnClickListener(R.id.tv_cancel, null)
                      .setOnClickListener(R.id.tv_sure, v1 -> {
                        // Both storage permissions are requested together. onGranted records the
                        // flag and opens the gallery; onDenyed only shows a toast.
                        checkPer(getContext(), new OnPermissionCallBack() {
                          @Override public void onGranted(List<IPermission> list) {
                            SPUtil.putBoolean("photo_permission", true);
                            selectMulti();
                          }

                          @Override public void onDenyed(List<IPermission> list) {
                            RxToast.normal(getContext().getString(R.string.failed_photo));
                          }
                        }, PermissionLists.getReadExternalStoragePermission(),
                            PermissionLists.getWriteExternalStoragePermission());
                      })
                      .show();
                } else {
                  selectMulti();
                }
              }
            })
            .setOnClickListener(R.id.tv_two, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Same pattern as the gallery branch, but with its own camera_permission flag and
                // only the camera permission.
                boolean cameraPermission = SPUtil.getBoolean("camera_permission");
                if (!cameraPermission) {
                  new DialogHelper().init(getContext(), Gravity.CENTER)
                      .setContentView(R.layout.dialog_normal)
                      .setText(R.id.tv_title, "商易通农户将使用摄像头")
                      .setText(R.id.tv_content, "应用需要获取您的摄像头权限进行拍照上传头像")
                      .setOnClickListener(R.id.tv_cancel, null)
                      .setOnClickListener(R.id.tv_sure, v1 ->
                      {
                        checkPer(getContext(), new OnPermissionCallBack() {
                          @Override public void onGranted(List<IPermission> list) {
                            SPUtil.putBoolean("camera_permission", true);
                            selectPhoto();
                          }

                          @Override public void onDenyed(List<IPermission> list) {
                            RxToast.normal("打开相机失败");
                          }
                        }, PermissionLists.getCameraPermission());
                      })
                      .show();
                } else {
                  selectPhoto();
                }
              }
            })
            .show();

        break;
      case R.id.ll_nickname:
        // 昵称
        UiSwitch.bundleRes(this, EditInfoActivity.class,
            new BUN().putString("info", tvNickname.getText().toString().trim()).ok(),
            REQUEST_NICKNAME);
        break;
      case R.id.ll_address:
        // The user has not loaded yet, so there is no address flag to check.
        if (loginInfoBean == null) {
          return;
        }
        // Only a farmerAddressFlag of "0" allows editing here. Any other value, including null,
        // shows a toast and returns.
        if (!TextUtils.equals("0", loginInfoBean.farmerAddressFlag)) {
          RxToast.normal("请至市场修改");
          return;
        }
        // 地址
        selectCity = new DialogSelectCity(getContext());
        helper = new DialogHelper().init(getContext(), Gravity.BOTTOM).setContentView(selectCity);
        selectCity.setData(cityBeans);
        // Preselects the pickers with the last known address parts.
        selectCity.setAddress(city, area, town, village);
        helper.show();
        selectCity.setListener(new DialogSelectCity.DialogOperateListener() {
          @Override
          public void onSure(String selectCity, String mCountry, String mTown, String mVillage) {
            // 选择地址
            tvAddress.setText(mTown + mVillage);
            city = selectCity;
            area = mCountry;
            town = mTown;
            village = mVillage;
            // Arguments go in the order province (a fixed string), city, area, village, town.
            presenter.updateAddress("山东省", city, area, village, town);
            helper.dismiss();
          }

          @Override
          public void onCancel() {
            helper.dismiss();
          }
        });
        break;
      case R.id.ll_auth_name:
        // 认证
        UiSwitch.single(getContext(), IdentityVerifyActivity.class);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK with non-null data for the nickname request updates the label; every other
    // result is ignored.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_NICKNAME && data != null) {
        String newNickname = data.getStringExtra("info");
        tvNickname.setText(newNickname);
        return;
      }
    }
  }

  @Override
  public void uploadSuccess(String path) {
    // 上传成功
    if (Build.VERSION.SDK_INT < 29) {
      localBitmap = BitmapUtils.getLocalBitmap(cropImagePath);
    }
    // runOnUiThread means this callback can arrive on any thread while the ImageView is still
    // touched only on the main thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // 更新头像
        ivAvatar.setImageBitmap(localBitmap);
      }
    });
    // Notifies RxBus subscribers on the user_refresh tag that the profile changed.
    RxBus.get().post("user_refresh", "");
  }

  @Override
  public void updateAddress(RES data) {
    // Reloads the whole user so the address label and cached parts match what was stored.
    presenter.getUser();
  }

  @Override
  public void getUser(LoginInfoBean data) {
    loginInfoBean = data;
    // 初始化展示数据
    tvPhone.setText(data.phone);
    farmerAddress = data.farmerAddress;
    tvAddress.setText(data.farmerAddress);
    GlideUtils.lAvatar(this, data.avatar, ivAvatar);
    tvNickname.setText(data.nickName);
    city = data.city;
    area = data.area;
    town = data.town;
    village = data.village;
    isAuth = data.isAuth;
    // A flag of "0" counts as verified and gives the selected state with the verified label. Any
    // other value, null included, shows the prompt to verify.
    tvAuthStatus.setSelected(TextUtils.equals("0", isAuth));
    tvAuthStatus.setText(TextUtils.equals("0", isAuth) ? "已认证" : "去认证");
  }

  /**
   * 选择图片
   */
  public void selectMulti() {
    // Opens single-image gallery selection with no camera tile; the first returned path goes to
    // uploadPhoto.
    PictureSelector.create(UserInfoActivity.this)
        .openGallery(SelectMimeType.ofImage())
        .isDisplayCamera(false)
        .setImageEngine(GlideEngine.createGlideEngine())
        .setSelectionMode(SelectModeConfig.SINGLE)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
              LocalMedia localMedia = result.get(i);
              String photoPath = localMedia.getAvailablePath();
              selectList.add(photoPath);
            }
            //为你选择的照片
            String firstPath = selectList.get(0);
            uploadPhoto(firstPath);
          }

          @Override
          public void onCancel() {

          }
        });
  }

  public void selectPhoto() {
    // Takes a photo with the camera through the same picker; the result goes to uploadPhoto just
    // like a gallery pick.
    PictureSelector.create(UserInfoActivity.this)
        .openCamera(SelectMimeType.ofImage())
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
              LocalMedia localMedia = result.get(i);
              String photoPath = localMedia.getAvailablePath();
              selectList.add(photoPath);
            }
            //为你选择的照片
            String firstPath = selectList.get(0);
            uploadPhoto(firstPath);
          }

          @Override
          public void onCancel() {

          }
        });
  }

  public void uploadPhoto(String path) {
    cropImagePath = path;
    // On API 29+ the string is parsed as a content URI. The image is read through a file
    // descriptor, decoded, written to a gallery file, and that file is uploaded. Older versions
    // upload the file at the path directly.
    if (Build.VERSION.SDK_INT >= 29) {
      // try-with-resources closes the descriptor after the copy. An IOException only prints its
      // stack trace, so no upload is started.
      try (ParcelFileDescriptor parcelFileDescriptor =
            getContentResolver().openFileDescriptor(Uri.parse(cropImagePath), "r")) {
        // When openFileDescriptor returns null, nothing is decoded or uploaded.
        if (parcelFileDescriptor != null) {
          localBitmap = BitmapFactory.decodeStream(
              new FileInputStream(parcelFileDescriptor.getFileDescriptor()));
          File localFile = FileUtil.getImageGalleryFile(this, localBitmap);
          // The "avatar" key goes to the presenter together with the copied file.
          presenter.uploadFile("avatar", localFile);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else {
      presenter.uploadFile("avatar", new File(cropImagePath));
    }
  }
}
