/*
 * Drives the market tab, the fourth bottom entry of Main2Activity, from a logged-in launch. It
 * checks which market id, category and day the trend requests carry in three cases: the located
 * market's id after a geocoded fix, "0" when the location prompt is cancelled, and the chosen day
 * and category after the history calendar and the category popup. The helper market returns the
 * fragment once it is resumed. It hands back the hosting activity through a one-element array.
 * Private fragment fields are read by reflection, through field or through field0, which rethrows
 * any failure as an AssertionError.
 */
package com.valnovan.farmer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import com.valnovan.farmer.ui.activity.SplashActivity;
import com.valnovan.farmer.ui.widget.calendar.SingleCalendarList;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

/** A tall screen, so the list rows under the header are laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class MarketFragmentTest extends AppTestBase {

    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** From the launcher, logged in: Splash, Main2, then tab four. */
    private static MarketFragment market(Main2Activity[] host) {
        login();
        launch(SplashActivity.class);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        Main2Activity main = follow(next[0]);
        // ll_bottom_four selects the fourth tab.
        main.findViewById(R.id.ll_bottom_four).performClick();
        MarketFragment[] fragment = new MarketFragment[1];
        // orElse(null) keeps the poll from throwing while the fragment has not been added yet. It
        // is also required to be resumed, so its start-up work has run.
        waitFor(() -> (fragment[0] = (MarketFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MarketFragment).findFirst().orElse(null)) != null && fragment[0].isResumed());
        // The activity goes back through host because the return value is the fragment.
        host[0] = main;
        return fragment[0];
    }

    @Test
    public void locatedInLinyiShowsThatMarketsTrades() throws Exception {
        // a user who allowed location on an earlier run
        SPUtil.putBoolean("location_permission", true);
        // Permissions and an enabled provider must be set before market() opens the tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Main2Activity[] main = new Main2Activity[1];
        MarketFragment fragment = market(main);

        Address linyi = new Address(Locale.CHINA);
        linyi.setLocality("临沂市");
        // The geocoder shadow returns an address with only a locality. Once that locality is
        // resolved, the requests below carry marketId 101.
        shadowOf((Geocoder) field(field(fragment, "locationUtils"), "geocoder")).setFromLocation(Collections.singletonList(linyi));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.10);
        fix.setLongitude(118.36);
        shadowOf(lm).simulateLocation(fix);

        // The category request goes first. The list request then names a category, 黄瓜, with the
        // same market id.
        assertEquals("101", sent("/api/farmer/trend/getCategory").fields.get("marketId"));
        StubServer.Request list = sent("/api/farmer/trend/orders/list");
        assertEquals("黄瓜", list.fields.get("categoryName"));
        assertEquals("101", list.fields.get("marketId"));
        View page = fragment.getView();
        // Waits for an order number to render, then reads the page text once for the remaining
        // checks.
        waitFor(() -> texts(page).contains("T20240501002"));
        String shown = texts(page);
        assertTrue(shown, shown.contains("临沂沂南") && shown.contains("临沂市") && shown.contains("黄瓜"));
        // The request for new orders is scoped to the same market.
        assertEquals("101", sent("/api/farmer/trend/orders/new").fields.get("marketId"));
    }

    @Test
    public void closingTheLocationPromptLoadsAllMarkets() {
        Main2Activity[] main = new Main2Activity[1];
        MarketFragment fragment = market(main);
        // With no stored flag and no permission granted, the location prompt appears.
        android.app.Dialog prompt = dialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("为了获取所在地的行情数据，请允许App获取位置信息"));
        // Cancelling loads data with marketId "0", which the test name reads as all markets.
        prompt.findViewById(R.id.tv_cancel).performClick();
        assertEquals("0", sent("/api/farmer/trend/getCategory").fields.get("marketId"));
        assertEquals("0", sent("/api/farmer/trend/orders/list").fields.get("marketId"));
        waitFor(() -> texts(fragment.getView()).contains("T20240501001"));
    }

    @Test
    public void historyPicksAnEarlierDayAndCategoryPopupSwitches() {
        Main2Activity[] main = new Main2Activity[1];
        MarketFragment fragment = market(main);
        dialog().findViewById(R.id.tv_cancel).performClick();
        // Waits for the first list load so that its request is recorded before the later clears.
        waitFor(() -> StubServer.last("/api/farmer/trend/orders/list") != null);

        // One day is 86400000 ms back from now, formatted as yyyy-MM-dd in the JVM's default zone.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 86400000L));
        fragment.getView().findViewById(R.id.tv_history).performClick();
        // windowDateSecond is a field reached directly; its popup's content view holds the
        // calendar and its buttons.
        View calendar = fragment.windowDateSecond.getmPopupWindow().getContentView();
        assertTrue(fragment.windowDateSecond.getmPopupWindow().isShowing());
        ((SingleCalendarList) calendar.findViewById(R.id.cv_start)).selectDate(yesterday);
        // Clearing the recorded requests means the sent calls below see only the reloads caused by
        // the sure button.
        StubServer.clear();
        calendar.findViewById(R.id.tv_sure).performClick();
        assertEquals(yesterday, sent("/api/farmer/trend/getCategory").fields.get("queryDay"));
        assertEquals(yesterday, sent("/api/farmer/trend/orders/list").fields.get("queryDay"));
        // The title becomes the chosen day followed by 行情.
        assertEquals(yesterday + "行情", ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString());

        // the category popup lists the day's categories; picking one reloads the list for it
        shadowOf(android.os.Looper.getMainLooper()).idle();
        fragment.getView().findViewById(R.id.ll_category).performClick();
        androidx.recyclerview.widget.RecyclerView categories = ((View) field0(fragment, "popupCategory")).findViewById(R.id.rv_list);
        // The reply lists two categories for the day; child 1 is the second one, 西红柿.
        waitFor(() -> categories.getChildCount() == 2);
        StubServer.clear();
        categories.getChildAt(1).performClick();
        assertEquals("西红柿", sent("/api/farmer/trend/orders/list").fields.get("categoryName"));
        assertEquals("西红柿", ((TextView) fragment.getView().findViewById(R.id.tv_category)).getText().toString());
    }

    private static Object field0(Object target, String name) {
        // Lets a lambda-free test body read private fields without declaring Exception, because
        // reflection failures come back as AssertionError.
        try {
            return field(target, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
