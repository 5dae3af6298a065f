/*
 * Sends user feedback through the shared service and uploads a single file with its own OkHttp
 * client. feedBack forwards the description, contact, type and image string, then gives the RES
 * result to the view. uploadFile shows a progress dialog and posts a multipart form holding the
 * module name and the file. From the OkHttp callback it reports either the response body text or a
 * network error to the view.
 */
package com.valnovan.farmer.ui.presenter;

import android.content.Context;
import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.FeedBackView;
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

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public FeedBackPresenter() {
    }

    public void feedBack(String desc, String contact, String type, String images) {
        requestNormalData(NetEngine.getService().feedback(desc, contact, type, images), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feedBack((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * The lock covers only building and enqueuing the call. enqueue returns at once, so the
     * callbacks run later on an OkHttp thread, outside the lock.
     */
    public synchronized void uploadFile(Context context, String module, File file) {
        // Read once per upload and captured by the interceptor below.
        int code = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        Dialog.showProgressingDialog(context);
        // A new client is built on each upload, with a 10 second connect timeout and a 20 second
        // read timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间

                .addInterceptor(chain -> {
                    Request request = chain.request();


                    // Adds a User-Agent built from the app version code and name, the device brand
                    // and model, and the Android SDK level and release. Also adds a bearer token,
                    // read from SPUtil each time the request runs.
                    request = request.newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + code + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                    ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/" + Build.VERSION.SDK_INT +
                                    ";system_version_name/" + Build.VERSION.RELEASE)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build();


                    return chain.proceed(request);
                })
                .build();


        // The file is sent as the "file" part under its own name, typed multipart/form-data, next
        // to a "module" text part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), requestFile)
                .build();

        // The target is the base host from Constants plus the upload path.
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(multipartBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the dialog is closed and the view is told.
                Dialog.dismissProgressDialog();
                // The view may be detached by the time the callback runs, hence the null check.
                if (view != null) {
                    view.onErrorFail(-1, "网络异常，请检查网络", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                try {
                    // Only a 2xx response with an attached view reaches uploadSuccess; any other
                    // status closes the dialog and tells the view nothing.
                    if (response.isSuccessful() && view != null) {
                        // string() reads the whole body into memory as text and hands it over
                        // unparsed.
                        view.uploadSuccess(response.body().string());
                    }
                } finally {
                    // Closing in finally releases the response even when reading the body throws.
                    response.close();
                }
            }
        });
    }
}
