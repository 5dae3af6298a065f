/*
 * Drives SplashActivity through its first-launch privacy guide and its start-up with a saved
 * token, checking which screen it starts next and what it leaves in SPUtil preferences. Agreeing
 * must store already_open, start OneKeyLoginActivity and finish the splash. Declining must finish
 * without storing that flag. A saved token must reach the userInfo request as a Bearer header and
 * lead to Main2Activity, while a 2001 reply must clear the token and lead to login.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.cloud.utils.SPUtil;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;

import stubserver.StubServer;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeGoesToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog guide = dialog();
        String shown = texts(guide.getWindow().getDecorView());
        assertTrue(shown, shown.contains("个人信息保护指引") && shown.contains("《用户协议》") && shown.contains("《隐私政策》"));

        guide.findViewById(R.id.tv_sure).performClick();
        // A one-element array lets the waitFor lambda hand the polled intent out, since a lambda
        // can only capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(OneKeyLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(SPUtil.getBoolean("already_open"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchDeclineEndsAppAndAsksAgain() {
        SplashActivity splash = launch(SplashActivity.class);
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // With already_open still false, the next launch shows the guide again.
        assertFalse(SPUtil.getBoolean("already_open"));
    }

    @Test
    public void storedTokenLoadsUserAndOpensMain() {
        login();
        launch(SplashActivity.class);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(Main2Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Bearer stub-token-0001", StubServer.last("/api/user/userInfo").headers.get("authorization"));
    }

    @Test
    public void expiredTokenLandsOnLogin() {
        login();
        // The 2001 reply replaces the normal user answer; besides the target screen, the test only
        // checks that the token ends up null or empty.
        StubServer.answer("/api/user/userInfo", "2001", "登录已过期", null);
        launch(SplashActivity.class);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(OneKeyLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(SPUtil.getString("token") == null || SPUtil.getString("token").isEmpty());
    }
}
