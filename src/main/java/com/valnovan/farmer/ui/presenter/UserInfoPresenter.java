/*
 * Handles user profile requests: uploading a file as multipart form data, saving the receiving
 * address and loading the user's info. The upload bypasses NetEngine and requestNormalData, so it
 * builds its own OkHttp client, sets the User-Agent and bearer token itself, and manages the
 * progress dialog. It reports through uploadSuccess or onErrorFail. The other two requests go
 * through requestNormalData and pass typed results to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.UserInfoView;
import com.valnovan.farmer.utils.NetEngine;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {


    /**
     * The lock covers only building and enqueueing the call, which returns at once; the upload and
     * its callbacks run later on an OkHttp worker thread, so a second call can start before the
     * first finishes.
     */
    public synchronized void uploadFile(String module, File file){
        Dialog.showProgressingDialog(view.getContext());
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        // A new client is built for each call, with a 10 second connect timeout and a 20 second
        // read timeout. The interceptor reads the token each time it sends a request, so a token
        // saved after this line is still used.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20,TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("User-Agent", "type/android;app_version_code/" + versionCode
                                + ";app_version_name/"
                                + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext())
                                + ";phone_brand/" + android.os.Build.BRAND
                                + ";phone_model/" + android.os.Build.MODEL
                                + ";system_version_code/" + android.os.Build.VERSION.SDK_INT
                                + ";system_version_name/" + android.os.Build.VERSION.RELEASE
                        )
                        .addHeader("Authorization", "Bearer "+SPUtil.getString("token"))
                        .build()))
                .build();


        // The server receives two form fields: module as text and file with the file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();

        Request request = new okhttp3.Request.Builder()
                .url(Constants.getBaseHost()+"/api/file/ossUpload")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Dialog.dismissProgressDialog();
                // The null check is needed because this runs on a background thread after the
                // method has returned.
                if (view != null) {
                    view.onErrorFail(-1, "网络异常，请检查网络", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                // Only a 2xx response reaches the view, as the raw body string; other codes just
                // dismiss the dialog. Close releases the connection in both cases.
                if (response.isSuccessful()) {
                    if (view != null) {
                        view.uploadSuccess(response.body().string());
                    }
                }
                response.close();
            }
        });
    }


    public void updateAddress( String nickName, String receiveName,String phone, String receiveCity,  String receiveAddress) {
        requestNormalData(NetEngine.getService().updateAddress(nickName, receiveName,phone, receiveCity,receiveAddress), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Passes the whole response cast to RES, not its data.
                view.updateAddress((RES)res);
                return false;
            }
        });
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }
}
