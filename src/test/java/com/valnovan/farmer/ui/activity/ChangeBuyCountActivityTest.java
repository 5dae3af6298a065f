/*
 * Covers changing an order's purchase count: the screen opens with order "O100" and count "10",
 * and confirming posts /api/order/boss/update. A successful save closes the screen and posts once
 * on each of the two RxBus tags, which the Orders subscriber counts; a failed save shows the
 * server message and keeps the screen open.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

public class ChangeBuyCountActivityTest extends AppTestBase {

    /** Stands for the order list and the order detail that listen for the change. */
    public static class Orders {
        /**
         * Counts the posts on each tag; every handler call adds one.
         */
        int list;
        int detail;

        @Subscribe(tags = {@Tag("buy_order_refresh")})
        public void list(String from) {
            list++;
        }

        @Subscribe(tags = {@Tag("buy_order_detail_refresh")})
        public void detail(String from) {
            detail++;
        }
    }

    /**
     * The order number and current count reach the screen as string extras, and "10" fills the
     * count field.
     */
    private static ChangeBuyCountActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeBuyCountActivity.class)
                .putExtra("orderNo", "O100").putExtra("orderNum", "10");
        return launch(ChangeBuyCountActivity.class, intent);
    }

    @Test
    public void changeCountAndSave() {
        login();
        Orders orders = new Orders();
        // Subscribes before the screen opens so no post is missed; the finally block unsubscribes
        // even if an assertion fails, so the subscriber cannot catch posts from later tests.
        RxBus.get().register(orders);
        try {
            ChangeBuyCountActivity screen = open();
            EditText count = screen.findViewById(R.id.edt_count);
            assertEquals("10", count.getText().toString());
            // The cursor sits at position 2, the end of "10", so typing adds to the number.
            assertEquals(2, count.getSelectionStart());
            count.setText("12");
            // Idling the main looper runs any work the text change posted before the save is
            // tapped.
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.tv_sure).performClick();
            StubServer.Request sent = sent("/api/order/boss/update");
            assertEquals("O100", sent.fields.get("orderNo"));
            assertEquals("12", sent.fields.get("orderNum"));
            // Both payPwd and authedAmount go out as empty strings; this change asks for neither.
            assertEquals("", sent.fields.get("payPwd"));
            assertEquals("", sent.fields.get("authedAmount"));
            // Passes only after the screen closes and each tag has been posted exactly once.
            waitFor(() -> screen.isFinishing() && orders.list == 1 && orders.detail == 1);
        } finally {
            RxBus.get().unregister(orders);
        }
    }

    @Test
    public void emptyCountIsSentAndServerMessageShown() {
        login();
        StubServer.answer("/api/order/boss/update", "500", "请输入采购数量", null);
        ChangeBuyCountActivity screen = open();
        ((EditText) screen.findViewById(R.id.edt_count)).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals("", sent("/api/order/boss/update").fields.get("orderNum"));
        waitFor(() -> "请输入采购数量".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
