/*
 * Loads one record's details, attaches images to a record and uploads image files. getRecordDetail
 * and myImgAdd go through NetEngine's service. uploadFile instead builds its own OkHttp client and
 * posts a multipart form to the file upload path. It reports back through the view's uploadSuccess
 * or onErrorFail, and shows a progress dialog until either callback runs.
 */
package com.valnovan.farmer.ui.presenter;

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
import com.valnovan.farmer.ui.bean.RecordDetailBean;
import com.valnovan.farmer.ui.view.RecordDetailView;
import com.valnovan.farmer.utils.NetEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RecordDetailPresenter extends BasePresenter<RecordDetailView> {
    public void getRecordDetail(String orderNo){
        requestNormalData(NetEngine.getService().recordDetail(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getRecordDetail((RecordDetailBean)res.getData());
                return false;
            }
        },true);
    }
    /**
     * imgs is sent as one string with the order code, and the whole response is passed on as RES.
     */
    public void myImgAdd(String imgs,String orderCode){
        requestNormalData(NetEngine.getService().myImgAdd(imgs, orderCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.myImgAdd((RES)res);
                return false;
            }
        });
    }
    /**
     * synchronized only serializes building and queuing the request. enqueue returns at once, so
     * uploads can still overlap in flight.
     */
    public synchronized void uploadFile(String type, List<File> files) {
        // The dialog is shown before the request is built and is closed in each of the two
        // callbacks below.
        Dialog.showProgressingDialog(view.getContext());
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        // Each call builds a new client with a 10-second connect timeout and a 20-second read
        // timeout. The interceptor adds two headers to every request it sends. User-Agent joins
        // the app version code and name, device brand and model, and SDK level and release as
        // key/value pairs separated by semicolons. Authorization sends the stored "token" value as
        // a Bearer token, read when the request runs.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain ->
                        chain.proceed(chain.request().newBuilder()
                                .addHeader("User-Agent", "type/android;app_version_code/" + versionCode + ";app_version_name/"
                                        + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext())
                                        + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/"
                                        + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                                .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                                .build())
                ).build();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Each file becomes its own part under the field "file", named from the current time in
        // milliseconds plus ".jpg". An empty list sends only the module field.
        for (File f : files) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), f);
            builder.addFormDataPart("file", (System.currentTimeMillis()) + ".jpg", body);
        }
        // type is sent as the "module" form field, after all file parts.
        builder.addFormDataPart("module", type);
        RequestBody requestBody = builder.build();
        // The URL is built from Constants.getBaseHost() plus the upload path, not through
        // NetEngine's service.
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(requestBody)
                .build();
        // enqueue runs the call off the calling thread, and OkHttp delivers the callbacks below on
        // its own worker thread, not the main thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both callbacks dismiss the progress dialog; a failure is also told to the view.
                Dialog.dismissProgressDialog();
                // The null check skips the report when no view is attached by the time the call
                // fails.
                if (view != null) {
                    view.onErrorFail(-1, "网络异常，请检查网络", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                try {
                    // A non-2xx response only closes the dialog and calls neither view method. On
                    // success, the raw body text goes to the view unparsed.
                    if (response.isSuccessful() && view!=null){
                        view.uploadSuccess(response.body().string());
                    }
                } finally {
                    // Closing in finally releases the response even if reading the body throws.
                    response.close();
                }
            }
        });
    }
}
