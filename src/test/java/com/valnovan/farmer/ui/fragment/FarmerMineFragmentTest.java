/*
 * Drives the logged-in app from the splash screen to the Mine tab of Main2Activity, then checks
 * what that tab shows and what it opens: the user's details and counts, the unread badge, the
 * weather after a location fix, the QR code screen, the share sheet and the dialer. The static
 * helpers mine and started are public so that other test classes can reach this tab and pick out a
 * launched screen. Tests that need other data set server replies or location state before calling
 * mine. mine returns only after the balance text has appeared, so the user data has loaded before
 * any assertion runs.
 */
package com.valnovan.farmer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.cloud.utils.SPUtil;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.activity.MyQrCodeActivity;
import com.valnovan.farmer.ui.activity.SplashActivity;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

import stubserver.StubServer;

public class FarmerMineFragmentTest extends AppTestBase {

    /** From the launcher, logged in: Splash, then Main2 on the Mine tab with the user loaded. */
    public static Main2Activity mine() {
        login();
        launch(SplashActivity.class);
        // A one-element array lets the lambda store the intent it polls for, because a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        Main2Activity main = follow(next[0]);
        // ll_bottom_five is the fifth bottom-bar entry, which selects the Mine tab.
        main.findViewById(R.id.ll_bottom_five).performClick();
        // The balance text is the sign that the user info has been bound. Any test that overrides
        // /api/user/userInfo must keep usableAmount at 1000.50, or this wait is never satisfied.
        waitFor(() -> texts(main.findViewById(R.id.fl_container)).contains("¥1000.50"));
        return main;
    }

    /** The next screen of the given class the app started (skipping others). */
    public static Intent started(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        // Each polled intent that is not the wanted class is taken and dropped, so it is gone for
        // later calls. Intents with no component, such as an implicit dial, are skipped the same
        // way.
        waitFor(() -> (next[0] = nextScreen()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones, and throws NoSuchFieldException for any other name.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void dashboardShowsUserCountsBannersAndWeather() throws Exception {
        // Permissions and an enabled GPS provider are set before mine(), so they are already in
        // place when the Mine tab first runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Main2Activity main = mine();
        View page = main.findViewById(R.id.fl_container);
        String shown = texts(page);
        // Passing shown as the message prints the whole page text if any of the expected words is
        // missing.
        assertTrue(shown, shown.contains("张三") && shown.contains("种植户") && shown.contains("320") && shown.contains("已登记-F001"));
        // The badge comes from its own request, so it is waited for rather than read once.
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_msg_count)).getText().toString().equals("2"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_activity_2).getVisibility());

        // the location prompt: 继续 stores the flag, then a fix in 寿光 asks for its weather
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(SPUtil.getBoolean("location_permission"));
        // Picks the Mine fragment out of those the activity's manager holds; get() throws if there
        // is none.
        FarmerMineFragment fragment = (FarmerMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FarmerMineFragment).findFirst().get();
        // Runs the fragment's resume step again now that the location flag has been stored.
        fragment.onResume();
        Address address = new Address(Locale.CHINA);
        address.setLocality("潍坊市");
        address.setAdminArea("山东省");
        // The geocoder sits two private fields deep, in locationUtils, so it is reached by
        // reflection and its shadow is told which address to return.
        shadowOf((Geocoder) field(field(fragment, "locationUtils"), "geocoder")).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.88);
        fix.setLongitude(118.73);
        // Delivering the fix triggers the geocoder lookup. The init request then carries the
        // address's locality (潍坊市) as city, not its admin area.
        shadowOf(lm).simulateLocation(fix);
        StubServer.Request init = sent("/api/farmer/my/init");
        assertEquals("潍坊市", init.fields.get("city"));
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_weather)).getText().toString().equals("晴 25℃"));
    }

    @Test
    public void manyUnreadMessagesShow99Plus() {
        // A count of 120 is over 99, so the badge shows "99+" instead of the number.
        StubServer.answer("/api/msg/isNotViewCount", "0", "success", "{\"count\":120}");
        Main2Activity main = mine();
        TextView count = main.findViewById(R.id.tv_msg_count);
        waitFor(() -> count.getText().toString().equals("99+"));
    }

    @Test
    public void qrCodeOpensWithUserExtras() {
        // The reply keeps usableAmount at 1000.50 so mine's wait still passes. barCode points at a
        // file on the same server, so the QR image can actually load.
        StubServer.answer("/api/user/userInfo", "0", "success", "{\"token\":\"stub-token-0001\",\"phone\":\"13800000000\",\"nickName\":\"张三\",\"type\":\"2\",\"usableAmount\":\"1000.50\",\"barCode\":\"" + StubServer.url() + "files/qr.png\",\"avatar\":\"\"}");
        Main2Activity main = mine();
        // this account has no groupFlag "0": the group rows stay hidden with their container
        assertFalse(main.findViewById(R.id.ll_group_own).isShown() || main.findViewById(R.id.ll_group_join).isShown());
        main.findViewById(R.id.iv_qr_code).performClick();
        // started skips any screens launched before the QR screen.
        Intent intent = started(MyQrCodeActivity.class);
        assertEquals(StubServer.url() + "files/qr.png", intent.getStringExtra("qrCode"));
        MyQrCodeActivity qr = follow(intent);
        String shown = texts(qr.getWindow().getDecorView());
        assertTrue(shown, shown.contains("电话：13800000000") && shown.contains("张三"));
        // The QR image loads asynchronously, so the test waits for a drawable to appear.
        waitFor(() -> ((android.widget.ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() != null);
    }

    @Test
    public void shareSheetSaysNotYetAndCancelCloses() {
        Main2Activity main = mine();
        main.findViewById(R.id.iv_share).performClick();
        android.app.Dialog sheet = dialog();
        // The WeChat option only shows a toast; nothing is shared.
        sheet.findViewById(R.id.ll_wechat).performClick();
        assertEquals("暂时不能分享", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void contactUsOpensTheDialer() {
        Main2Activity main = mine();
        main.findViewById(R.id.ll_contact_us).performClick();
        android.app.Dialog sheet = dialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("00000000000"));
        sheet.findViewById(R.id.tv_phone).performClick();
        // Started intents are drained until one with ACTION_DIAL appears, and any others are
        // discarded. If none appears, dial ends up null and assertNotNull fails.
        Intent dial = nextScreen();
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = nextScreen();
        }
        assertNotNull(dial);
        assertEquals("tel:00000000000", dial.getData().toString());
    }
}
