/*
 * Covers the address book opened in type 1 mode. A 3003 reply to another screen's request offers
 * it, a row tap sets a default address, a long press deletes one, and the search box requests a
 * filtered list. The default-address edit resends the tapped row's own fields with isDefault 1 and
 * finishes the screen on success. A failing edit shows a toast and keeps the screen open.
 * StubServer.clear before the delete and the search makes the following sent() checks see only the
 * requests those steps cause.
 */
package com.valnovan.farmer.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.ChangeBuyCountActivity;
import com.valnovan.farmer.ui.widget.SearchView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

public class AddressBookActivityTest extends AppTestBase {

    private static AddressBookActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressBookActivity.class).putExtra("type", "1");
        AddressBookActivity screen = launch(AddressBookActivity.class, intent);
        // The list answer holds two addresses. The screen is ready once the adapter has both, and
        // idling lays out their rows for row().
        waitFor(() -> screen.adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View row(AddressBookActivity screen, int position) {
        // Only attached positions have a view holder, so callers use the two positions open() laid
        // out.
        return ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Any request answered with code 3003 offers the address book; OK opens it with type "1". */
    @Test
    public void code3003OpensAddressBook() {
        login();
        // The 3003 code comes on the order update of ChangeBuyCountActivity, not on an address
        // request.
        StubServer.answer("/api/order/boss/update", "3003", "请先设置默认地址", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeBuyCountActivity.class)
                .putExtra("orderNo", "O100").putExtra("orderNum", "10");
        ChangeBuyCountActivity order = launch(ChangeBuyCountActivity.class, intent);
        order.findViewById(R.id.tv_sure).performClick();
        // dialog() is checked for null first, since the dialog appears only after the reply
        // arrives.
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("请先设置默认地址"));
        dialog().findViewById(R.id.tv_sure).performClick();
        Intent next = nextScreen();
        assertEquals(AddressBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void setDefaultAddress() {
        login();
        AddressBookActivity screen = open();
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("选择默认地址") && shown.contains("一号仓") && shown.contains("[默认] 二号仓")
                && shown.contains("山东省潍坊市寿光市菜园村1号"));
        row(screen, 0).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否设为默认地址?"));
        dialog().findViewById(R.id.tv_sure).performClick();
        StubServer.Request sent = sent("/api/boss/address/edit");
        // The edit resends the tapped row's name and area along with its id, with isDefault set to
        // 1.
        assertEquals("A001", sent.fields.get("addressId"));
        assertEquals("一号仓", sent.fields.get("name"));
        assertEquals("寿光市", sent.fields.get("area"));
        assertEquals("1", sent.fields.get("isDefault"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void setDefaultFailsStaysOpen() {
        login();
        StubServer.answer("/api/boss/address/edit", "500", "地址不存在", null);
        AddressBookActivity screen = open();
        row(screen, 0).performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void deleteAddressAndSearch() {
        login();
        AddressBookActivity screen = open();
        row(screen, 1).performLongClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否删除该地址?"));
        StubServer.clear();
        dialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("A002", sent("/api/boss/address/delete").fields.get("addressId"));
        // After the delete the list is requested again.
        sent("/api/boss/address/list");

        StubServer.clear();
        SearchView search = screen.findViewById(R.id.sv);
        search.getEdtPlate().setText("一号");
        // The search runs on the IME search action and sends the typed text as keyWords.
        search.getEdtPlate().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("一号", sent("/api/boss/address/list").fields.get("keyWords"));
    }
}
