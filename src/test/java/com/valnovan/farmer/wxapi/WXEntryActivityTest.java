/*
 * Checks the WeChat share path under Robolectric. The first test goes from the mine tab into
 * GuaGuaActivity, opens its share sheet and sends a friend share through the WeChat SDK, confirmed
 * by the SDK's log. It then hands a successful response to WXEntryActivity and expects the entry
 * to finish and the sheet to close. The second test hands in a cancelled response and only expects
 * the entry to finish.
 */
package com.valnovan.farmer.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.GuaGuaActivity;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import stubserver.StubServer;

public class WXEntryActivityTest extends AppTestBase {

    /** Mine → scratch-card banner → GuaGua → share → 微信好友; WeChat answers through WXEntryActivity. */
    @Test
    public void shareGoesToTheSdkAndItsAnswerClosesTheSheet() throws Exception {
        // Canned answers for the scratch-card screen: an empty ticket list, a market name and a
        // farmer marked as verified.
        StubServer.answer("/api/ticket/ticketList", "0", "success", "{\"totalNums\":0,\"array\":[]}");
        StubServer.answer("/api/ticket/getMarket", "0", "success", "{\"marketName\":\"寿光市场\"}");
        StubServer.answer("/api/ticket/verifyFarmer", "0", "success", "{\"isAuth\":\"1\",\"isFace\":\"1\"}");
        Main2Activity main = FarmerMineFragmentTest.mine();
        // iv_activity_21 is the banner that leads to GuaGuaActivity.
        main.findViewById(R.id.iv_activity_21).performClick();
        GuaGuaActivity guaGua = follow(FarmerMineFragmentTest.started(GuaGuaActivity.class));
        waitFor(() -> StubServer.last("/api/ticket/getMarket") != null);
        waitFor(() -> true);
        guaGua.findViewById(R.id.iv_share).performClick();
        // The share sheet is a private field of GuaGuaActivity, so it is read by reflection to
        // reach its buttons.
        Field field = GuaGuaActivity.class.getDeclaredField("dialogShare");
        field.setAccessible(true);
        com.valnovan.farmer.ui.widget.DialogShare sheet = (com.valnovan.farmer.ui.widget.DialogShare) field.get(guaGua);
        waitFor(sheet::isShow);

        // Clearing the log leaves only entries written by the share click.
        ShadowLog.clear();
        sheet.findViewById(R.id.ll_wechat_friend).performClick();
        // The click created the SDK object that WeChatUtil holds.
        assertNotNull(WeChatUtil.iwxapi);
        // the SDK received the share request (it refuses it here: this machine has no WeChat app)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(item -> item.msg.startsWith("sendReq")));

        // WeChat delivers the share result to WXEntryActivity
        WXEntryActivity entry = launch(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The response is handed to onResp directly rather than through an incoming intent.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // An OK share result also closes GuaGua's share sheet.
        waitFor(() -> !sheet.isShow());
    }

    @Test
    public void cancelledShareJustClosesTheEntry() {
        // Only a login is needed here because no share was started; a user-cancel result still
        // finishes the entry.
        login();
        WXEntryActivity entry = launch(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }
}
