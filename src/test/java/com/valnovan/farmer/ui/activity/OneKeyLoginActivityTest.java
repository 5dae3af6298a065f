/*
 * Robolectric tests of the one-tap login screen. With the policy box ticked, tapping login must
 * post two sign-in tokens to the flash-verify endpoint, store the session and open Main2Activity,
 * and the login screen must finish. Unticked, a policy prompt appears, nothing is posted, and the
 * other-number link opens PhoneLoginActivity.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.cloud.utils.SPUtil;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.PolicyAgreementView;

import org.junit.Test;


import stubserver.StubServer;

public class OneKeyLoginActivityTest extends AppTestBase {

    /** The box ticked, 一键登录 sends the sign-in service's tokens and opens the main screen. */
    @Test
    public void oneKeyLoginOpensMain() {
        SPUtil.putBoolean("already_open", true);
        OneKeyLoginActivity screen = launch(OneKeyLoginActivity.class);
        ((PolicyAgreementView) screen.findViewById(R.id.pav_policy)).ivAgreePolicy.performClick();
        tap(screen.findViewById(R.id.tv_login));

        StubServer.Request request = sent("/api/user/flashVerify/login");
        // The field map is the failure message, so a missing or wrong token shows everything that
        // was posted.
        assertTrue(request.fields.toString(), request.fields.get("flashAccessToken").startsWith("standin-ac-"));
        assertTrue(request.fields.get("flashToken").startsWith("standin-yd-"));
        // A one-slot array lets the lambda keep the Intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(Main2Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("stub-token-0001", SPUtil.getString("token"));
        assertEquals("13800000000", SPUtil.getString("phone"));
        // Besides opening the main screen, the login screen closes itself, so back does not return
        // to it.
        assertTrue(screen.isFinishing());
    }

    /** Without the box ticked the policy prompt shows; "其他手机号登录" leads to the SMS login. */
    @Test
    public void untickedAsksAndOtherLoginLeadsToSms() {
        OneKeyLoginActivity screen = launch(OneKeyLoginActivity.class);
        tap(screen.findViewById(R.id.tv_login));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请您阅读并同意《用户协议》和《隐私政策》"));
        // A null last request proves the unticked tap stopped at the prompt.
        assertEquals(null, StubServer.last("/api/user/flashVerify/login"));

        dialog().dismiss();
        waitFor(() -> true);
        tap(screen.findViewById(R.id.tv_other_login));
        assertEquals(PhoneLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
