/*
 * Robolectric tests of the SMS login screen. Getting a code starts a countdown; login posts phone,
 * code and user type, stores the session, starts MQTT and opens Main2Activity. Without the policy
 * box ticked, login shows a prompt whose agree button ticks the box and logs in at once. A
 * ten-digit phone is refused locally, and a server refusal is toasted while the screen stays open.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.cloud.utils.SPUtil;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.PolicyAgreementView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

public class PhoneLoginActivityTest extends AppTestBase {

    /** Code with countdown, the box ticked, login stores the session, starts MQTT and opens Main2. */
    @Test
    public void smsLoginOpensMain() {
        PhoneLoginActivity screen = launch(PhoneLoginActivity.class);
        ((EditText) screen.findViewById(R.id.edt_phone)).setText(" 13800000000 ");
        // The phone is typed with surrounding spaces, and the login request later carries the
        // eleven digits without them, so the screen trims the input.
        tap(screen.findViewById(R.id.tv_get_code));
        assertEquals("1", sent("/api/sys/sendSms").fields.get("type"));
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        // The button's text ending in "s" marks the running seconds countdown, during which the
        // button must be disabled.
        waitFor(() -> getCode.getText().toString().endsWith("s"));
        assertFalse(getCode.isEnabled());

        // No code has been typed yet, so login is still disabled; the code and the ticked box
        // below must enable it for the tap to post.
        assertFalse(screen.findViewById(R.id.tv_login).isEnabled());
        ((EditText) screen.findViewById(R.id.edt_code)).setText("123456");
        ((PolicyAgreementView) screen.findViewById(R.id.pav_policy)).ivAgreePolicy.performClick();
        tap(screen.findViewById(R.id.tv_login));

        StubServer.Request login = sent("/api/user/sms/login");
        assertEquals("13800000000", login.fields.get("phone"));
        assertEquals("123456", login.fields.get("verificationCode"));
        assertEquals("2", login.fields.get("userType"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(Main2Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("stub-token-0001", SPUtil.getString("token"));
        assertEquals("13800000000", SPUtil.getString("phone"));
        // MyMqttManage.init ran for the stored phone: it keeps its client id.
        assertTrue(SPUtil.getString("client_id").startsWith("farmer_"));
        assertTrue(screen.isFinishing());
    }

    /** Unticked, login asks first; 同意 ticks the box, logs in and registers push (device token kept). */
    @Test
    public void agreeingInPromptLogsInAndRegistersPush() {
        PhoneLoginActivity screen = launch(PhoneLoginActivity.class);
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.edt_code)).setText("123456");
        tap(screen.findViewById(R.id.tv_login));
        // Unticked, the tap must not reach the server.
        assertNull(StubServer.last("/api/user/sms/login"));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("《用户协议》和《隐私政策》"));

        // Agreeing in the prompt both ticks the box and sends the login, with no second tap on
        // login.
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(((PolicyAgreementView) screen.findViewById(R.id.pav_policy)).isSelected());
        sent("/api/user/sms/login");
        // The device token may be stored after the login call returns, so the test waits for it
        // before checking its prefix.
        waitFor(() -> SPUtil.getString("device_token") != null);
        assertTrue(SPUtil.getString("device_token").startsWith("standin-"));
    }

    /** A 10-digit phone is refused before any code is sent; a refused code shows the server's message. */
    @Test
    public void wrongPhoneAndRefusedCode() {
        PhoneLoginActivity screen = launch(PhoneLoginActivity.class);
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("1380000000");
        tap(screen.findViewById(R.id.tv_get_code));
        // Ten digits fail the phone check with a toast and no SMS request.
        assertEquals(screen.getString(R.string.please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/sys/sendSms"));

        // The stub is told to refuse the next login with code "500" and its own message, which the
        // screen must toast while staying open.
        StubServer.answer("/api/user/sms/login", "500", "验证码错误", null);
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.edt_code)).setText("000000");
        ((PolicyAgreementView) screen.findViewById(R.id.pav_policy)).ivAgreePolicy.performClick();
        tap(screen.findViewById(R.id.tv_login));
        sent("/api/user/sms/login");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextScreen());
        assertFalse(screen.isFinishing());
    }
}
