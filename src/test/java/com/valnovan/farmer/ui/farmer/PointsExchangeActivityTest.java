/*
 * Robolectric tests for the exchange screen, which shows a balance header above a goods catalogue.
 * The activityType extra picks the data source. "2" loads points from the exchange list with page
 * 1 and size 10, while "1" loads farmer currency from the currency list with currencyType "0". The
 * opened() helper logs in, launches with the extra and waits until the goods are bound. The local
 * click only idles after the tap. The detail button passes the same activityType on to the flow
 * screen.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Points or farmer-currency balance and the exchange catalogue. */
public class PointsExchangeActivityTest extends AppTestBase {

    @Test
    public void mineOpensPointsAndCurrencyWithTheirTypes() {
        login();
        Activity main = launch(Main2Activity.class);
        click(main.findViewById(R.id.ll_bottom_five));
        waitFor(() -> main.findViewById(R.id.ll_points) != null);
        click(main.findViewById(R.id.ll_points));
        // Tapping the Mine tab can start other screens first, so next() skips them and finds the
        // exchange intent.
        assertEquals("2", next(PointsExchangeActivity.class).getStringExtra("activityType"));
        click(main.findViewById(R.id.ll_xnb));
        assertEquals("1", next(PointsExchangeActivity.class).getStringExtra("activityType"));
    }

    @Test
    public void pointsShowTotalsAndGoods() {
        PointsExchangeActivity exchange = opened("2");
        StubServer.Request list = StubServer.last("/api/integral/exchangeList");
        assertEquals("1", list.fields.get("currentPage"));
        assertEquals("10", list.fields.get("pageSize"));
        assertEquals("积分兑换", ((TitleBar) exchange.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        String shown = texts(exchange.findViewById(R.id.iRecyclerView));
        // The stub's points payload gives 320 in total, shown beside a split of 200 market and 120
        // bank points, and a 复合肥 50kg item priced at 100 points.
        assertTrue(shown, shown.contains("总积分") && shown.contains("320") && shown.contains("市场积分：200") && shown.contains("银行积分：120")
                && shown.contains("积分明细") && shown.contains("复合肥 50kg") && shown.contains("100积分"));
    }

    @Test
    public void currencyShowsItsBalanceFromTheCurrencyList() {
        PointsExchangeActivity exchange = opened("1");
        // The currency source is asked with currencyType "0", and its balance of 50 新农币 is shown
        // in the header.
        assertEquals("0", sent("/api/integral/farmer/exchangeListByCurrency").fields.get("currencyType"));
        String shown = texts(exchange.findViewById(R.id.iRecyclerView));
        assertTrue(shown, shown.contains("新农币") && shown.contains("50") && shown.contains("收支明细") && shown.contains("农用手套") && shown.contains("5新农币"));
    }

    @Test
    public void detailsOpenTheFlowOfTheSameType() {
        PointsExchangeActivity exchange = opened("2");
        click(exchange.findViewById(R.id.tv_points_detail));
        Intent next = nextScreen();
        assertEquals(PointsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("activityType"));
    }

    @Test
    public void noPointsHaveNoBreakdown() {
        login();
        // An all-zero payload with empty market, integral and goods lists drives both the
        // no-breakdown toast and the empty-goods text.
        StubServer.answer("/api/integral/exchangeList", "0", "success",
                "{\"totalIntegral\":\"0\",\"marketIntegral\":\"0\",\"postalIntegral\":\"0\",\"marketList\":[],\"integralList\":[],\"goodsList\":[]}");
        PointsExchangeActivity exchange = launch(PointsExchangeActivity.class, intent("2"));
        sent("/api/integral/exchangeList");
        // The response is applied on the main looper before tv_detail is tapped, so the tap sees
        // the empty breakdown and not a screen that has not loaded.
        shadowOf(Looper.getMainLooper()).idle();
        click(exchange.findViewById(R.id.tv_detail));
        assertEquals("暂无积分详情", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(exchange.findViewById(R.id.iRecyclerView)).contains("暂无可兑换商品"));
    }

    /**
     * The helper is package-visible so other tests can launch the screen with the same extra.
     */
    static Intent intent(String activityType) {
        return new Intent(RuntimeEnvironment.getApplication(), PointsExchangeActivity.class).putExtra("activityType", activityType);
    }

    /** Opened as the Mine tab opens it: activityType "2" points, "1" farmer currency. */
    static PointsExchangeActivity opened(String activityType) {
        login();
        PointsExchangeActivity exchange = launch(PointsExchangeActivity.class, intent(activityType));
        RecyclerView rows = exchange.findViewById(R.id.iRecyclerView);
        // More than one adapter item, with no empty-goods text, means real goods have been bound,
        // not only a single entry.
        waitFor(() -> rows.getAdapter().getItemCount() > 1 && !texts(rows).contains("暂无可兑换商品"));
        return exchange;
    }

    /**
     * Each started screen is read once and dropped if its class does not match. The method returns
     * null when the queue runs out before a match.
     */
    private static Intent next(Class<?> screen) {
        Intent intent;
        while ((intent = nextScreen()) != null) {
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Unlike the other files' helpers, this click does not idle before the tap, only after it.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
