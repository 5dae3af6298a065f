/*
 * Checks that opening the message list from a notification tap, with a JSON payload in the body
 * extra, lists the server's messages, and that tapping the first row both starts the detail screen
 * for M1 and reports M1 to the single-read endpoint.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MfrMessageActivityTest extends AppTestBase {

    /** A vendor-channel notification tap opens the message list; a row opens its message and marks it read. */
    @Test
    public void pushTapOpensMessage() {
        login();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class)
                .putExtra("body", "{\"body\":{\"title\":\"交易提醒\",\"text\":\"您的西红柿已成交\"}}");
        MfrMessageActivity screen = launch(MfrMessageActivity.class, tap);
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(list).contains("交易通知"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextScreen();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M1", detail.getStringExtra("id"));
        // The test searches only the request's values, so M1 may be sent under any field name.
        assertTrue(sent("/api/msg/singleRead").fields.containsValue("M1"));
    }
}
