/*
 * Drives the trade weighing-photo screen against StubServer. The first test answers the image
 * endpoint with two gross photos and one tare photo. It checks the request, the lists and headings
 * shown, and the tap on the second gross photo into the pager. It then saves that photo into the
 * shared Pictures folder. The second test answers with two empty lists and expects the empty text
 * in place of both section titles. The open helper builds the launch intent with the orderNo
 * extra, and layout forces a measure and layout pass before list text is read.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.WeightImgBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import stubserver.StubServer;

/** A trade's weighing photos. */
public class DealPhotoActivityTest extends AppTestBase {

    /**
     * Canned answer body: listGross has two entries and listTare one, each with a createTime and
     * an imageUrl under the stub server's files path, so the two adapters should report 2 and 1
     * items.
     */
    private static final String PHOTOS = "{\"listGross\":[{\"createTime\":\"2024-05-01 09:20:00\",\"imageUrl\":\"" + StubServer.url() + "files/g1.png\"},"
            + "{\"createTime\":\"2024-05-01 09:21:00\",\"imageUrl\":\"" + StubServer.url() + "files/g2.png\"}],"
            + "\"listTare\":[{\"createTime\":\"2024-05-01 09:40:00\",\"imageUrl\":\"" + StubServer.url() + "files/t1.png\"}]}";

    @Test
    public void showsGrossAndTarePhotosAndOpensOneFullScreen() {
        login();
        StubServer.answer("/api/boss/weight/image", "0", "success", PHOTOS);
        DealPhotoActivity screen = open("JS20240501001");
        // The order number given as the launch extra must reach the request unchanged as its
        // orderNo field.
        assertEquals("JS20240501001", sent("/api/boss/weight/image").fields.get("orderNo"));
        RecyclerView gross = screen.findViewById(R.id.rv_gross);
        RecyclerView tare = screen.findViewById(R.id.rv_tare);
        // The answer arrives asynchronously, so the test polls until both adapter counts match the
        // payload (2 gross, 1 tare) before reading anything.
        waitFor(() -> gross.getAdapter().getItemCount() == 2 && tare.getAdapter().getItemCount() == 1);
        // Rows are only bound once the views are measured and laid out, so the decor view is laid
        // out before its text is collected.
        layout(screen.getWindow().getDecorView());
        String shown = texts(screen.getWindow().getDecorView());
        // The second gross photo's time and the tare photo's time must both appear, and the
        // empty-state text must not.
        assertTrue(shown, shown.contains("过磅照片") && shown.contains("毛重照片") && shown.contains("皮重照片")
                && shown.contains("2024-05-01 09:21:00") && shown.contains("2024-05-01 09:40:00") && !shown.contains("暂无交易快照"));

        // Position 1 is the second gross entry (g2.png), so the pager intent must carry
        // image_index 1 and a list whose item 1 points at g2.png.
        gross.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextScreen();
        assertEquals(ImagePagerActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("image_index", -1));
        ArrayList<WeightImgBean.ListGrossBean> urls = next.getParcelableArrayListExtra("image_urls");
        assertEquals(StubServer.url() + "files/g2.png", urls.get(1).imageUrl);
        // The pager opened from the captured intent.
        ImagePagerActivity2 pager = follow(next);
        waitFor(() -> true);
        // Index 1 shows as the 1-based "2/2" over the two gross photos, after the gross label.
        assertEquals("毛重(2/2)", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());

        // the save icon writes the shown picture into the shared Pictures folder
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Pictures is resolved before the tap so its files can be counted afterwards; the count of
        // exactly one assumes the folder starts empty.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        tap(pager.findViewById(R.id.img_down));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The most recently shown dialog must be dismissed by the time the result toast appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The toast names the path of the file that was written.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
    }

    @Test
    public void orderWithoutPhotosShowsEmptyText() {
        login();
        StubServer.answer("/api/boss/weight/image", "0", "success", "{\"listGross\":[],\"listTare\":[]}");
        DealPhotoActivity screen = open("JS20240501009");
        sent("/api/boss/weight/image");
        // With both lists empty, the empty text becomes visible.
        waitFor(() -> screen.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // Both section titles are hidden when there is nothing to show.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_gross_title).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_tare_title).getVisibility());
    }

    /**
     * Launches the screen with the given order number as the orderNo extra.
     */
    private static DealPhotoActivity open(String orderNo) {
        return launch(DealPhotoActivity.class, new Intent(RuntimeEnvironment.getApplication(), DealPhotoActivity.class)
                .putExtra("orderNo", orderNo));
    }

    /**
     * Measures the view at exactly 1080 by 1920 pixels and lays it out over that same area.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
