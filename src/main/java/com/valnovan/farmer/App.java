package com.valnovan.farmer;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.valnovan.farmer.constants.Constant;
import com.valnovan.farmer.service.MyMqttManage;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.utils.PushHelper;

/**
 * The application. The SDKs start only once the privacy guide has been accepted: right away on
 * later launches, through agreeTodo on the first.
 */
public class App extends BaseApp {

    /**
     * WeChat handle, null until agreeTodo; WeChatUtil makes its own while it is null.
     */
    public static IWXAPI wxapi;

    /**
     * The logged-in user, set by login and by the splash screen.
     */
    public LoginInfoBean loginInfoBean;

    private MyMqttManage myMqttManage;
    private boolean sdkStarted;

    public static App getApp() {
        return (App) BaseApp.getInstance();
    }

    public static App getInstance() {
        return (App) BaseApp.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myMqttManage = new MyMqttManage();
        if (SPUtil.getBoolean("already_open")) {
            agreeTodo();
        }
    }

    public MyMqttManage getMyMqttManage() {
        return myMqttManage;
    }

    /**
     * Starts Umeng, push and WeChat after the user accepted the privacy guide. Runs once.
     */
    public void agreeTodo() {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        UMConfigure.init(this, Constant.UMENG_APP_KEY, Constant.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, Constant.UMENG_MESSAGE_SECRET);
        PushHelper.init(this);
        wxapi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, true);
        wxapi.registerApp(Constant.APP_ID);
    }
}
