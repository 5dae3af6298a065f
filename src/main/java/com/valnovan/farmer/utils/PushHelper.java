package com.valnovan.farmer.utils;

import android.content.Context;
import android.util.Log;

import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

/**
 * Umeng push set-up (after privacy consent, once UMConfigure.init has run).
 */
public class PushHelper {

    /**
     * Registers for push. The device token is stored in SP "device_token", which the login
     * requests send to the server. A message arriving while the app runs is posted on RxBus
     * "show_msg" (Main2Activity shows it as a top banner) and still shown as a notification.
     */
    public static void init(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                RxBus.get().post("show_msg", msg);
            }
        });
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtil.putString("device_token", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e("PushHelper", "register failed: " + errCode + " " + errDesc);
            }
        });
    }
}
