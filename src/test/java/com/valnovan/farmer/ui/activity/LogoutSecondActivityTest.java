/*
 * Covers account cancellation across its two screens. Agreeing on the first screen opens the
 * second, where the phone, an SMS code request and the code entry lead to a confirmation dialog
 * and then the cancel request. The flow ends on the one-key login screen with the stored token
 * cleared. The second test checks that declining closes the first screen, and that submitting
 * without a code is refused with a toast before any cancel request.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

public class LogoutSecondActivityTest extends AppTestBase {

    /** 同意注销, then phone, SMS code and confirm cancel the account and land on login. */
    @Test
    public void cancelAccount() {
        login();
        LogoutFirstActivity first = launch(LogoutFirstActivity.class);
        tap(first.findViewById(R.id.tv_agree_logout));
        LogoutSecondActivity second = follow(nextScreen());

        ((EditText) second.findViewById(R.id.edt_phone)).setText("13800000000");
        tap(second.findViewById(R.id.tv_get_code));
        // The SMS code is requested with type "2".
        assertEquals("2", sent("/api/sys/sendSms").fields.get("type"));
        TextView getCode = second.findViewById(R.id.tv_get_code);
        // After sending, the button label turns into a countdown that ends in "s".
        waitFor(() -> getCode.getText().toString().endsWith("s"));

        ((EditText) second.findViewById(R.id.edt_verification_code)).setText("123456");
        assertEquals("注销", ((TextView) second.findViewById(R.id.tv_login)).getText().toString());
        tap(second.findViewById(R.id.tv_login));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定注销当前用户？"));
        // The confirmation dialog uses its two-button form, so the single confirm button is
        // hidden.
        assertEquals(View.GONE, dialog().findViewById(R.id.tv_sure_single).getVisibility());
        dialog().findViewById(R.id.tv_sure).performClick();

        StubServer.Request cancel = sent("/api/user/accountCancel");
        assertEquals("13800000000", cancel.fields.get("phone"));
        assertEquals("123456", cancel.fields.get("verificationCode"));
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(OneKeyLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // After cancelling, the stored token is either absent or empty.
        assertTrue(SPUtil.getString("token") == null || SPUtil.getString("token").isEmpty());
    }

    /** 不注销 closes the first step; an empty code is named before anything is sent. */
    @Test
    public void declineAndEmptyCode() {
        LogoutFirstActivity first = launch(LogoutFirstActivity.class);
        tap(first.findViewById(R.id.tv_not_logout));
        assertTrue(first.isFinishing());

        LogoutSecondActivity second = launch(LogoutSecondActivity.class);
        ((EditText) second.findViewById(R.id.edt_phone)).setText("13800000000");
        tap(second.findViewById(R.id.tv_login));
        // With no code entered, the toast asks for one.
        assertEquals(second.getString(R.string.please_input_verification_code), ShadowToast.getTextOfLatestToast());
        // No cancel request is made.
        assertNull(StubServer.last("/api/user/accountCancel"));
        waitFor(() -> true);
    }
}
