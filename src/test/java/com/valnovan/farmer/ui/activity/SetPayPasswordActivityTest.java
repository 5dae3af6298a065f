/*
 * Tests the pay-password screen, whose "type" extra picks the set title ("1") or the reset title
 * ("3"). opened() logs in, sets the app's isPwd flag to "1" and launches the screen. An accepted
 * submit must turn the flag to "0" and finish. Local checks on the code and the two six-digit
 * entries must stop any request to "/api/wallet/pwd/set". fill() overwrites all three fields
 * before each submit.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.common.BaseApp;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Set or reset the pay password with an SMS code. */
public class SetPayPasswordActivityTest extends AppTestBase {

    @Test
    public void setWithSmsCodeStoresTheSetFlagAndCloses() {
        SetPayPasswordActivity set = opened("1");
        assertEquals("设置支付密码", ((TitleBar) set.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        // The phone shown and used for the SMS is the logged-in user's.
        assertEquals("13800000000", ((TextView) set.findViewById(R.id.tv_phone)).getText().toString());
        click(set.findViewById(R.id.tv_get_code));
        StubServer.Request sms = sent("/api/sys/sendSms");
        assertEquals("13800000000", sms.fields.get("phone"));
        // The SMS code request is sent with type "4".
        assertEquals("4", sms.fields.get("type"));

        fill(set, "8866", "123456", "123456");
        click(set.findViewById(R.id.tv_complete));
        StubServer.Request pwd = sent("/api/wallet/pwd/set");
        assertEquals("123456", pwd.fields.get("newPassword"));
        assertEquals("123456", pwd.fields.get("confirmPassword"));
        // The request carries both entries and the typed code as they were entered.
        assertEquals("8866", pwd.fields.get("verificationCode"));
        waitFor(set::isFinishing);
        // The flag moves from the "1" set in opened() to "0" only after the server accepts.
        assertEquals("0", BaseApp.getInstance().isPwd);
    }

    @Test
    public void refusedCodeKeepsTheScreenAndTheFlag() {
        SetPayPasswordActivity set = opened("3");
        assertEquals("重置支付密码", ((TitleBar) set.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        StubServer.answer("/api/wallet/pwd/set", "4001", "验证码错误", null);
        fill(set, "0000", "123456", "123456");
        click(set.findViewById(R.id.tv_complete));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.isFinishing());
        // A refused code leaves the flag at "1" and the screen open.
        assertEquals("1", BaseApp.getInstance().isPwd);
    }

    @Test
    public void missingShortOrDifferentEntriesAreRefused() {
        SetPayPasswordActivity set = opened("1");
        // Columns: code, password, repeat, expected toast; each row breaks exactly one rule, and
        // the checks stop at the first failure, code first.
        String[][] cases = {
                {"", "123456", "123456", "请输入验证码"},
                {"8866", "12345", "123456", "请输入6位数字支付密码"},
                {"8866", "123456", "", "请再次输入6位数字支付密码"},
                {"8866", "123456", "123457", "两次密码输入不一致"},
        };
        for (String[] c : cases) {
            fill(set, c[0], c[1], c[2]);
            click(set.findViewById(R.id.tv_complete));
            // All cases run on one screen, so each assertion reads only the toast from the submit
            // just before it.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertNull(StubServer.last("/api/wallet/pwd/set"));
    }

    private static SetPayPasswordActivity opened(String type) {
        login();
        // Set before launch so each test can see whether the flag changes.
        BaseApp.getInstance().isPwd = "1";
        return launch(SetPayPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPayPasswordActivity.class).putExtra("type", type));
    }

    private static void fill(SetPayPasswordActivity set, String code, String password, String again) {
        ((EditText) set.findViewById(R.id.edt_verification_code)).setText(code);
        ((EditText) set.findViewById(R.id.edt_new_password)).setText(password);
        ((EditText) set.findViewById(R.id.edt_input_password_again)).setText(again);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs the posted click work, including toasts and request callbacks, before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
