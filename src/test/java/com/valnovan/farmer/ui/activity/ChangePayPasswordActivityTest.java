/*
 * Drives ChangePayPasswordActivity in type "3", where the user enters the current password and the
 * new one twice, and no code row is shown. The complete button is enabled only once the fields are
 * filled; it sends old, new and confirm passwords to /api/wallet/pwd/modify and closes the screen
 * on success. Mismatched new passwords are refused before any request, a server error is shown as
 * a toast, and leaving with back first asks for confirmation in a dialog.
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

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Change the pay password with the current one (PaySettingActivity opens it with type "3"). */
public class ChangePayPasswordActivityTest extends AppTestBase {

    @Test
    public void changeWithCurrentPasswordSendsAndCloses() {
        // opened logs in first, so each test starts with a session.
        ChangePayPasswordActivity change = opened();
        assertEquals("修改支付密码", ((TextView) change.findViewById(R.id.tv_tips)).getText().toString());
        // In type "3" the code row is hidden, because the current password is used instead.
        assertEquals(View.GONE, change.findViewById(R.id.ll_code).getVisibility());
        View complete = change.findViewById(R.id.tv_complete);
        // The button is disabled while the fields are empty and enabled once all three are filled.
        assertFalse(complete.isEnabled());
        fill(change, "111111", "123456", "123456");
        assertTrue(complete.isEnabled());
        click(complete);
        StubServer.Request modify = sent("/api/wallet/pwd/modify");
        assertEquals("111111", modify.fields.get("oldPassword"));
        assertEquals("123456", modify.fields.get("newPassword"));
        assertEquals("123456", modify.fields.get("confirmPassword"));
        waitFor(change::isFinishing);
    }

    @Test
    public void differentNewPasswordsAreRefused() {
        ChangePayPasswordActivity change = opened();
        fill(change, "111111", "123456", "123457");
        click(change.findViewById(R.id.tv_complete));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught on the device, so no modify request was recorded.
        assertNull(StubServer.last("/api/wallet/pwd/modify"));
    }

    @Test
    public void wrongCurrentPasswordShowsTheServerMessage() {
        ChangePayPasswordActivity change = opened();
        // Code "4002" takes the toast path, so the server's message is shown and the screen stays
        // open.
        StubServer.answer("/api/wallet/pwd/modify", "4002", "原支付密码错误", null);
        fill(change, "000000", "123456", "123456");
        click(change.findViewById(R.id.tv_complete));
        waitFor(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void backAsksBeforeGivingUp() {
        ChangePayPasswordActivity change = opened();
        // Back does not close the screen right away; it first shows the give-up confirmation.
        change.onBackPressed();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否放弃修改交易密码"));
        assertFalse(change.isFinishing());
        // Confirming with tv_sure is what finishes the screen.
        click(dialog().findViewById(R.id.tv_sure));
        assertTrue(change.isFinishing());
    }

    private static ChangePayPasswordActivity opened() {
        login();
        return launch(ChangePayPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePayPasswordActivity.class).putExtra("type", "3"));
    }

    private static void fill(ChangePayPasswordActivity change, String current, String password, String again) {
        ((EditText) change.findViewById(R.id.edt_current_password)).setText(current);
        ((EditText) change.findViewById(R.id.edt_password)).setText(password);
        ((EditText) change.findViewById(R.id.edt_password_again)).setText(again);
    }

    /**
     * Idling after the click runs work the click posted, so the toast or the finishing state is
     * already set when it is checked.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
