/*
 * Checks the settings entries. The agreement and privacy rows open the web page screen, which
 * loads the URL named by its "from" extra. When a "token" extra is passed, the page is loaded with
 * a Bearer Authorization header. Exit clears the stored token and opens the login screen. The last
 * test reaches settings from the mine tab, opens About us and checks that Back closes only that
 * page.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;


import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class SettingActivityTest extends AppTestBase {

    /** 用户协议 and 隐私政策 in Settings open WebViewActivity on the page named by "from". */
    @Test
    public void policiesOpenTheirPages() {
        login();
        SettingActivity setting = launch(SettingActivity.class);
        tap(setting.findViewById(R.id.ll_agree_policy));
        Intent agreement = nextScreen();
        assertEquals(Constants.agreement, agreement.getStringExtra("from"));
        WebViewActivity page = follow(agreement);
        // The web view loads the same constant that the intent passed as "from".
        assertEquals(Constants.agreement, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The agreement constant points at the local stub server, so the test never loads a remote
        // page.
        assertTrue(Constants.agreement.startsWith("http://127.0.0.1:"));

        tap(setting.findViewById(R.id.ll_privacy));
        page = follow(nextScreen());
        assertEquals(Constants.privacy, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** With "token" passed the page is asked for with it, as the API requests carry it. */
    @Test
    public void pageWithToken() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("from", Constants.auth_agreement).putExtra("token", "stub-token-0001");
        WebView web = launch(WebViewActivity.class, intent).findViewById(R.id.web_view);
        assertEquals(Constants.auth_agreement, shadowOf(web).getLastLoadedUrl());
        // The token is sent with the "Bearer " prefix in the Authorization header.
        assertEquals("Bearer stub-token-0001", shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    /** 退出 drops the token and opens the login screen. */
    @Test
    public void exitLogsOut() {
        login();
        SettingActivity setting = launch(SettingActivity.class);
        tap(setting.findViewById(R.id.tv_exit));
        assertEquals(OneKeyLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // After exit the stored token is null or empty.
        assertTrue(SPUtil.getString("token") == null || SPUtil.getString("token").isEmpty());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
    }

    /** Settings and About us. */
    @Test
    public void settingsOpensAboutUsAndBackReturns() {
        // Starts from the mine tab, so settings is reached the way a user reaches it.
        Main2Activity main = FarmerMineFragmentTest.mine();
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = follow(FarmerMineFragmentTest.started(SettingActivity.class));
        String shown = texts(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains("关于我们"));
        settings.findViewById(R.id.ll_about_us).performClick();
        AboutUsActivity about = follow(FarmerMineFragmentTest.started(AboutUsActivity.class));
        String page = texts(about.getWindow().getDecorView());
        assertTrue(page, page.contains("关于我们") && page.contains("版本号 V"));
        about.onBackPressed();
        assertTrue(about.isFinishing());
        // Back finishes About us while the settings screen stays open under it.
        assertTrue(!settings.isFinishing());
    }
}
