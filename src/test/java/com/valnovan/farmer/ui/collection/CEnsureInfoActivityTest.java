/*
 * Exercises the screen where a staff order's sent quantity is confirmed. Its init request fills
 * weight, unit price and service charge, and the sent-quantity field recomputes the remaining
 * quantity and the charge as it changes. The confirm sends finishNum and staffId. On success the
 * screen finishes and posts entrust_order_refresh, which OrderList counts. A refusal from the
 * server shows its message as a toast and keeps the screen open.
 */
package com.valnovan.farmer.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

public class CEnsureInfoActivityTest extends AppTestBase {

    /** Stands for the entrusted-order list that listens for the refresh. */
    public static class OrderList {
        /**
         * Rises once per entrust_order_refresh post; the subscriber is registered only around the
         * confirm test.
         */
        int refreshed;

        @Subscribe(tags = {@Tag("entrust_order_refresh")})
        public void refresh(String from) {
            refreshed++;
        }
    }

    private static CEnsureInfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CEnsureInfoActivity.class).putExtra("staffId", "ST01");
        CEnsureInfoActivity screen = launch(CEnsureInfoActivity.class, intent);
        assertEquals("ST01", sent("/api/staff/complete/init").fields.get("staffId"));
        // The sent field starts filled with the full weight from init, 100.
        waitFor(() -> text(screen, R.id.edt_buy_count).equals("100"));
        return screen;
    }

    private static String text(CEnsureInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into the sent-quantity field as a user does: the field has the focus. */
    private static EditText typeSent(CEnsureInfoActivity screen, String text) {
        EditText sent = screen.findViewById(R.id.edt_send_count);
        sent.requestFocus();
        sent.setText(text);
        return sent;
    }

    @Test
    public void confirmSentQuantity() {
        login();
        OrderList list = new OrderList();
        RxBus.get().register(list);
        try {
            CEnsureInfoActivity screen = open();
            assertEquals("2.5", text(screen, R.id.tv_unit_price));
            assertEquals("100", text(screen, R.id.edt_send_count));
            // Remaining is weight minus sent, with two decimals: 100 - 100 gives 0.00.
            assertEquals("0.00", text(screen, R.id.tv_remain_count));
            assertEquals("3.25", text(screen, R.id.tv_service_charge));

            typeSent(screen, "37.5");
            // 100 - 37.5 leaves 62.50, and the charge recomputes from 3.25 to 4.50 with it.
            assertEquals("62.50", text(screen, R.id.tv_remain_count));
            assertEquals("4.50", text(screen, R.id.tv_service_charge));
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.tv_sure).performClick();
            StubServer.Request sent = sent("/api/staff/complete");
            assertEquals("37.5", sent.fields.get("finishNum"));
            assertEquals("ST01", sent.fields.get("staffId"));
            // The finish and the bus post are awaited together, so either may happen first.
            waitFor(() -> screen.isFinishing() && list.refreshed == 1);
        } finally {
            // Unregistered in finally, so a failed assertion doesn't leave the subscriber on the
            // shared bus for later tests.
            RxBus.get().unregister(list);
        }
    }

    @Test
    public void sentQuantityInputRules() {
        login();
        CEnsureInfoActivity screen = open();
        // Input rules: a leading zero stays alone (05 gives 0), a lone dot becomes 0., at most
        // seven integer digits are kept, and at most two decimals (1.234 gives 1.23, leaving 100 -
        // 1.23 = 98.77).
        assertEquals("0", typeSent(screen, "05").getText().toString());
        assertEquals("0.", typeSent(screen, ".").getText().toString());
        assertEquals("1234567", typeSent(screen, "12345678").getText().toString());
        assertEquals("1.23", typeSent(screen, "1.234").getText().toString());
        assertEquals("98.77", text(screen, R.id.tv_remain_count));
        // An empty field zeroes the charge and leaves the full 100.00 remaining.
        typeSent(screen, "");
        assertEquals("0.00", text(screen, R.id.tv_service_charge));
        assertEquals("100.00", text(screen, R.id.tv_remain_count));
    }

    @Test
    public void chargeSetByServerWhenNotEntered() {
        login();
        // With this init answer the charge shows costPrice, 3.00, and typing 50 leaves it
        // unchanged.
        StubServer.answer("/api/staff/complete/init", "0", "success",
                "{\"weight\":\"100\",\"price\":2.5,\"isCreate\":\"1\",\"costPrice\":\"3.00\",\"totalFee\":\"75\"}");
        CEnsureInfoActivity screen = open();
        assertEquals("3.00", text(screen, R.id.tv_service_charge));
        typeSent(screen, "50");
        assertEquals("3.00", text(screen, R.id.tv_service_charge));
    }

    @Test
    public void serverRefusalKeepsScreen() {
        login();
        StubServer.answer("/api/staff/complete", "500", "实送数量不能大于报斤数", null);
        CEnsureInfoActivity screen = open();
        // 120 is more than the 100 reported, and the server's refusal message is what the toast
        // must show.
        typeSent(screen, "120");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "实送数量不能大于报斤数".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
