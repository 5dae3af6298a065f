/*
 * Receives the WeChat payment result. IWXAPI.handleIntent, called from onCreate and onNewIntent,
 * dispatches it to onResp. onResp posts "wx_pay" on RxBus and removes RechargeActivity only for a
 * successful payment response, then always finishes. Transitions are disabled on entry and exit so
 * the activity passes without animation. finish is overridden to detach the API, and both onResp
 * and the back key go through it.
 */
package com.valnovan.farmer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.App;
import com.valnovan.farmer.ui.activity.RechargeActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 *  微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mWXApi;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Zero enter and exit animations keep the pass-through activity from showing a transition.
        overridePendingTransition(0,0);
        // Stores the new intent so a later getIntent sees it and not the one that created the
        // activity.
        setIntent(intent);
        mWXApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Success with any other type, and every non-zero code (cancel or failure), skips both
        // steps and just finishes, so subscribers only hear of successful payments.
        if (baseResp.errCode == 0) {//微信服务推送返回支付成功的结果
            if (baseResp.getType() == 5) {//微信支付回调，固定type=5
                RxBus.get().post("wx_pay","");
                // Removing RechargeActivity closes the recharge screen after a paid order.
                App.getApp().removeActivity(RechargeActivity.class);
            }
        }
        // Finishes whatever the result was, so the activity never stays on screen.
        finish();
        overridePendingTransition(0,0);
    }

    /**
     * Shows a toast and finishes only when ExistenceUtils.isExistence(this) returns false.
     */
    public void Prompt() {
        if (!ExistenceUtils.isExistence(this)) {
            RxToast.normal("分享成功");
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the entry transition is already suppressed when the window
        // is created.
        overridePendingTransition(0,0);
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        mWXApi = WXAPIFactory.createWXAPI(this, WeChatUtil.WECHAT_APP_ID, true);
        mWXApi.handleIntent(getIntent(), this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
    @Override
    public void finish() {
        // Every finish, including back key and onResp, detaches the API before the activity
        // closes.
        mWXApi.detach();
        super.finish();
    }
}
