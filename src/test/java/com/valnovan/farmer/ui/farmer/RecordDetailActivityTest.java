/*
 * Robolectric tests for the record detail screen opened with id R1. They cover the record's facts,
 * its photo timeline and adding photos through the picture picker. open() waits until the
 * presenter has stopped requesting and tv_sure is shown. Photo tests grant camera and storage
 * permissions and reset the picker's click guard before tapping 上传照片. They then drive the picker's
 * result listener directly, with files written to the cache directory. A result triggers an
 * upload, an image-add request built from the returned addresses and a reload of the detail.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

public class RecordDetailActivityTest extends AppTestBase {

    /** The record's facts and its photo timeline show. */
    @Test
    public void detailShowsRecordAndPhotos() {
        RecordDetailActivity detail = open();
        assertEquals("R1", sent("/api/farmer/my/archives/detail").fields.get("id"));
        String shown = texts(detail.getWindow().getDecorView());
        for (String part : new String[]{"西红柿", "5次浏览·2人联系过", "晴 25°C", "种植面积：2.5亩", "种植数量：300棵",
                "种植时间：2024-04-01", "发布时间：2024-04-01 08:00"}) {
            // Each expected fragment is checked on its own, with the full screen text in the
            // message, so a failure names the part that is missing.
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        assertTrue(detail.findViewById(R.id.tv_sure).isShown());
        RecyclerView years = detail.findViewById(R.id.rv_photo);
        // The timeline row is bound only after layout, so its holder is waited for.
        waitFor(() -> years.findViewHolderForAdapterPosition(0) != null);
        String year = texts(years.findViewHolderForAdapterPosition(0).itemView);
        // The planting date 2024-04-01 is split into 2024年, 4月 and 1日, so month and day appear
        // without a leading zero.
        assertTrue(year, year.contains("2024年") && year.contains("4月") && year.contains("1日"));
    }

    /** 上传照片 uploads the picked photos and adds their addresses to the record, then reloads it. */
    @Test
    public void addPhotosUploadsAndAttaches() throws Exception {
        RecordDetailActivity detail = open();
        // The picker is opened only when these permissions are already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker ignores a call within 600 ms of its last one by SystemClock, which starts near 0 here.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        click(detail.findViewById(R.id.tv_upload_photo));
        // The always-true wait settles the tap, so the picker's start is queued before
        // nextScreen() reads it.
        waitFor(() -> true);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextScreen().getComponent().getClassName());

        // Earlier detail requests are cleared so the sent() checks below see only what the picker
        // result causes.
        StubServer.clear();
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Three bytes are written so each picked path names a real, non-empty file for the
            // upload.
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            result.add(media);
        }
        // The same picks are delivered once with the network down and then normally. The
        // assertions below show that the failed attempt does not stop the second one from
        // uploading both files.
        networkDown(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Both picked files travel in a single upload request.
        assertEquals(2, sent("/api/file/ossUpload").files.size());
        StubServer.Request add = sent("/api/farmer/my/img/add");
        assertEquals("R1", add.fields.get("id"));
        // imgUrl joins the uploaded addresses with commas, one per picked file, and each points
        // under the stub's files/ path.
        String[] urls = add.fields.get("imgUrl").split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0], urls[0].startsWith(StubServer.url() + "files/"));
        // After the images are attached, the detail is requested again.
        sent("/api/farmer/my/archives/detail");
    }

    /** Cancelling the picker sends nothing. */
    @Test
    public void cancelledPickerSendsNothing() {
        RecordDetailActivity detail = open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        click(detail.findViewById(R.id.tv_upload_photo));
        waitFor(() -> true);
        // Cancelling is simulated by calling the result listener the picker was opened with.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        waitFor(() -> true);
        assertNull(StubServer.last("/api/file/ossUpload"));
    }

    private static RecordDetailActivity open() {
        login();
        RecordDetailActivity detail = launch(RecordDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordDetailActivity.class).putExtra("id", "R1"));
        // Waiting for tv_sure as well as the presenter means the detail response has been bound,
        // not only finished.
        waitFor(() -> !detail.presenter.isRequesting() && detail.findViewById(R.id.tv_sure).isShown());
        return detail;
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
