package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.cloud.utils.ClickUtils;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

public class WebViewActivityTest extends AppTestBase {

    /** Mine's lottery banner opens the lottery page at the user's androidUrl with the stored token; a double tap opens it once. */
    @Test
    public void mineLotteryBannerLoadsPageWithToken() {
        Main2Activity main = openMine();
        // The one-second tap gate is static; earlier tests in this JVM may have set it on another clock.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -1000L);
        click(main.findViewById(R.id.iv_activity_23));
        click(main.findViewById(R.id.iv_activity_23));
        Intent intent = nextScreen();
        assertNull(nextScreen());
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(StubServer.url() + "lottery.html", intent.getStringExtra("from"));
        assertEquals("stub-token-0001", intent.getStringExtra("token"));

        WebViewActivity web = follow(intent);
        WebView page = web.findViewById(R.id.web_view);
        assertEquals(StubServer.url() + "lottery.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Bearer stub-token-0001", shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Mine tab with the user's data loaded, and no screen started yet. */
    private static Main2Activity openMine() {
        Main2Activity main = FarmerMineFragmentTest.mine();
        while (nextScreen() != null) {
            // screens started before the tap
        }
        return main;
    }
}
