/*
 * Covers the message list and message detail screens against stub answers. The tests reach the
 * list from the Mine tab, open and mark a row read, delete by long press, mark all read, show the
 * empty state, and follow a purchase link in a detail's content. open logs in, launches the list
 * and waits until its presenter stops requesting. row waits for a bound view holder at a position,
 * and click idles the main looper before and after each tap.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

public class MsgActivityTest extends AppTestBase {

    /** Mine's message icon opens the list; a tap opens the detail and marks that row read in place. */
    @Test
    public void tapOpensDetailAndMarksRowRead() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        // The fifth bottom tab is the one that holds the rl_msg icon.
        click(main.findViewById(R.id.ll_bottom_five));
        waitFor(() -> main.findViewById(R.id.rl_msg) != null && main.findViewById(R.id.rl_msg).isShown());
        // Drains the screens started while Main2Activity came up, so the next nextScreen call sees
        // only the list that the icon opens.
        while (nextScreen() != null) {
            // screens started before the tap
        }
        click(main.findViewById(R.id.rl_msg));
        Intent intent = nextScreen();
        assertEquals(MsgActivity.class.getName(), intent.getComponent().getClassName());
        MsgActivity msg = follow(intent);

        RecyclerView rows = msg.findViewById(R.id.iRecyclerView);
        View row = row(rows, 0);
        String shown = texts(row);
        assertTrue(shown, shown.contains("交易通知") && shown.contains("您的西红柿已成交") && shown.contains("2024-05-01 10:00"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_point).getVisibility());

        click(row);
        Intent detail = nextScreen();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M1", detail.getStringExtra("id"));
        assertEquals("M1", sent("/api/msg/singleRead").fields.get("msgId"));
        // The dot must turn GONE on the same row without a second list request. The count of one
        // /api/msg/list request below confirms that no reload happened.
        waitFor(() -> row(rows, 0).findViewById(R.id.view_point).getVisibility() == View.GONE);
        assertEquals(1, StubServer.requests().stream().filter(r -> r.path.equals("/api/msg/list")).count());

        MsgDetailActivity read = follow(detail);
        assertEquals("M1", sent("/api/msg/detail").fields.get("msgId"));
        // The detail loads asynchronously, so the date and content are read only after the title
        // has arrived.
        waitFor(() -> "交易通知".equals(((TextView) read.findViewById(R.id.tv_msg_title)).getText().toString()));
        assertEquals("2024-05-01 10:00", ((TextView) read.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("您的西红柿已成交", ((TextView) read.findViewById(R.id.web_msg)).getText().toString());
    }

    /** Long press → 删除 removes the row; dismissing the dialog deletes nothing. */
    @Test
    public void longPressDeletes() {
        MsgActivity msg = open();
        RecyclerView rows = msg.findViewById(R.id.iRecyclerView);
        row(rows, 0).performLongClick();
        dialog().dismiss();
        waitFor(() -> true);
        // Dismissing the dialog without choosing an action must send no delete request.
        assertNull(StubServer.last("/api/msg/delete"));

        // Deleting the second row, M2, must leave only the first. The assertion takes the second '
        // | '-separated piece of that row's text, which must be 交易通知.
        row(rows, 1).performLongClick();
        click(dialog().findViewById(R.id.tv_delete));
        assertEquals("M2", sent("/api/msg/delete").fields.get("msgId"));
        waitFor(() -> msg.adapter.getData().size() == 1);
        assertEquals("交易通知", texts(row(rows, 0)).split(" \\| ")[1]);
    }

    /** The title's 全部已读 marks all read and reloads the list. */
    @Test
    public void readAllReloads() {
        MsgActivity msg = open();
        TitleBar title = msg.findViewById(R.id.title_bar);
        assertEquals("消息通知", title.getTvTitle().getText().toString());
        assertTrue(title.getTvRight().isShown());
        assertEquals("全部已读", title.getTvRight().getText().toString());
        // The server is cleared so that sent sees the reload triggered by 全部已读. That reload must
        // ask for page 1.
        StubServer.clear();
        click(title.getTvRight());
        sent("/api/msg/allRead");
        assertEquals("1", sent("/api/msg/list").fields.get("currentPage"));
    }

    /** No messages shows 暂无消息通知. */
    @Test
    public void emptyListSaysNoMessages() {
        // This is stubbed before open, so the very first load already gets an empty array.
        StubServer.answer("/api/msg/list", "0", "success", "[]");
        MsgActivity msg = open();
        assertTrue(msg.adapter.hasEmptyView());
        assertTrue(texts(msg.getWindow().getDecorView()).contains("暂无消息通知"));
    }

    /** A purchase message's 查看收购单 link opens that purchase. */
    @Test
    public void purchaseMessageLinksToPurchase() {
        login();
        // With type 3 and linkNo P001, the test expects the content to end with a 查看收购单 link.
        StubServer.answer("/api/msg/detail", "0", "success",
                "{\"msgTitle\":\"收购通知\",\"msgContent\":\"您有新的收购单\",\"linkNo\":\"P001\",\"type\":\"3\",\"createTime\":\"2024-05-02 09:00\"}");
        MsgDetailActivity read = launch(MsgDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity.class).putExtra("id", "M3"));
        TextView content = read.findViewById(R.id.web_msg);
        waitFor(() -> content.getText().toString().endsWith("查看收购单"));
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The first ClickableSpan in the content is invoked directly. linkNo P001 must arrive as
        // the purchaseNo extra.
        links[0].onClick(content);
        Intent next = nextScreen();
        assertEquals(PurchaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P001", next.getStringExtra("purchaseNo"));
    }

    private static MsgActivity open() {
        login();
        MsgActivity msg = launch(MsgActivity.class);
        sent("/api/msg/list");
        // The test reads presenter straight from the activity, so callers start only after the
        // first list load has finished.
        waitFor(() -> !msg.presenter.isRequesting());
        return msg;
    }

    private static View row(RecyclerView rows, int position) {
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        // Idling before the tap flushes pending posts so the view is current. Idling after the tap
        // runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
