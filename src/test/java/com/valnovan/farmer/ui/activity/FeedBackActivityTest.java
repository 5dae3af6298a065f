/*
 * Exercises the feedback form through StubServer. A shared helper logs in, launches the screen and
 * fills the text and phone fields, and each test then checks what submit sends or refuses. Plain
 * text goes straight to the feedback endpoint. With a photo, the picker's result listener is fed a
 * small PNG, and an upload request must come before the feedback carries the returned URL. Short
 * text and a bad phone send nothing, blank text keeps submit disabled, and a server error is
 * toasted while the screen stays open.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** FeedBackActivity has no caller in the tree: it is opened directly, as its manifest entry allows. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is previewed through ImageDecoder
public class FeedBackActivityTest extends AppTestBase {

    /**
     * Logs in, launches the form and sets both fields; callers then assert on the counter, the
     * submit state and the requests these texts produce.
     */
    private static FeedBackActivity feedback(String content, String phone) {
        login();
        FeedBackActivity screen = launch(FeedBackActivity.class);
        ((EditText) screen.findViewById(R.id.edt_feedback)).setText(content);
        ((EditText) screen.findViewById(R.id.edt_phone)).setText(phone);
        return screen;
    }

    @Test
    public void textFeedbackIsSent() {
        FeedBackActivity screen = feedback("  大棚黄瓜的价格更新得太慢了  ", "");
        // The counter ignores surrounding spaces: the text has 13 characters once trimmed, against
        // 17 with the two spaces on each side.
        assertEquals("13", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());
        screen.findViewById(R.id.tv_submit).performClick();
        StubServer.Request request = sent("/api/sys/userFeedback");
        // The content is sent trimmed.
        assertEquals("大棚黄瓜的价格更新得太慢了", request.fields.get("content"));
        // With no photo picked, the type is "4" and no imageUrl field is sent.
        assertEquals("4", request.fields.get("type"));
        assertNull(request.fields.get("imageUrl"));
        // A successful submit closes the screen.
        waitFor(screen::isFinishing);
    }

    @Test
    public void feedbackWithAPhotoUploadsItFirst() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity screen = feedback("行情页面打不开，请尽快处理一下", "13800000000");
        screen.findViewById(R.id.iv_photo).performClick();
        // The tap first shows the app's own dialog about album access; its confirm button leads on
        // to the picker.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("商易通农户将访问您的相册"));
        dialog().findViewById(R.id.tv_sure).performClick();
        // The picker is not driven through its UI; the test waits until a result listener is
        // registered on the selector config and then calls it directly.
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 4x4 PNG in the cache dir gives the preview a decodable file, which the
            // class's native graphics mode lets ImageDecoder read.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(png).toString());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Delivers the one-item list as if the user had picked that photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        // A submit while the network is down must not block a later one; after clicks are
        // re-enabled the second attempt's requests are the ones checked.
        networkDown(() -> screen.findViewById(R.id.tv_submit).performClick());
        enableClicks();
        screen.findViewById(R.id.tv_submit).performClick();
        // The photo is uploaded first, tagged with module "feedBack".
        assertEquals("feedBack", sent("/api/file/ossUpload").fields.get("module"));
        StubServer.Request request = sent("/api/sys/userFeedback");
        // The feedback's imageUrl must be a file URL under the stub server's files path.
        assertTrue(request.fields.get("imageUrl"), request.fields.get("imageUrl").startsWith(StubServer.url() + "files/"));
        assertEquals("13800000000", request.fields.get("phone"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void tooShortTextAndBadPhoneAreRefused() {
        FeedBackActivity screen = feedback("太慢了", "");
        screen.findViewById(R.id.tv_submit).performClick();
        // "太慢了" is 3 characters, below the 10-character minimum, so only a toast appears.
        assertEquals("请输入最少10个字", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edt_feedback)).setText("大棚黄瓜的价格更新得太慢了");
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("12345");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through after a main-looper turn
        screen.findViewById(R.id.tv_submit).performClick();
        // A five-digit number is refused as a phone number.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        // Neither refused attempt reached the feedback endpoint, and the screen is still open.
        assertNull(StubServer.last("/api/sys/userFeedback"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void blankTextKeepsSubmitOff() {
        FeedBackActivity screen = feedback("   ", "");
        // Spaces only trim to length 0, which leaves submit disabled.
        assertFalse(screen.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void serverErrorIsToastedAndTheScreenStays() {
        // The endpoint answers code "500"; its message is what the screen toasts.
        StubServer.answer("/api/sys/userFeedback", "500", "提交失败", null);
        FeedBackActivity screen = feedback("大棚黄瓜的价格更新得太慢了", "");
        screen.findViewById(R.id.tv_submit).performClick();
        sent("/api/sys/userFeedback");
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the form stays open so the user can retry.
        assertFalse(screen.isFinishing());
    }
}
