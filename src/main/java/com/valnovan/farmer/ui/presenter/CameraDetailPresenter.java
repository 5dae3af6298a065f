/*
 * Asks the remote camera service for a stream address for one device and hands the raw response
 * body to the view. It posts directly with OkGo rather than through NetEngine and shows no
 * progress dialog.
 */
package com.valnovan.farmer.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.CameraDetailView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CameraDetailPresenter extends BasePresenter<CameraDetailView> {

    public void getAddress(String accessToken, String deviceSerial, String startTime, String stopTime) {
        OkGo.<String>post("https://open.ys7.com/api/lapp/v2/live/address/get")
                .params("accessToken", accessToken)
                .params("deviceSerial", deviceSerial)
                .params("startTime", startTime)
                .params("stopTime", stopTime)
                .params("protocol", 3)
                .params("type", TextUtils.isEmpty(startTime) ? "1" : "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply arrives asynchronously, so the view is re-checked for null
                        // before the body is passed on.
                        if (view != null) {
                            view.getAddress(response.body());
                        }
                    }

                    // Failures are told to the view.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) {
                            view.onErrorFail(-1, null);
                        }
                    }
                });
    }
}
