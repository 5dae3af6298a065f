/*
 * Drives the screen that moves bond money to the balance against the stub server. opened() logs
 * in, launches the screen and waits until the available-amount line reads 200.00. Each test then
 * types an amount and taps the confirm view. The checks look at the "/api/wallet/bond/out"
 * request, the latest toast and whether the screen finishes. Refused entries and a failed
 * user-info load must send no transfer request.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Move deposit to balance. */
public class RollOutActivityTest extends AppTestBase {

    @Test
    public void moveDepositSendsAmountAndCloses() {
        // Every test other than the user-info one starts here, so 200.00 is the known bond limit
        // for the amounts below.
        RollOutActivity rollOut = opened();
        ((EditText) rollOut.findViewById(R.id.edt_money)).setText("1.00");
        click(rollOut.findViewById(R.id.tv_sure));
        // The amount goes out exactly as typed, "1.00", in the "bond" field, with no reformatting.
        assertEquals("1.00", sent("/api/wallet/bond/out").fields.get("bond"));
        waitFor(rollOut::isFinishing);
    }

    @Test
    public void emptyZeroOrTooMuchIsRefused() {
        RollOutActivity rollOut = opened();
        EditText money = rollOut.findViewById(R.id.edt_money);
        // The three refusals run in order on one screen; each toast replaces the last, so each
        // assertion reads only the message from the tap just before it.
        click(rollOut.findViewById(R.id.tv_sure));
        assertEquals("请输入转出金额", ShadowToast.getTextOfLatestToast());
        money.setText("0");
        click(rollOut.findViewById(R.id.tv_sure));
        assertEquals("转出金额需大于0", ShadowToast.getTextOfLatestToast());
        // This is one cent above the 200.00 that opened() waited for, so it is refused with the
        // available amount.
        money.setText("200.01");
        click(rollOut.findViewById(R.id.tv_sure));
        assertEquals("可用金额200.00元", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/wallet/bond/out"));
    }

    @Test
    public void serverRefusalShowsItsMessageAndStays() {
        RollOutActivity rollOut = opened();
        // The error answer is set before the tap, so the transfer call gets code "5001" with this
        // message.
        StubServer.answer("/api/wallet/bond/out", "5001", "保证金冻结中，暂不可转出", null);
        ((EditText) rollOut.findViewById(R.id.edt_money)).setText("50");
        click(rollOut.findViewById(R.id.tv_sure));
        // The reply is handled asynchronously, so the test waits for the server's own message to
        // appear as the toast.
        waitFor(() -> "保证金冻结中，暂不可转出".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rollOut.isFinishing());
    }

    @Test
    public void amountBeforeTheBondIsKnownAsksForItAgain() {
        login();
        // User info fails, so the screen never learns the bond and shows only the server's error
        // toast.
        StubServer.answer("/api/user/userInfo", "500", "系统繁忙", null);
        RollOutActivity rollOut = launch(RollOutActivity.class);
        waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the recorded requests, so the user-info request checked below can only come from
        // the confirm tap.
        StubServer.clear();
        ((EditText) rollOut.findViewById(R.id.edt_money)).setText("1.00");
        click(rollOut.findViewById(R.id.tv_sure));
        sent("/api/user/userInfo");
        assertNull(StubServer.last("/api/wallet/bond/out"));
    }

    /** Opened as MyAccountActivity's 转出 opens it (no extras), with the bond shown. */
    private static RollOutActivity opened() {
        login();
        RollOutActivity rollOut = launch(RollOutActivity.class);
        TextView use = rollOut.findViewById(R.id.tv_use_money);
        waitFor(() -> "可用200.00元,保证金需先转出至余额后提现".contentEquals(use.getText()));
        return rollOut;
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as toasts and request
        // callbacks, before the next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
