/*
 * Drives the sale registration screen under Robolectric against a stub server. openList logs in,
 * opens the list and waits for three rows and the loaded markets. Each test then taps rows,
 * dialogs and popups as a user would. It checks the request the stub server recorded, or what the
 * screen shows. Popups are found among the activity window's decor children, rows through their
 * bound view holders, and every wait polls until its condition holds.
 */
package com.valnovan.farmer.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.activity.SplashActivity;
import com.valnovan.farmer.ui.widget.DialogRegisterRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

/**
 * The 1400 dp tall screen gives the list room to lay out all its rows, and row() finds a row only
 * once the RecyclerView has bound a holder for it.
 */
@Config(qualifiers = "w360dp-h1400dp")
/** Apply for, cancel, re-apply or delete a market sale registration. */
public class SaleRegisterActivityTest extends AppTestBase {

    @Test
    public void mineRowOpensRegistration() {
        Main2Activity main = openMain();
        // Switches the main screen to its ll_bottom_five tab; currentTab then waits until that
        // tab's fragment view is shown before a row is looked up in it.
        tap(main.findViewById(R.id.ll_bottom_five));
        View mine = currentTab(main);
        tap(mine.findViewById(R.id.ll_sale_register));
        Intent intent = started(SaleRegisterActivity.class);
        // The registration screen is opened with no extras, so it takes nothing from the caller.
        assertNull(intent.getExtras());
    }

    @Test
    public void listShowsEachStatus() {
        SaleRegisterActivity screen = openList();
        String shown = texts(screen.findViewById(R.id.iRecyclerView));
        // The joined list text is the failure message, so a failed check prints what was shown.
        // One row is pending review and offers cancel, and another is rejected with its reason and
        // an apply-again action.
        assertTrue(shown, shown.contains("寿光农产品物流园") && shown.contains("待审核") && shown.contains("取消"));
        assertTrue(shown, shown.contains("F001") && shown.contains("有效期：长期"));
        assertTrue(shown, shown.contains("已驳回") && shown.contains("资料不全") && shown.contains("再次申请"));
    }

    @Test
    public void applyForChosenMarket() {
        SaleRegisterActivity screen = openList();
        // Rows also hold tv_request views, so the search is scoped to ll_bottom to reach the
        // screen's own apply button.
        tap(screen.findViewById(R.id.ll_bottom).findViewById(R.id.tv_request));
        DialogRegisterRequest request = popup(screen, DialogRegisterRequest.class);
        // ll_select opens the market picker, a DialogMarket whose list is rv_bank.
        tap(request.findViewById(R.id.ll_select));
        RecyclerView markets = popup(screen, com.valnovan.farmer.ui.widget.DialogMarket.class).findViewById(R.id.rv_bank);
        // the drop-down below the row may be short: scroll to the market as a user would
        waitFor(() -> markets.getAdapter().getItemCount() == 2);
        markets.scrollToPosition(1);
        // scrollToPosition only requests a layout; the holder for position 1 exists once that
        // layout has run, hence the wait before tapping it.
        waitFor(() -> markets.findViewHolderForAdapterPosition(1) != null);
        tap(markets.findViewHolderForAdapterPosition(1).itemView);
        // Picking the second market writes its name into the request dialog.
        assertEquals("安丘大姜市场", ((android.widget.TextView) request.findViewById(R.id.tv_market)).getText().toString());
        // Clearing the recorded requests lets the list check below see only a reload caused by
        // this submit, not the load from opening the screen.
        StubServer.clear();
        tap(request.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/auction/farmer/applyAuction");
        assertEquals("4", sent.fields.get("marketId"));
        // A new application sends an empty id, while re-applying a rejected row sends that row's
        // id (see reapplyRejectedRow).
        assertEquals("", sent.fields.get("id"));
        // On success the dialog closes and the list is fetched again.
        waitFor(() -> StubServer.last("/api/auction/farmer/list") != null && !request.isShow());
    }

    @Test
    public void closingRequestSendsNothing() {
        SaleRegisterActivity screen = openList();
        tap(screen.findViewById(R.id.ll_bottom).findViewById(R.id.tv_request));
        DialogRegisterRequest request = popup(screen, DialogRegisterRequest.class);
        tap(request.findViewById(R.id.iv_close));
        // Closing with iv_close hides the dialog without sending an application.
        assertTrue(!request.isShow());
        assertNull(StubServer.last("/api/auction/farmer/applyAuction"));
    }

    @Test
    public void cancelPendingRequest() {
        SaleRegisterActivity screen = openList();
        // On the pending row 0, tv_request is the cancel action, and it asks for confirmation
        // first.
        tap(row(screen, 0).findViewById(R.id.tv_request));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否取消该登记申请?"));
        tap(dialog().findViewById(R.id.tv_sure));
        // Confirming sends row 0's registration id, 11.
        assertEquals("11", sent("/api/auction/farmer/cancelApply").fields.get("id"));
    }

    @Test
    public void reapplyRejectedRow() {
        SaleRegisterActivity screen = openList();
        // On the rejected row 2, tv_request re-applies at once with no dialog, and the application
        // carries the row's market 3 and its own id 13.
        tap(row(screen, 2).findViewById(R.id.tv_request));
        StubServer.Request sent = sent("/api/auction/farmer/applyAuction");
        assertEquals("3", sent.fields.get("marketId"));
        assertEquals("13", sent.fields.get("id"));
    }

    @Test
    public void deleteRow() {
        SaleRegisterActivity screen = openList();
        // Row 1's ll_delete asks for confirmation before the delete is sent with id 12.
        tap(row(screen, 1).findViewById(R.id.ll_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否删除该登记?"));
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("12", sent("/api/auction/farmer/deleteApply").fields.get("id"));
    }

    @Test
    public void serverRefusalIsToasted() {
        // The delete gets code 500 instead of the "0" used for success elsewhere, and the screen
        // shows the server's message as a toast.
        StubServer.answer("/api/auction/farmer/deleteApply", "500", "该登记不可删除", null);
        SaleRegisterActivity screen = openList();
        tap(row(screen, 1).findViewById(R.id.ll_delete));
        tap(dialog().findViewById(R.id.tv_sure));
        waitFor(() -> "该登记不可删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyListSaysNotRegistered() {
        // The list answer is an empty JSON array, so the list shows the not-registered text in
        // place of rows.
        StubServer.answer("/api/auction/farmer/list", "0", "success", "[]");
        // This test opens the screen without login(), and the list request is still sent.
        SaleRegisterActivity screen = launch(SaleRegisterActivity.class);
        sent("/api/auction/farmer/list");
        waitFor(() -> texts(screen.findViewById(R.id.iRecyclerView)).contains("您还未登记"));
    }

    private SaleRegisterActivity openList() {
        login();
        SaleRegisterActivity screen = launch(SaleRegisterActivity.class);
        // Row 2 being bound means all three rows from the stub server are loaded and laid out.
        waitFor(() -> row(screen, 2) != null);
        // the request dialog takes the markets loaded by then
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(screen, "marketBeans")).isEmpty());
        return screen;
    }

    private static View row(SaleRegisterActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Too few items means the row is not loaded yet. Returning null here, as for an unbound
        // holder below, lets callers poll with waitFor.
        if (adapter.getData().size() <= position) {
            return null;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public static <T extends View> T popup(android.app.Activity screen, Class<T> type) {
        android.view.ViewGroup decor = (android.view.ViewGroup) screen.getWindow().getDecorView();
        // Walks the decor children from the top down, so the most recently added popup of that
        // type is returned.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        // The AssertionError names the popup type that was not found.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The view of the main screen's current tab, once its fragment is shown. */
    public static View currentTab(Main2Activity main) {
        com.valnovan.farmer.ui.widget.BottomBarView bar = main.findViewById(R.id.bottom_bar);
        // The fragment's view appears only after the tab switch, so this polls until the view
        // exists and is shown.
        waitFor(() -> bar.getCurrentFragment().getView() != null && bar.getCurrentFragment().getView().isShown());
        return bar.getCurrentFragment().getView();
    }

    public static Main2Activity openMain() {
        login();
        launch(SplashActivity.class);
        // A one-element array lets the polling lambda pass its result out, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        return follow(next[0]);
    }

    public static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains every pending intent. Intents for other classes are dropped, and if
            // several match, the last one wins.
            while ((next = nextScreen()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
