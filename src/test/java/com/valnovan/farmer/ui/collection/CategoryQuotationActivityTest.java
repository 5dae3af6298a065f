/*
 * Checks the price detail screen that a market quotation row opens. It sends the row's release
 * time and category name, shows the price range with its unit, lists prices by day and draws them
 * on a line chart whose marker bubble reads in yuan. A second test makes the stub server fail the
 * request and expects a toast and the list's empty view.
 */
package com.valnovan.farmer.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubserver.StubServer;

public class CategoryQuotationActivityTest extends AppTestBase {

    /** The intent MarketQuotationFragment builds for a row (asserted in MarketQuotationFragmentTest). */
    private static Intent rowIntent() {
        // Only these fields are set. The request and header checks rely on releaseTime,
        // categoryName, priceRange and unit, and the marker text relies on releaseTime and
        // address.
        MarketQuotationBean bean = new MarketQuotationBean();
        bean.releaseTime = "2024-05-01";
        bean.categoryName = "黄瓜";
        bean.priceRange = "1.20-1.50";
        bean.address = "寿光";
        bean.unit = "元/斤";
        return new Intent(RuntimeEnvironment.getApplication(), CategoryQuotationActivity.class)
                .putExtras(new BUN().putP("data", bean).ok());
    }

    @Test
    public void detailListsPricesAndChartMarksThemInYuan() throws Exception {
        login();
        CategoryQuotationActivity screen = launch(CategoryQuotationActivity.class, rowIntent());
        StubServer.Request request = sent("/api/price/category/detail");
        assertEquals("2024-05-01", request.fields.get("releaseTimeString"));
        assertEquals("黄瓜", request.fields.get("categoryName"));
        // The header joins priceRange and unit with a single space.
        assertEquals("1.20-1.50 元/斤", ((TextView) screen.findViewById(R.id.tv_price_section)).getText().toString());
        waitFor(() -> texts(screen.findViewById(R.id.iRecyclerView)).contains("2024-04-30"));

        LineChart chart = screen.findViewById(R.id.chart_price);
        // Two price points are expected in the first data set, one for each listed day.
        assertEquals(2, chart.getData().getDataSets().get(0).getValues().size());
        // A chart created in a test has no size until it is laid out. A 600 by 300 layout gives it
        // a plot area, so a touch can land on a value.
        chart.layout(0, 0, 600, 300);
        long now = SystemClock.uptimeMillis();
        // A tap at x 599, the right edge, highlights the last entry, the latest price. The y of
        // 150 is mid-height.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 599, 150, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 599, 150, 0));
        // The marker view is read from Chart's private "marker" field by reflection, so renaming
        // that field in the library breaks this test.
        Field marker = Chart.class.getDeclaredField("marker");
        marker.setAccessible(true);
        String bubble = texts((android.view.View) marker.get(chart));
        // The bubble starts with the release date and address and ends with the price plus 元; 1.35
        // must be the latest point's price in the stub's answer.
        assertTrue(bubble, bubble.startsWith("2024-05-01 寿光") && bubble.endsWith("1.35元"));
    }

    @Test
    public void serverErrorLeavesTheEmptyView() {
        login();
        // This answer makes the detail endpoint fail with code "500" and a message, which the
        // screen shows as a toast.
        StubServer.answer("/api/price/category/detail", "500", "查询失败", null);
        CategoryQuotationActivity screen = launch(CategoryQuotationActivity.class, rowIntent());
        sent("/api/price/category/detail");
        waitFor(() -> "查询失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // On failure the list stays empty and shows its empty text.
        assertTrue(texts(screen.findViewById(R.id.iRecyclerView)).contains("暂无数据"));
    }
}
