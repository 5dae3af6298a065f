/*
 * Tests the buyer detail screen reached from a ledger row. It requests the buyer's orders for a
 * date range and lists them under a header with totals. An order can be expanded to fetch its
 * weighing photos and open the photo screen, and the title bar can call the buyer. With no range
 * the header offers a calendar entry. An empty answer still keeps the header above the empty text.
 * open logs in, launches with the range and buyer extras and waits until the buyer's name appears.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cloud.utils.BUN;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.DealPhotoActivity;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

public class BossDetailActivityTest extends AppTestBase {

    /** The intent a ledger row builds (asserted in FarmerContactsFragmentTest). */
    private static BossDetailActivity open(String beginTime, String endTime) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BossDetailActivity.class)
                .putExtras(new BUN().putString("beginTime", beginTime).putString("endTime", endTime)
                        .putString("bossId", "B1").putString("categoryName", "").ok());
        BossDetailActivity screen = launch(BossDetailActivity.class, intent);
        // Waiting for the buyer's name makes sure the header is bound before any test reads the
        // list.
        waitFor(() -> texts(screen.findViewById(R.id.iRecyclerView)).contains("李老板"));
        return screen;
    }

    @Test
    public void buyersOrdersExpandToTheirWeighingPhotos() {
        BossDetailActivity screen = open("2024-05-01", "2024-05-31");
        StubServer.Request request = sent("/api/farmer/report/boss/detail");
        assertEquals("B1", request.fields.get("bossId"));
        assertEquals("2024-05-01", request.fields.get("beginTime"));
        RecyclerView rows = screen.findViewById(R.id.iRecyclerView);
        String shown = texts(rows);
        // The header shows the range joined by 至, the total amount with two decimals, and the
        // category.
        assertTrue(shown, shown.contains("2024-05-01至2024-05-31") && shown.contains("1800.00") && shown.contains("黄瓜"));

        // Child 1 is taken as the first order row, under the header.
        View row = rows.getChildAt(1);
        // This screen offers no share action.
        assertFalse(shown, shown.contains("分享"));
        // The order title opens a dialog showing a phone number.
        row.findViewById(R.id.ll_title).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("13800000000"));
        dialog().dismiss();
        enableClicks();
        // The photo row stays hidden until the order is expanded.
        assertEquals(View.GONE, row.findViewById(R.id.ll_photo).getVisibility());
        // The expand arrow requests the order's weighing images by orderNo before the photo row is
        // shown.
        row.findViewById(R.id.iv_time_select).performClick();
        assertEquals("O1001", sent("/api/boss/weight/image").fields.get("orderNo"));
        // The row is looked up again from the list, since expanding rebinds it.
        waitFor(() -> rows.getChildAt(1).findViewById(R.id.ll_photo).getVisibility() == View.VISIBLE);
        // the expanded single-weight row hides the multi-weight line
        assertTrue(rows.getChildAt(1).findViewById(R.id.tv_rough_weight).isShown());
        assertFalse(rows.getChildAt(1).findViewById(R.id.tv_rough_weight_multi).isShown());

        enableClicks();
        rows.getChildAt(1).findViewById(R.id.ll_photo).performClick();
        // Finds the intent that started DealPhotoActivity, which must carry the same order number.
        Intent photos = FarmerMineFragmentTest.started(DealPhotoActivity.class);
        assertEquals("O1001", photos.getStringExtra("orderNo"));
        // Cleared so the image request below comes from the photo screen itself.
        StubServer.clear();
        follow(photos);
        assertEquals("O1001", sent("/api/boss/weight/image").fields.get("orderNo"));
    }

    @Test
    public void titleBarCallsTheBuyer() {
        // Empty begin and end times mean no range has been chosen.
        BossDetailActivity screen = open("", "");
        TitleBar titleBar = screen.findViewById(R.id.title_bar);
        assertEquals("老板详情", titleBar.getTvTitle().getText().toString());
        assertEquals("电话", titleBar.getTvRight().getText().toString());
        // with no range the header offers the calendar entry
        View calendar = screen.findViewById(R.id.ll_calendar);
        // The calendar entry must both be shown and have a background drawn.
        assertTrue(calendar.isShown() && calendar.getBackground() != null);
        titleBar.getTvRight().performClick();
        Dialog sheet = dialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("13900000001"));
        // Other intents may be started before the dial intent, so the loop skips them until it
        // reaches ACTION_DIAL or runs out.
        sheet.findViewById(R.id.tv_phone).performClick();
        Intent dial = nextScreen();
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = nextScreen();
        }
        assertNotNull(dial);
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call itself.
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    @Test
    public void emptyRangeShowsNoDataUnderTheHeader() {
        BossDetailActivity screen = open("", "");
        StubServer.Request first = sent("/api/farmer/report/boss/detail");
        assertEquals("", first.fields.get("beginTime"));
        // Writes straight into the stub server's state map, kept under a system property, to
        // change the answer for the detail endpoint. The empty data still carries a summary for
        // the header.
        @SuppressWarnings("unchecked")
        java.util.Map<String, String> overrides = (java.util.Map<String, String>) ((java.util.Map<String, Object>)
                System.getProperties().get("stubserver.state")).get("overrides");
        overrides.put("/api/farmer/report/boss/detail", "{\"code\":\"0\",\"msg\":\"success\",\"data\":[],"
                + "\"summary\":{\"bossName\":\"李老板\",\"bossPhone\":\"13900000001\",\"weight\":\"0\",\"amount\":\"0.00\",\"price\":\"0\"}}");
        StubServer.clear();
        // onRefresh asks again with the override in place.
        screen.onRefresh();
        sent("/api/farmer/report/boss/detail");
        RecyclerView rows = screen.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(rows).contains("您还没有数据"));
        // The header with the buyer's name stays above the empty text.
        assertTrue(texts(rows).contains("李老板"));
    }
}
