/*
 * Tests of the deposit top-up. RechargeActivity checks the amount, posts it to the bond endpoint
 * and then sends a PayReq through the WeChat SDK, which reaches a recording proxy installed in the
 * static App.wxapi. The pay result comes back through WXPayEntryActivity.onResp: success closes
 * the recharge screen, a cancel leaves it open, and the entry screen finishes either way.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valnovan.farmer.App;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Top up the deposit with WeChat Pay. */
public class RechargeActivityTest extends AppTestBase {

    @After
    public void dropWeChat() {
        // App.wxapi is static and outlives a test, so the proxy is dropped after each one.
        App.wxapi = null;
    }

    @Test
    public void topUpSendsPayRequestAndClosesOnPayResult() {
        login();
        // The proxy is in place before the screen starts, and the returned list fills as the
        // screen calls sendReq.
        List<Object> sent = weChatInstalled();
        RechargeActivity recharge = launch(RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.edt_money)).setText("0.01");
        recharge.findViewById(R.id.tv_sure).performClick();

        StubServer.Request request = sent("/api/wallet/bond/in");
        assertEquals("0.01", request.fields.get("bond"));
        assertEquals("APP", request.fields.get("tradeType"));
        // The PayReq reaches the SDK after the server's reply, so the test waits for it.
        waitFor(() -> !sent.isEmpty());
        PayReq pay = (PayReq) sent.get(0);
        assertEquals("wx0000000000000000", pay.appId);
        assertEquals("1900000109", pay.partnerId);
        assertEquals("wx2024050108000000000001", pay.prepayId);
        assertEquals("Sign=WXPay", pay.packageValue);
        assertEquals("C380BEC2BFD727A4B6845133519F3AD6", pay.sign);
        // Sending the request leaves the screen open until a pay result arrives.
        assertFalse(recharge.isFinishing());

        // The pay result is delivered by hand to a launched entry activity, and idling the looper
        // lets the recharge screen react before the checks.
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recharge.isFinishing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledPayKeepsTheScreen() {
        login();
        RechargeActivity recharge = launch(RechargeActivity.class);
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code.
        resp.errCode = -2;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recharge.isFinishing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void emptyOrZeroAmountIsRefused() {
        login();
        RechargeActivity recharge = launch(RechargeActivity.class);
        EditText money = recharge.findViewById(R.id.edt_money);
        // An empty amount is refused with its own toast, then zero with another.
        click(recharge.findViewById(R.id.tv_sure));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        money.setText("0");
        click(recharge.findViewById(R.id.tv_sure));
        assertEquals("充值金额需大于0", ShadowToast.getTextOfLatestToast());
        money.setText("1.23");
        // A third decimal is refused as it is typed, so the field keeps two decimals.
        money.append("4");
        assertEquals("1.23", money.getText().toString());
        // None of the refused amounts reached the server.
        assertNull(StubServer.last("/api/wallet/bond/in"));
    }

    @Test
    public void bondExtraPrefillsTheAmount() {
        login();
        // A bond extra opens the screen with that amount already in the field.
        RechargeActivity recharge = launch(RechargeActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("bond", "500"));
        assertEquals("500", ((EditText) recharge.findViewById(R.id.edt_money)).getText().toString());
    }

    /** A tap, then the main looper runs, as ButterKnife's debounce needs before the next tap. */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The WeChat app as the SDK sees it: installed, recording each request the app sends to it.
     */
    private static List<Object> weChatInstalled() {
        // Each request the app passes to sendReq is kept here, in call order.
        List<Object> sent = new ArrayList<>();
        App.wxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                // Installed and registered both answer true, as a present WeChat app would.
                case "isWXAppInstalled":
                case "registerApp":
                    return true;
                case "sendReq":
                    sent.add(args[0]);
                    return true;
                default:
                    Class<?> type = method.getReturnType();
                    // Any other method answers false for boolean, 0 for int and null otherwise.
                    return type == boolean.class ? false : type == int.class ? 0 : null;
            }
        });
        return sent;
    }
}
