/*
 * Requests recorded video for one camera device over a time range straight from the remote camera
 * service. It uses OkGo rather than NetEngine and passes the response body to the view as an
 * unparsed string.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.Dialog;
import com.valnovan.farmer.ui.view.CameraBackView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CameraBackPresenter extends BasePresenter<CameraBackView> {

    public void getVideo(String accessToken, String deviceSerial, String startTime, String endTime) {
        // The dialog is built on the view's context before the request starts, so the view must be
        // attached when getVideo is called.
        Dialog.showProgressingDialog(view.getContext());
        OkGo.<String>post("https://open.ys7.com/api/lapp/video/by/time")
                .params("accessToken", accessToken)
                .params("deviceSerial", deviceSerial)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("recType", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The callback runs after the network round trip, so the view is checked
                        // for null before the body is handed over.
                        if (view != null) {
                            view.getVideo(response.body());
                        }
                    }

                    // Errors close the progress dialog and are told to the view.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Dialog.dismissProgressDialog();
                        if (view != null) {
                            view.onErrorFail(-1, null);
                        }
                    }
                });
    }
}
