/*
 * Drives the points-exchange flow in Robolectric: a catalogue row opens the goods detail, 兑换 opens
 * the order confirmation, confirming posts to the pay endpoint, and the success page leads on to
 * the exchange records. Each test checks the fields recorded by StubServer for a path and the text
 * the screens show. fromCatalogue and ensureOfTheFertilizer chain the shared steps. Any answer a
 * test installs must be set before the helper that makes the matching request, as
 * countStopsAtTheStock does with its one-in-stock detail.
 */
package com.valnovan.farmer.ui.farmer;

import static com.valnovan.farmer.ui.farmer.PointsExchangeActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Exchange a good, from the catalogue to the success page and on to the records. */
public class GoodsDetailActivityTest extends AppTestBase {

    @Test
    public void exchangeTwoOfAGoodEndsOnTheSuccessPage() {
        // activityType "2" sends the detail request to goodsDetail keyed by id, unlike the "1"
        // catalogue in currencyGoodIsLookedUpBySku, which uses farmer/goodsDetail keyed by skuId.
        GoodsDetailActivity goods = fromCatalogue("2", "101", "1");
        StubServer.Request detail = sent("/api/integral/goodsDetail");
        assertEquals("101", detail.fields.get("id"));
        assertEquals("1", detail.fields.get("type"));
        TextView name = goods.findViewById(R.id.tv_goods_name);
        // The name is polled because the detail answer arrives after the screen starts, and the
        // points label is read only once the loaded good is shown.
        waitFor(() -> "复合肥 50kg".contentEquals(name.getText()));
        assertEquals("100积分", ((TextView) goods.findViewById(R.id.tv_points_num)).getText().toString());

        click(goods.findViewById(R.id.tv_exchange));
        Intent ensureIntent = nextScreen();
        assertEquals(OrderEnsureActivity.class.getName(), ensureIntent.getComponent().getClassName());
        OrderEnsureActivity ensure = follow(ensureIntent);
        assertEquals("寿光蔬菜批发市场", ((TextView) ensure.findViewById(R.id.tv_market)).getText().toString());
        assertEquals("领取地址：寿光蔬菜批发市场服务大厅", ((TextView) ensure.findViewById(R.id.tv_address)).getText().toString());
        // One tap on plus raises the count from 1 to 2, so the total is 2 × 100 = 200 points.
        click(ensure.findViewById(R.id.tv_plus));
        assertEquals("合计：200积分", ((TextView) ensure.findViewById(R.id.tv_total)).getText().toString());
        click(ensure.findViewById(R.id.tv_sure));

        StubServer.Request pay = sent("/api/integral/pay");
        // integralValue carries the total of 200 and exchangeNums the count of 2, both taken from
        // the confirmation screen.
        assertEquals("200", pay.fields.get("integralValue"));
        assertEquals("1", pay.fields.get("integralType"));
        assertEquals("2", pay.fields.get("exchangeNums"));
        assertEquals("101", pay.fields.get("goodsId"));
        assertEquals("1", pay.fields.get("marketId"));
        assertEquals("1", pay.fields.get("goodsType"));
        // A one-element array lets the lambda keep the intent it polls for, because the success
        // page opens only after the pay answer arrives.
        Intent[] done = new Intent[1];
        waitFor(() -> (done[0] = nextScreen()) != null);
        assertEquals(ForSuccessActivity.class.getName(), done[0].getComponent().getClassName());

        ForSuccessActivity success = follow(done[0]);
        String shown = texts(success.getWindow().getDecorView());
        assertTrue(shown, shown.contains("积分兑换成功") && shown.contains("领取地址：寿光蔬菜批发市场服务大厅"));
        // Both earlier screens are finishing once the success page shows.
        assertTrue(ensure.isFinishing() && goods.isFinishing());
        click(success.findViewById(R.id.tv_sure));
        Intent records = nextScreen();
        assertEquals(ForRecordActivity.class.getName(), records.getComponent().getClassName());
        // The records screen receives integralType "1" and the same activityType "2" the catalogue
        // was opened with.
        assertEquals("1", records.getStringExtra("integralType"));
        assertEquals("2", records.getStringExtra("activityType"));
    }

    @Test
    public void currencyGoodIsLookedUpBySku() {
        // The "1" catalogue lists a good by its sku, so the detail request carries skuId "S201"
        // and no id.
        GoodsDetailActivity goods = fromCatalogue("1", "S201", "3");
        StubServer.Request detail = sent("/api/integral/farmer/goodsDetail");
        assertEquals("S201", detail.fields.get("skuId"));
        assertEquals("3", detail.fields.get("type"));
        TextView price = goods.findViewById(R.id.tv_price_xnb);
        waitFor(() -> "5新农币".contentEquals(price.getText()));
    }

    @Test
    public void refusedExchangeShowsTheServerMessage() {
        OrderEnsureActivity ensure = ensureOfTheFertilizer();
        // The refusal is installed after the confirmation is open, so only the pay call fails: its
        // message must be toasted and no new screen started.
        StubServer.answer("/api/integral/pay", "5002", "积分不足", null);
        click(ensure.findViewById(R.id.tv_sure));
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextScreen());
    }

    @Test
    public void countStopsAtTheStock() {
        login();
        // goodsNums "1" gives a stock of one. The answer is set before ensureOfTheFertilizer so
        // that the detail request made there gets it.
        StubServer.answer("/api/integral/goodsDetail", "0", "success",
                "{\"id\":\"101\",\"goodsName\":\"复合肥 50kg\",\"goodsType\":\"1\",\"integralType\":\"1\",\"integralPrice\":\"100\",\"goodsNums\":\"1\",\"marketId\":\"1\",\"marketName\":\"寿光蔬菜批发市场\",\"marketList\":[]}");
        OrderEnsureActivity ensure = ensureOfTheFertilizer();
        click(ensure.findViewById(R.id.tv_plus));
        // With a stock of one, plus toasts 库存不足 and the count stays at 1.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) ensure.findViewById(R.id.tv_count)).getText().toString());
    }

    /**
     * Waits for the good's name before tapping 兑换, so the confirmation opens for the loaded good.
     */
    private static OrderEnsureActivity ensureOfTheFertilizer() {
        GoodsDetailActivity goods = fromCatalogue("2", "101", "1");
        TextView name = goods.findViewById(R.id.tv_goods_name);
        waitFor(() -> "复合肥 50kg".contentEquals(name.getText()));
        click(goods.findViewById(R.id.tv_exchange));
        return follow(nextScreen());
    }

    /** Taps the first good of the catalogue and follows to its details. */
    private static GoodsDetailActivity fromCatalogue(String activityType, String id, String type) {
        PointsExchangeActivity exchange = PointsExchangeActivityTest.opened(activityType);
        RecyclerView rows = exchange.findViewById(R.id.iRecyclerView);
        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item));
        Intent next = nextScreen();
        // The catalogue must pass activityType, id and type unchanged as extras to the detail
        // screen.
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activityType, next.getStringExtra("activityType"));
        assertEquals(id, next.getStringExtra("id"));
        assertEquals(type, next.getStringExtra("type"));
        return follow(next);
    }
}
