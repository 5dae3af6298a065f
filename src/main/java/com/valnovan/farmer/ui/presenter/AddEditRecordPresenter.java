/*
 * Sends a planting record's third-level category lookup, add and edit requests to NetEngine's
 * service through requestNormalData, each with a listener that passes the reply to the bound view.
 * Photo files go a separate way: the presenter builds its own multipart form and posts it on
 * NetEngine's client. The upload reports back through view.uploadSuccess with the raw reply text,
 * or through view.onErrorFail when the call fails.
 */
package com.valnovan.farmer.ui.presenter;

import android.os.Handler;
import android.os.Looper;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.widget.Dialog;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.AddEditRecordView;
import com.valnovan.farmer.utils.NetEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Planting record add/edit, third-level category list and photo upload.
 */
public class AddEditRecordPresenter extends BasePresenter<AddEditRecordView> {
    public void thirdCategoryList(String parentId, String categoryName) {
        requestNormalData(NetEngine.getService().thirdCategoryList(parentId, categoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The reply data is cast to a raw ArrayList, so a payload that is not a list fails
                // here with ClassCastException rather than in the view.
                view.thirdCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void myArchivesAdd(String categoryName, String categoryId, String varietyName, String plantArea,
                              String province, String city, String area, String address, String longitude,
                              String latitude, String plantTime, String plantNum, String imgUrl, String town,
                              String village, String plantDay, String growDay) {
        // Arguments reach the service in the same order as this method's parameters, and the extra
        // true is passed on to requestNormalData.
        requestNormalData(NetEngine.getService().myArchivesAdd(categoryName, categoryId, varietyName, plantArea,
                province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village,
                plantDay, growDay), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole reply, not its data, is cast to RES and given to the view.
                view.myArchivesAdd((RES) res);
                return false;
            }
        }, true);
    }

    public void myArchivesEdit(String id, String categoryName, String categoryId, String varietyName, String plantArea,
                               String province, String city, String area, String address, String longitude,
                               String latitude, String plantTime, String plantNum, String imgUrl, String town,
                               String village, String plantDay, String growDay, String delImgIds) {
        // Takes the same fields as myArchivesAdd, with the record id first and delImgIds last.
        requestNormalData(NetEngine.getService().myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea,
                province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village,
                plantDay, growDay, delImgIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.myArchivesEdit((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Same upload as RecordDetailPresenter.uploadFile, on NetEngine's client. The reply is handed
     * to the view on the main thread, because the view goes on to send the add/edit request.
     */
    public synchronized void uploadFile(String type, List<File> files) {
        // The progress dialog is shown before the request is built, and it is dismissed on the
        // failure path, the non-success path and the success path below.
        Dialog.showProgressingDialog(view.getContext());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Each file becomes its own "file" part, so an empty list still posts a form that holds
        // only the module part.
        for (File f : files) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), f);
            // The part name is the current time in milliseconds plus ".jpg", whatever the file's
            // real name is.
            builder.addFormDataPart("file", (System.currentTimeMillis()) + ".jpg", body);
        }
        // type is sent as the "module" field, after the file parts.
        builder.addFormDataPart("module", type);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(requestBody)
                .build();
        // enqueue returns at once, so the synchronized lock covers only building and queueing the
        // request, not the reply.
        NetEngine.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Dialog.dismissProgressDialog();
                if (view != null) {
                    // Code -1 with a fixed network message marks a call that got no reply at all.
                    view.onErrorFail(-1, "网络异常，请检查网络", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply with a non-2xx status is closed and only the dialog is dismissed; the
                // view is not told.
                if (!response.isSuccessful()) {
                    response.close();
                    Dialog.dismissProgressDialog();
                    return;
                }
                // The body is read into a string here, on the callback thread, because it can be
                // read only once and the network read must stay off the main thread.
                String json = response.body().string();
                new Handler(Looper.getMainLooper()).post(() -> {
                    Dialog.dismissProgressDialog();
                    if (view != null) {
                        view.uploadSuccess(json);
                    }
                });
            }
        });
    }
}
