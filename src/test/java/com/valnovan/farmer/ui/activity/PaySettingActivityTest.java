/*
 * Tests that PaySettingActivity picks its rows from the isPwd extra it is opened with, and that
 * each row starts the right screen with a type extra. With isPwd "1" only the set-password row is
 * left; with "0" that row is hidden and change and reset are offered.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pay settings: set a first password, or change or reset it. */
public class PaySettingActivityTest extends AppTestBase {

    @Test
    public void withoutPasswordOnlySettingIsOffered() {
        PaySettingActivity setting = opened("1");
        assertEquals(View.GONE, setting.findViewById(R.id.ll_change_pwd).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.ll_reset_pwd).getVisibility());
        click(setting.findViewById(R.id.ll_set_pwd));
        Intent next = nextScreen();
        assertEquals(SetPayPasswordActivity.class.getName(), next.getComponent().getClassName());
        // A first password is set with type "1", while the change and reset flows below both pass
        // "3".
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void withPasswordChangeAndResetAreOffered() {
        PaySettingActivity setting = opened("0");
        assertEquals(View.GONE, setting.findViewById(R.id.ll_set_pwd).getVisibility());
        click(setting.findViewById(R.id.ll_change_pwd));
        Intent change = nextScreen();
        assertEquals(ChangePayPasswordActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("3", change.getStringExtra("type"));
        // Reset opens the same SetPayPasswordActivity as a first setting, told apart here by type
        // "3" instead of "1".
        click(setting.findViewById(R.id.ll_reset_pwd));
        Intent reset = nextScreen();
        assertEquals(SetPayPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("3", reset.getStringExtra("type"));
    }

    /** Opened as MyAccountActivity's 支付设置 opens it, with its isPwd. */
    private static PaySettingActivity opened(String isPwd) {
        // The session from login() is in place before the screen starts, as it is when reached
        // from the account screen.
        login();
        return launch(PaySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaySettingActivity.class).putExtra("isPwd", isPwd));
    }

    private static void click(View view) {
        // Idling the main looper runs what the click posted, so nextScreen() sees the started
        // activity right after.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
