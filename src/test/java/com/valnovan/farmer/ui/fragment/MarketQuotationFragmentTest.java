/*
 * Opens the market-data screen from the Mine tab, using FarmerMineFragmentTest's helpers, and
 * checks MarketQuotationFragment inside CommonActivity. The fragment first asks for today's
 * category prices and lists them, and a row opens its detail. Choosing another day in the calendar
 * re-requests that day, and an empty reply clears the list. The back arrow finishes the screen.
 * quotations asserts that the launched CommonActivity received flag "1" before following it.
 */
package com.valnovan.farmer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;
import com.valnovan.farmer.ui.collection.CategoryQuotationActivity;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.widget.calendar.SingleCalendarList;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

public class MarketQuotationFragmentTest extends AppTestBase {

    /** Mine → 市场数据 → CommonActivity (flag "1") hosting MarketQuotationFragment. */
    private static CommonActivity quotations() {
        Main2Activity main = FarmerMineFragmentTest.mine();
        // wm_market_data is the 市场数据 entry on the Mine tab.
        main.findViewById(R.id.wm_market_data).performClick();
        Intent intent = FarmerMineFragmentTest.started(CommonActivity.class);
        assertEquals("1", intent.getStringExtra("flag"));
        return follow(intent);
    }

    private static MarketQuotationFragment fragment(CommonActivity screen) {
        // Index 0 relies on the quotation fragment being the first fragment the activity holds.
        return (MarketQuotationFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void todaysQuotationsAndARowOpensItsDetail() {
        CommonActivity screen = quotations();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The first load uses today's date in yyyy-MM-dd as releaseTimeString.
        assertEquals(today, sent("/api/price/category/list").fields.get("releaseTimeString"));
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(list).contains("西红柿"));
        assertEquals("市场行情" + today, ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
        // Each row shows its price range as low-high.
        assertTrue(texts(list).contains("1.20-1.50"));

        // The first row is 黄瓜. Its bean travels to the detail screen as the Parcelable extra
        // "data".
        list.getChildAt(0).performClick();
        Intent detail = FarmerMineFragmentTest.started(CategoryQuotationActivity.class);
        MarketQuotationBean data = detail.getExtras().getParcelable("data");
        assertEquals("黄瓜", data.categoryName);
        assertEquals("2024-05-01", data.releaseTime);
    }

    @Test
    public void pickingADayWithNoDataShowsTheEmptyView() {
        CommonActivity screen = quotations();
        MarketQuotationFragment fragment = fragment(screen);
        waitFor(() -> texts(screen.findViewById(R.id.iRecyclerView)).contains("西红柿"));
        // The empty reply is set before recorded requests are cleared, so the request made after
        // the date change gets no rows and is the only one recorded.
        StubServer.answer("/api/price/category/list", "0", "success", "[]");
        StubServer.clear();
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 86400000L));
        screen.findViewById(R.id.ll_date).performClick();
        View calendar = fragment.windowDateSecond.getmPopupWindow().getContentView();
        ((SingleCalendarList) calendar.findViewById(R.id.cv_start)).selectDate(yesterday);
        calendar.findViewById(R.id.tv_sure).performClick();
        assertEquals(yesterday, sent("/api/price/category/list").fields.get("releaseTimeString"));
        assertEquals("市场行情" + yesterday, ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
        // Waits until the earlier day's row has gone from the list.
        waitFor(() -> !texts(screen.findViewById(R.id.iRecyclerView)).contains("西红柿"));
    }

    @Test
    public void backArrowClosesTheScreen() {
        CommonActivity screen = quotations();
        screen.findViewById(R.id.img_left).performClick();
        // The back arrow finishes the activity rather than navigating within it.
        assertTrue(screen.isFinishing());
    }
}
