/*
 * PurchaseHallActivity is a Fragment hosted by Main2Activity and found by hall() among the
 * fragment manager's fragments. Each test launches the main screen and reaches the hall through
 * the third bottom tab, or through the hall row on the fifth tab. The tests check that the list
 * loads page 1 and that the sort, category and feature popups each send a new list request with
 * their filter. They also check that rows open details or a dial dialog, that a bus event reloads
 * the hall, and that a server error is toasted. Rows are only clicked after layout() gives the
 * RecyclerView a fixed size.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Browse buyers' purchase requests with filters and call a buyer. */
public class PurchaseHallActivityTest extends AppTestBase {

    @Test
    public void mineRowSwitchesToThePurchaseHallTab() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        main.findViewById(R.id.ll_bottom_five).performClick();
        // The hall row is looked up only once the fifth tab's view contains it.
        waitFor(() -> main.findViewById(R.id.ll_purchase_hall) != null);
        waitFor(() -> true);
        main.findViewById(R.id.ll_purchase_hall).performClick();
        waitFor(() -> hall(main) != null && hall(main).isVisible());
        // The row switches the bottom bar to the third tab instead of starting an activity, so no
        // next screen is expected.
        assertTrue(main.findViewById(R.id.ll_bottom_three).isSelected());
        assertNull(nextScreen());
        assertEquals("1", sent("/api/purchaseFarmer/list").fields.get("currentPage"));
    }

    @Test
    public void listsRequestsFiltersAndOpensOne() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        openHall(main);
        sent("/api/purchaseFarmer/list");
        View view = hall(main).getView();
        RecyclerView list = view.findViewById(R.id.iRecyclerView);
        RecyclerView top = view.findViewById(R.id.iRecyclerView_top);
        // The stub data gives two purchase rows and three entries in the top list, and the test
        // waits for both adapters to fill.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && top.getAdapter().getItemCount() == 3);
        // Laying out binds the view holders, whose texts are then read.
        layout(list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("黄瓜-一级") && shown.contains("2.00~2.60") && shown.contains("王老板")
                && shown.contains("随行就市") && shown.contains("寿光蔬菜批发市场  |  8棚"));
        waitFor(() -> "全部品类".equals(((TextView) view.findViewById(R.id.tv_category)).getText().toString()));

        // Each filter starts from a cleared stub log, so sent() checks the request that filter
        // caused.
        StubServer.clear();
        view.findViewById(R.id.ll_sort).performClick();
        // The third sort row maps to sorting by end time, descending.
        clickRow(popupList(), 2);
        StubServer.Request sorted = sent("/api/purchaseFarmer/list");
        assertEquals("end_time", sorted.fields.get("sortName"));
        assertEquals("desc", sorted.fields.get("sortOrder"));

        StubServer.clear();
        view.findViewById(R.id.ll_category).performClick();
        // Picking the second category row reloads both its features and the list, each with that
        // category name.
        clickRow(popupList(), 1);
        assertEquals("黄瓜", sent("/api/purchaseFarmer/featureList").fields.get("categoryName"));
        assertEquals("黄瓜", sent("/api/purchaseFarmer/list").fields.get("categoryName"));

        StubServer.clear();
        view.findViewById(R.id.ll_feature).performClick();
        RecyclerView features = popupList();
        waitFor(() -> features.getAdapter().getItemCount() == 3);
        // Two features are picked and sent only when the confirm button is pressed; the filter and
        // its label both hold the chosen names joined by a comma.
        clickRow(features, 2);
        clickRow(features, 0);
        latestPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        assertEquals("无疤,大果", sent("/api/purchaseFarmer/list").fields.get("feature"));
        assertEquals("无疤,大果", ((TextView) view.findViewById(R.id.tv_feature)).getText().toString());

        layout(list);
        // The first row opens PurchaseDetailActivity with its purchase number and market id as
        // extras.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        Intent next = nextScreen();
        assertEquals(PurchaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CG20240501011", next.getStringExtra("purchaseNo"));
        assertEquals("1", next.getStringExtra("marketId"));

        view.findViewById(R.id.tv_my_price).performClick();
        assertEquals(MyPriceActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void featuresConfirmedWithNoneSelectedResetTheFilter() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        openHall(main);
        View view = hall(main).getView();
        // The feature popup is opened only after the feature list has been requested.
        waitFor(() -> StubServer.last("/api/purchaseFarmer/featureList") != null);
        StubServer.clear();
        view.findViewById(R.id.ll_feature).performClick();
        // Confirming with nothing picked sends an empty feature and puts back the default 全部特征
        // label.
        latestPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        assertEquals("", sent("/api/purchaseFarmer/list").fields.get("feature"));
        assertEquals("全部特征", ((TextView) view.findViewById(R.id.tv_feature)).getText().toString());
    }

    @Test
    public void tappingTheBuyerDialsHisPhone() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        openHall(main);
        RecyclerView list = hall(main).getView().findViewById(R.id.iRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // The buyer name on the second row opens a dialog showing the buyer's phone, and its phone
        // button starts ACTION_DIAL with a tel: URI for that number.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_boss).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("13900000012"));
        dialog().findViewById(R.id.tv_phone).performClick();
        Intent dial = nextScreen();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000012", dial.getDataString());
    }

    @Test
    public void busEventReloadsTheHall() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        openHall(main);
        sent("/api/purchaseFarmer/list");
        StubServer.clear();
        // Posting the refresh_purchase_hall tag on RxBus reloads from page 1 and fetches
        // categories again.
        RxBus.get().post("refresh_purchase_hall", "");
        assertEquals("1", sent("/api/purchaseFarmer/list").fields.get("currentPage"));
        sent("/api/purchaseFarmer/getCategory");
    }

    @Test
    public void serverErrorIsToasted() {
        login();
        // The stub answers the list with code "500" and a message, which must appear as a toast.
        StubServer.answer("/api/purchaseFarmer/list", "500", "求购信息加载失败", null);
        Main2Activity main = launch(Main2Activity.class);
        openHall(main);
        sent("/api/purchaseFarmer/list");
        waitFor(() -> ShadowToast.showedToast("求购信息加载失败"));
    }

    private static void openHall(Main2Activity main) {
        main.findViewById(R.id.ll_bottom_three).performClick();
        // Waiting for the view as well as the fragment keeps callers of getView() from seeing
        // null.
        waitFor(() -> hall(main) != null && hall(main).getView() != null);
    }

    private static PurchaseHallActivity hall(Main2Activity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PurchaseHallActivity) {
                return (PurchaseHallActivity) fragment;
            }
        }
        // Null while Main2Activity has not yet added the hall fragment.
        return null;
    }

    private static PopupWindow latestPopup() {
        // Returns the latest popup Robolectric recorded, after waiting until there is one.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView popupList() {
        return latestPopup().getContentView().findViewById(R.id.rv_list);
    }

    private static void layout(View view) {
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create holders for its
        // visible rows; before that, findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void clickRow(RecyclerView list, int position) {
        // The list is laid out again first, so a popup list filled after its last layout still has
        // a holder for the clicked row.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
