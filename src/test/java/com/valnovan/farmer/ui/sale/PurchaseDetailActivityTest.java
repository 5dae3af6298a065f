/*
 * Opens PurchaseDetailActivity with a purchase number and market id, as a hall row would, and
 * checks the farmer's side of a purchase request. The tests cover quoting against one of the
 * farmer's sale orders, editing that quote, and countering, accepting or rejecting the buyer's
 * price. They also cover the bond check that can lead to recharge, the complaint outcome screen,
 * and a server error while quoting. With the default detail reply the buyer has not priced yet.
 * PRICED describes a priced bid that has a complaint, and tests either use it as is or blank its
 * complaint number. open waits for the 进行中 status so each test starts with the detail loaded. find
 * locates the custom dialog views in the window's view tree.
 */
package com.valnovan.farmer.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.AdminOperateActivity;
import com.valnovan.farmer.ui.activity.MyPriceActivity;
import com.valnovan.farmer.ui.activity.RechargeActivity;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.widget.DialogChangePrice;
import com.valnovan.farmer.ui.widget.DialogEditPrice;
import com.valnovan.farmer.ui.widget.DialogQuotePrice;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Quote a price on a purchase request, and respond to the buyer's price. */
public class PurchaseDetailActivityTest extends AppTestBase {

    /**
     * bossPrice 2.20 is the buyer's price and farmerPrice 2.30 the farmer's. bidId 501 is sent by
     * the update, reply, success and refuse requests, and farmerBond 50 goes to checkBond. The
     * detail id 11 becomes purchaseBidId, and complainNo TS001 ties the bid to a complaint.
     */
    private static final String PRICED = "{\"complainNo\":\"TS001\",\"bossPrice\":\"2.20\",\"status\":\"0\",\"farmerPrice\":\"2.30\",\"weight\":\"0\","
            + "\"preWeight\":\"800\",\"grade\":\"一级\",\"feature\":\"大果\",\"remark\":\"\",\"categoryName\":\"黄瓜\",\"bossPhone\":\"13900000011\","
            + "\"bidId\":\"501\",\"imgList\":[],\"detail\":{\"id\":\"11\",\"marketName\":\"寿光蔬菜批发市场\",\"categoryName\":\"黄瓜\",\"grade\":\"一级\","
            + "\"feature\":\"大果\",\"priceType\":\"0\",\"weight\":\"5000\",\"deliverTime\":\"2099-05-08\",\"endTime\":\"2099-05-10\",\"deliverAddress\":\"寿光市\","
            + "\"shedNumberId\":\"\",\"status\":\"1\",\"bossName\":\"王五\",\"customerBond\":\"0\",\"farmerBond\":\"50\"}}";

    @Test
    public void quotesAPriceWithOneOfMySaleOrders() {
        login();
        PurchaseDetailActivity screen = open();
        // The detail request carries the purchaseNo from the launch intent.
        StubServer.Request detail = sent("/api/purchaseFarmer/detail");
        assertEquals("CG20240501011", detail.fields.get("purchaseNo"));
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("进行中"));
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("品类：黄瓜（大果  |  顺直）") && shown.contains("价格：2.00-2.60元/斤")
                && shown.contains("王老板：") && shown.contains("暂未出价") && shown.contains("报价中") && shown.contains("2.30"));

        // no complaint: the bottom bar is hidden, the quote button is not
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bottom).getVisibility());
        TextView quoteButton = screen.findViewById(R.id.tv_sure);
        assertTrue(quoteButton.isShown());
        assertEquals("报价", quoteButton.getText().toString());
        // Tapping 报价 loads the farmer's sale orders, using marketId from the intent and
        // categoryName from the detail.
        tap(quoteButton);
        StubServer.Request orders = sent("/api/purchaseFarmer/auctionList");
        assertEquals("1", orders.fields.get("marketId"));
        assertEquals("黄瓜", orders.fields.get("categoryName"));
        // The quote dialog is a view inside the activity's window, not a separate Dialog, so it is
        // found by class.
        DialogQuotePrice quote = find(screen.getWindow().getDecorView(), DialogQuotePrice.class);
        RecyclerView list = quote.findViewById(R.id.rv_sale_order);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) quote.findViewById(R.id.edt_price)).setText("2.5");
        tap(quote.findViewById(R.id.tv_sure));
        // A price with no order chosen is refused, and no bid request is sent.
        assertEquals("请选择拍单", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/purchaseFarmer/toBid"));

        // The list is measured and laid out by hand so the holder at position 1 exists before it
        // is clicked.
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clearing lets the next sent see only the bid request.
        StubServer.clear();
        tap(quote.findViewById(R.id.tv_sure));
        StubServer.Request bid = sent("/api/purchaseFarmer/toBid");
        // id is the purchase detail's id and auctionNo is the second sale order's number. The
        // price is sent as typed.
        assertEquals("11", bid.fields.get("id"));
        assertEquals("AU20240501022", bid.fields.get("auctionNo"));
        assertEquals("2.5", bid.fields.get("price"));
        // After a successful bid the detail is requested again, and the dialog then closes.
        sent("/api/purchaseFarmer/detail");
        waitFor(() -> !quote.isShow());
    }

    @Test
    public void quoteNeedsAPrice() {
        login();
        PurchaseDetailActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tv_sure).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.tv_sure));
        DialogQuotePrice quote = find(screen.getWindow().getDecorView(), DialogQuotePrice.class);
        tap(quote.findViewById(R.id.tv_sure));
        // With both price and order missing, the price message is shown, so price is checked
        // before the order.
        assertEquals("请输入报价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutSaleOrdersTheDialogOffersToRegisterOne() {
        login();
        // An empty order list makes the quote dialog offer to register a sale order instead.
        StubServer.answer("/api/purchaseFarmer/auctionList", "0", "success", "[]");
        PurchaseDetailActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tv_sure).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.tv_sure));
        sent("/api/purchaseFarmer/auctionList");
        DialogQuotePrice quote = find(screen.getWindow().getDecorView(), DialogQuotePrice.class);
        waitFor(() -> quote.findViewById(R.id.ll_register).getVisibility() == View.GONE);
        // ll_add opens sale registration: CommonActivity with flag "2".
        tap(quote.findViewById(R.id.ll_add));
        Intent next = nextScreen();
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("flag"));
    }

    @Test
    public void editsMyPriceWhileTheBuyerHasNotPriced() {
        login();
        PurchaseDetailActivity screen = open();
        // With the default reply the buyer has not priced, so the farmer's own price can still be
        // changed.
        waitFor(() -> screen.findViewById(R.id.tv_edit).isShown());
        assertEquals("修改", ((TextView) screen.findViewById(R.id.tv_edit)).getText().toString());
        tap(screen.findViewById(R.id.tv_edit));
        DialogEditPrice edit = find(screen.getWindow().getDecorView(), DialogEditPrice.class);
        EditText price = edit.findViewById(R.id.edt_price);
        // The edit field is prefilled with the farmer's current price.
        assertEquals("2.30", price.getText().toString());
        price.setText("2.6");
        tap(edit.findViewById(R.id.tv_sure));
        StubServer.Request update = sent("/api/purchaseFarmer/updatePrice");
        assertEquals("501", update.fields.get("bidId"));
        assertEquals("2.6", update.fields.get("price"));
        waitFor(() -> !edit.isShow());
    }

    @Test
    public void countersTheBuyersPriceButNotWithZero() {
        login();
        // With the buyer's price present, the counteroffer button shows and editing is hidden.
        StubServer.answer("/api/purchaseFarmer/detail", "0", "success", PRICED);
        PurchaseDetailActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tv_counteroffer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_edit).getVisibility());
        tap(screen.findViewById(R.id.tv_counteroffer));
        DialogChangePrice counter = find(screen.getWindow().getDecorView(), DialogChangePrice.class);
        // The counter dialog shows the buyer's 2.20 with its unit.
        assertTrue(texts(counter).contains("2.20元/斤"));
        EditText price = counter.findViewById(R.id.edt_price);
        price.setText("0");
        tap(counter.findViewById(R.id.tv_sure));
        // A zero price is refused before any request is made, and the dialog stays open.
        assertEquals("请输入大于0的价格", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/purchaseFarmer/replayPrice"));
        assertTrue(counter.isShow());

        price.setText("3.1");
        tap(counter.findViewById(R.id.tv_sure));
        StubServer.Request reply = sent("/api/purchaseFarmer/replayPrice");
        assertEquals("501", reply.fields.get("bidId"));
        assertEquals("3.1", reply.fields.get("price"));
        waitFor(() -> !counter.isShow());
    }

    @Test
    public void acceptsTheBuyersPriceThenShowsMyQuotes() {
        login();
        // The same priced bid, but with an empty complaint number.
        StubServer.answer("/api/purchaseFarmer/detail", "0", "success", PRICED.replace("TS001", ""));
        PurchaseDetailActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tv_deal).isShown());
        tap(screen.findViewById(R.id.tv_deal));
        // The deal tap first checks the bond, sending the detail's farmerBond of 50.
        assertEquals("50", sent("/api/purchaseFarmer/checkBond").fields.get("farmerBond"));
        // The default bond reply lets the deal continue, so a confirm dialog asks before the
        // success request.
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("是否立刻成交?"));
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("501", sent("/api/purchaseFarmer/success").fields.get("bidId"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(MyPriceActivity.class.getName(), next[0].getComponent().getClassName());
        // After the deal this screen finishes and MyPriceActivity opens.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void acceptingWithoutEnoughBondLeadsToRecharge() {
        login();
        StubServer.answer("/api/purchaseFarmer/detail", "0", "success", PRICED);
        // A bond reply with flag "1" and bond 200 turns the confirm step into a request to pay the
        // bond.
        StubServer.answer("/api/purchaseFarmer/checkBond", "0", "success", "{\"flag\":\"1\",\"bond\":\"200\"}");
        PurchaseDetailActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tv_deal).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.tv_deal));
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("保障交易规范，请缴纳保证金"));
        tap(dialog().findViewById(R.id.tv_sure));
        Intent next = nextScreen();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // The required bond travels to RechargeActivity, and the deal itself is never sent.
        assertEquals("200", next.getStringExtra("bond"));
        assertNull(StubServer.last("/api/purchaseFarmer/success"));
    }

    @Test
    public void rejectsTheBuyersPrice() {
        login();
        StubServer.answer("/api/purchaseFarmer/detail", "0", "success", PRICED);
        PurchaseDetailActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tv_reject).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.tv_reject));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("建议与货主沟通后再做决定"));
        tap(dialog().findViewById(R.id.tv_sure));
        // Confirming the warning sends refuse with the bid id, after which the screen finishes.
        assertEquals("501", sent("/api/purchaseFarmer/refuse").fields.get("bidId"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void complaintOutcomeOpensFromTheBottomBar() {
        login();
        StubServer.answer("/api/purchaseFarmer/detail", "0", "success", PRICED);
        // The complaint detail reply feeds AdminOperateActivity's outcome text.
        StubServer.answer("/api/farmer/trade/complainDetail", "0", "success",
                "{\"complainNo\":\"TS001\",\"appealUser\":\"王五\",\"applyName\":\"张三\",\"complainWay\":\"1\",\"refundAmount\":\"50\",\"verifyRemark\":\"未按约定收货\"}");
        PurchaseDetailActivity screen = open();
        // The admin-operate entry becomes selected once the complaint is known; the test waits on
        // that state.
        waitFor(() -> screen.findViewById(R.id.tv_admin_operate).isSelected());
        tap(screen.findViewById(R.id.tv_admin_operate));
        Intent next = nextScreen();
        assertEquals(AdminOperateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TS001", next.getStringExtra("complainNo"));
        // purchaseBidId is the detail id 11, not the bid id 501.
        assertEquals("11", next.getStringExtra("purchaseBidId"));
        AdminOperateActivity admin = follow(next);
        assertEquals("TS001", sent("/api/farmer/trade/complainDetail").fields.get("complainNo"));
        // The outcome line is built from appealUser and refundAmount in the complaint reply.
        waitFor(() -> texts(admin.getWindow().getDecorView()).contains("扣王五保证金50元"));
    }

    @Test
    public void serverErrorOnQuoteIsToastedAndTheDialogStays() {
        login();
        // toBid answers with code 500, a message and no data.
        StubServer.answer("/api/purchaseFarmer/toBid", "500", "该求购已结束", null);
        PurchaseDetailActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.tv_sure).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.tv_sure));
        DialogQuotePrice quote = find(screen.getWindow().getDecorView(), DialogQuotePrice.class);
        RecyclerView list = quote.findViewById(R.id.rv_sale_order);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) quote.findViewById(R.id.edt_price)).setText("2.5");
        tap(quote.findViewById(R.id.tv_sure));
        sent("/api/purchaseFarmer/toBid");
        waitFor(() -> ShadowToast.showedToast("该求购已结束"));
        // On failure the message is toasted and the quote dialog stays open for another try.
        assertTrue(quote.isShow());
    }

    /** Opens the request as a hall row does and waits until its detail has loaded. */
    private static PurchaseDetailActivity open() {
        // Launches with an explicit intent that carries the same extras a hall row passes.
        PurchaseDetailActivity screen = launch(PurchaseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class)
                .putExtra("purchaseNo", "CG20240501011").putExtra("marketId", "1"));
        // Every detail reply used here has status 进行中; a reply with another status would never
        // satisfy this wait.
        waitFor(() -> "进行中".equals(((android.widget.TextView) screen.findViewById(R.id.tv_status)).getText().toString()));
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Matches the exact class only, so subclasses are passed over. The search is depth-first
        // and returns the first match in child order, or null if there is none.
        if (type.isInstance(root) && root.getClass() == type) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View view) {
        // Uses a fixed exact size of 1080 by 1920, independent of the screen qualifiers, so the
        // RecyclerView creates holders for its visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
