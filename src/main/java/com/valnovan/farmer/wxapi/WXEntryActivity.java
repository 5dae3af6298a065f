/*
 * Receives the WeChat SDK's callbacks for login and sharing. onCreate and onNewIntent pass the
 * incoming intent to IWXAPI.handleIntent, which calls back onReq or onResp on this activity. A
 * successful auth response sets RESULT_OK and finishes. Any other successful response goes through
 * Prompt and posts "close_share_dialog" on RxBus. Denied or cancelled responses finish only when
 * ExistenceUtils.isExistence returns false. The activity is registered on RxBus from onCreate
 * until onDestroy.
 */
package com.valnovan.farmer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cloud.utils.LogUtils;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWXApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        // Uses the same app id as WeChatUtil, with signature checking turned on.
        mWXApi = WXAPIFactory.createWXAPI(this, WeChatUtil.WECHAT_APP_ID, true);
        mWXApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles a new callback when the activity is reused. setIntent is not called, so
        // getIntent still returns the first intent.
        mWXApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only show-message requests coming from WeChat are handled, and even these are only
        // logged. Every other request type is ignored.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req){
            WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
            String cardItem = wxMsg.messageExt;
            LogUtils.e("onreq");

        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Error codes not listed here, such as a send failure, match no case, so the activity
        // stays open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (!ExistenceUtils.isExistence(this)) {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only a login response reads the auth code and finishes with RESULT_OK.
                // Successful share responses take the else branch.
                if (resp instanceof SendAuth.Resp) {
                    Log.e("ssss", "222");
                    String code = ((SendAuth.Resp) resp).code;
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Prompt();
                    // The tag "close_share_dialog" with an empty payload reaches RxBus subscribers
                    // registered for that tag.
                    RxBus.get().post("close_share_dialog", "");
                }
                break;
        }
    }

    /**
     * Finishes only when ExistenceUtils.isExistence(this) returns false. Otherwise the activity
     * stays open.
     */
    public void Prompt() {
        if (!ExistenceUtils.isExistence(this)) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns false, so the key is reported as not consumed.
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
}
