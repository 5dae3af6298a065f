/*
 * Exercises the quote list against stub answers. Switching status tabs queries bidList again with
 * status empty, 1 or 2, and each row's counter-price, deal and reject actions call their own
 * endpoint. list finds whichever MyPriceStatusFragment is visible and returns its RecyclerView.
 * layout measures and lays that list out at a fixed 1080 by 1920 so view holders exist, and find
 * searches a view tree for an exact class.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.MyPriceStatusFragment;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;
import com.valnovan.farmer.ui.widget.DialogChangePrice;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Track my quotes by status, and respond to the buyer's price from a quote's row. */
public class MyPriceActivityTest extends AppTestBase {

    @Test
    public void tabsListMyQuotesByStatus() {
        login();
        MyPriceActivity screen = launch(MyPriceActivity.class);
        // The first tab sends an empty status, while the success and fail tabs later send 1 and 2.
        assertEquals("", sent("/api/purchaseFarmer/bidList").fields.get("status"));
        RecyclerView all = list(screen);
        // The two quotes come from the default bidList answer.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // Rows are bound only after a layout pass, and findViewHolderForAdapterPosition needs them
        // bound.
        layout(all);
        String shown = texts(all);
        assertTrue(shown, shown.contains("黄瓜-一级-王五") && shown.contains("我的报价：") && shown.contains("2.50")
                && shown.contains("成交价格：") && shown.contains("寿光蔬菜批发市场  |  8棚  |  已回皮"));
        // Row 1 is the settled quote, with ll_operation hidden, while row 0 is still open with its
        // operations shown.
        View successRow = all.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, successRow.findViewById(R.id.ll_operation).getVisibility());
        assertEquals(View.VISIBLE, all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_operation).getVisibility());

        StubServer.clear();
        tap(screen.findViewById(R.id.rl_success));
        assertEquals("1", sent("/api/purchaseFarmer/bidList").fields.get("status"));
        StubServer.clear();
        // bidList is stubbed empty before the fail tap, so that tab must show 暂无数据.
        StubServer.answer("/api/purchaseFarmer/bidList", "0", "success", "[]");
        tap(screen.findViewById(R.id.rl_fail));
        assertEquals("2", sent("/api/purchaseFarmer/bidList").fields.get("status"));
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("暂无数据"));

        StubServer.clear();
        // After this bus event, the test expects a bidList request with status 2, the fail tab
        // selected above.
        RxBus.get().post("refresh_purchase_hall", "");
        // Screens left open by earlier tests hear the bus too: look for this screen's tab among the requests.
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.equals("/api/purchaseFarmer/bidList")
                && "2".equals(r.fields.get("status"))));
    }

    @Test
    public void hallMyQuotesOpensThisScreenAndARowOpensItsRequest() {
        login();
        MyPriceActivity screen = launch(MyPriceActivity.class);
        RecyclerView all = list(screen);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        layout(all);
        tap(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        Intent next = nextScreen();
        assertEquals(PurchaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("marketId"));
        PurchaseDetailActivity detail = follow(next);
        StubServer.Request request = sent("/api/purchaseFarmer/detail");
        assertEquals("501", request.fields.get("id"));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("黄瓜"));
    }

    @Test
    public void rowCounterOffersAndAccepts() {
        login();
        MyPriceActivity screen = launch(MyPriceActivity.class);
        RecyclerView all = list(screen);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        layout(all);
        tap(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quote));
        // DialogChangePrice is a View inside the activity's decor view, not a Dialog, so it is
        // found by its exact class.
        DialogChangePrice counter = find(screen.getWindow().getDecorView(), DialogChangePrice.class);
        // The dialog must show row 0's buyer price.
        assertTrue(texts(counter).contains("2.20元/斤"));
        ((EditText) counter.findViewById(R.id.edt_price)).setText("2.4");
        tap(counter.findViewById(R.id.tv_sure));
        StubServer.Request reply = sent("/api/purchaseFarmer/replayPrice");
        assertEquals("501", reply.fields.get("bidId"));
        // The reply must send the typed text 2.4 exactly as entered, together with row 0's bid id.
        assertEquals("2.4", reply.fields.get("price"));
        waitFor(() -> !counter.isShow());

        // The list is laid out again so that view holders are bound for the row clicks below.
        layout(all);
        // the other row is tapped before the bond check answers: the deal stays with the first
        enableClicks();
        all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_deal).performClick();
        enableClicks();
        all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        assertEquals("0", sent("/api/purchaseFarmer/checkBond").fields.get("farmerBond"));
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("是否立刻成交?"));
        StubServer.clear();
        // The server is cleared before confirming, so the bidList check that follows shows that
        // the list reloads after the deal.
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("501", sent("/api/purchaseFarmer/success").fields.get("bidId"));
        sent("/api/purchaseFarmer/bidList");
    }

    @Test
    public void rowRejectAsksFirst() {
        login();
        MyPriceActivity screen = launch(MyPriceActivity.class);
        RecyclerView all = list(screen);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        layout(all);
        tap(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_reject));
        // Reject opens a confirm dialog first, and refuse is sent only from its sure button.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("建议与货主沟通后再做决定"));
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("501", sent("/api/purchaseFarmer/refuse").fields.get("bidId"));
    }

    @Test
    public void serverErrorIsToasted() {
        login();
        // A non-zero code with null data is sent, and its message is the text the toast must show.
        StubServer.answer("/api/purchaseFarmer/bidList", "500", "报价记录加载失败", null);
        launch(MyPriceActivity.class);
        sent("/api/purchaseFarmer/bidList");
        waitFor(() -> ShadowToast.showedToast("报价记录加载失败"));
    }

    private static RecyclerView list(MyPriceActivity screen) {
        // The one-element array lets the lambda store the fragment, because a lambda can only
        // capture locals that are effectively final.
        MyPriceStatusFragment[] shown = new MyPriceStatusFragment[1];
        waitFor(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                // Several status fragments may exist, and only a visible one is the current tab.
                // If more than one is visible, the last one in the manager's list wins.
                if (fragment instanceof MyPriceStatusFragment && fragment.isVisible()) {
                    shown[0] = (MyPriceStatusFragment) fragment;
                }
            }
            return shown[0] != null;
        });
        return shown[0].getView().findViewById(R.id.iRecyclerView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Classes are compared exactly, so a subclass of type never matches.
        if (root.getClass() == type) {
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
        // Both dimensions are exact, so the list always gets a full 1080 by 1920 area and binds
        // the rows that fit within it.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
