/*
 * Checks the ticket centre. On launch it asks for status 0, page 1, and shows per-status counts on
 * its three tabs. Tapping an available ticket opens a QR dialog, and closing that dialog reloads
 * the first page. Switching to the used tab asks for status 2, and tapping a used ticket opens no
 * QR. The local click helper idles the main looper before and after each tap so debounced clicks
 * go through and their results are handled.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;

import stubserver.StubServer;

public class LotteryCenterActivityTest extends AppTestBase {

    /** The available tab lists tickets with the counts per status; an available ticket shows its redeem QR. */
    @Test
    public void availableTicketShowsRedeemQr() {
        login();
        LotteryCenterActivity centre = launch(LotteryCenterActivity.class);
        StubServer.Request list = sent("/api/ticket/ticketFlowList");
        // Status "0" is the available tab, as status "2" is the used one below.
        assertEquals("0", list.fields.get("status"));
        assertEquals("1", list.fields.get("currentPage"));
        // The counts follow the list answer: one available, one used, none expired.
        waitFor(() -> "可使用(1)".equals(((TextView) centre.findViewById(R.id.tv_available)).getText().toString()));
        assertEquals("已使用(1)", ((TextView) centre.findViewById(R.id.tv_used)).getText().toString());
        assertEquals("已过期(0)", ((TextView) centre.findViewById(R.id.tv_expired)).getText().toString());

        RecyclerView rows = centre.findViewById(R.id.iRecyclerView);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        String row = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains("2024-06-30到期") && row.contains("限寿光蔬菜批发市场使用"));

        click(rows.findViewHolderForAdapterPosition(0).itemView);
        View decor = centre.getWindow().getDecorView();
        String shown = texts(decor);
        assertTrue(shown, shown.contains("到期时间：2024-06-30") && shown.contains("可兑换2张刮刮乐"));
        ImageView qr = decor.findViewById(R.id.iv_qr_code);
        // The QR view must hold a bitmap drawable with a real bitmap; the cast fails if any other
        // drawable type is set.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

        // Closing the QR reloads the first page.
        StubServer.clear();
        // Recorded requests were cleared just before, so the request read here is the reload
        // triggered by closing.
        click(decor.findViewById(R.id.iv_close));
        assertEquals("1", sent("/api/ticket/ticketFlowList").fields.get("currentPage"));
        // Closing removes the QR dialog from the window.
        assertNull(centre.getWindow().getDecorView().findViewById(R.id.iv_qr_code));
    }

    /** A used ticket opens nothing; the used tab asks for status 2. */
    @Test
    public void usedTicketOpensNothing() {
        login();
        LotteryCenterActivity centre = launch(LotteryCenterActivity.class);
        sent("/api/ticket/ticketFlowList");
        // Clears the launch request so the next read is the used tab's own request.
        StubServer.clear();
        click(centre.findViewById(R.id.rl_used));
        assertEquals("2", sent("/api/ticket/ticketFlowList").fields.get("status"));
        assertTrue(centre.findViewById(R.id.tv_used).isSelected());

        RecyclerView[] rows = new RecyclerView[1];
        // Each tab has its own fragment holding a list with the same id, so the visible fragment's
        // list is picked. Once it has two rows it is scrolled to row 1 so that row's view holder
        // exists.
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : centre.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    rows[0] = f.getView().findViewById(R.id.iRecyclerView);
                }
            }
            if (rows[0] != null && rows[0].getAdapter().getItemCount() == 2) {
                rows[0].scrollToPosition(1);
            }
            return rows[0] != null && rows[0].findViewHolderForAdapterPosition(1) != null;
        });
        // Row 1 is a used ticket, so the tap must open no QR.
        click(rows[0].findViewHolderForAdapterPosition(1).itemView);
        assertNull(centre.getWindow().getDecorView().findViewById(R.id.iv_qr_code));
    }

    /**
     * Idles the main looper before the tap so a debounced click is accepted, and after it so the
     * click's posted work runs.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
