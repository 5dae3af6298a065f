/*
 * QrScanActivity decides what a scanned code does from its type extra. With "3" the code's order
 * number fetches weighing images and opens DealPhotoActivity; "4" returns the raw text; "1"
 * returns the code's uuid; and "0" looks the buyer up, then opens CollectionDetailActivity or
 * shows the server's error. Codes are fed straight into the ZXingView through deliverScanResult,
 * or as a gallery image passed to PictureSelector's result listener. One test reaches the scanner
 * from the mine tab after a camera explanation.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.cloud.utils.SPUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import stubserver.StubServer;

/** Scan a trade QR code, and what the scanner does for its other callers. */
public class QrScanActivityTest extends AppTestBase {

    @Test
    public void mineScanIconAsksForCameraThenOpensScannerForTrades() {
        login();
        // Camera permission is granted in advance, so confirming the explanation dialog is
        // expected to lead straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Main2Activity main = launch(Main2Activity.class);
        main.findViewById(R.id.ll_bottom_five).performClick();
        waitFor(() -> main.findViewById(R.id.iv_scan) != null);
        main.findViewById(R.id.iv_scan).performClick();
        Dialog explain = dialog();
        assertTrue(texts(explain.getWindow().getDecorView()).contains("商易通农户将使用摄像头"));
        explain.findViewById(R.id.tv_sure).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(QrScanActivity.class.getName(), next[0].getComponent().getClassName());
        // From the mine tab the scanner is opened for trades, type "3", and the granted camera
        // access is remembered in camera_permission.
        assertEquals("3", next[0].getStringExtra("type"));
        assertTrue(SPUtil.getBoolean("camera_permission"));
    }

    @Test
    public void tradeCodeOpensWeighingPhotos() {
        login();
        QrScanActivity scan = open("3");
        // From a link, the order number is taken from its no query parameter and sent as orderNo.
        scanner(scan).deliverScanResult("https://trade.example/weight?no=JS20240501001");
        assertEquals("JS20240501001", sent("/api/boss/weight/image").fields.get("orderNo"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(DealPhotoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("JS20240501001", next[0].getStringExtra("orderNo"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void plainTextCodeIsTheOrderNumber() {
        login();
        QrScanActivity scan = open("3");
        // Without a link, the whole scanned text is used as the order number.
        scanner(scan).deliverScanResult("JS20240501001");
        assertEquals("JS20240501001", sent("/api/boss/weight/image").fields.get("orderNo"));
    }

    @Test
    public void tradeWithoutSnapshotToastsAndCloses() {
        login();
        // A success reply with empty gross and tare lists means no snapshot, so the screen toasts
        // and finishes instead of opening photos.
        StubServer.answer("/api/boss/weight/image", "0", "success", "{\"listGross\":[],\"listTare\":[]}");
        QrScanActivity scan = open("3");
        scanner(scan).deliverScanResult("JS20240501009");
        sent("/api/boss/weight/image");
        waitFor(scan::isFinishing);
        assertEquals("暂无交易快照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryImageIsDecodedLikeACameraScan() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QrScanActivity scan = open("3");
        // PictureSelector ignores a second open within 600 ms of the last, by a static time.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        // The title bar's right text opens the gallery picker after its own explanation dialog.
        scanTitleRight(scan).performClick();
        Dialog explain = dialog();
        assertTrue(texts(explain.getWindow().getDecorView()).contains("应用需要获取您的相册图片进行二维码识别"));
        explain.findViewById(R.id.tv_sure).performClick();
        // The picker is ready once PictureSelector holds a result listener, which the test then
        // calls itself.
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);

        // A 300-pixel QR code of a trade link is saved as a PNG in the cache dir, so the screen
        // decodes a real image file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trade-qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeEncoder.syncEncodeQRCode("https://trade.example/weight?no=JS20240501001", 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The chosen image is handed over as a single LocalMedia, as the picker reports a
        // selection.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        assertEquals("JS20240501001", sent("/api/boss/weight/image").fields.get("orderNo"));
        // The storage permissions granted above end with photo_permission stored as true.
        assertTrue(SPUtil.getBoolean("photo_permission"));
    }

    @Test
    public void cameraCodeIsReturnedToTheCaller() {
        QrScanActivity scan = open("4");
        // Type "4" hands the raw text back under result with RESULT_OK and closes.
        scanner(scan).deliverScanResult("C6H1234567");
        waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("C6H1234567", shadowOf(scan).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void buyerCodeReturnsItsUuid() {
        QrScanActivity scan = open("1");
        // Type "1" returns the uuid query parameter of the code under uuid.
        scanner(scan).deliverScanResult("https://buyer.example/card?uuid=U1001");
        waitFor(scan::isFinishing);
        assertEquals("U1001", shadowOf(scan).getResultIntent().getStringExtra("uuid"));
    }

    @Test
    public void buyerLookupOpensDetailOrExplainsFailure() {
        login();
        QrScanActivity scan = open("0");
        scanner(scan).deliverScanResult("https://buyer.example/card?uuid=U1001");
        // Type "0" searches for the buyer by uuid and, on success, opens the buyer's detail with
        // type "0".
        assertEquals("U1001", sent("/api/boss/boss/search").fields.get("uuid"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(CollectionDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("U1001", next[0].getStringExtra("uuid"));
        assertEquals("0", next[0].getStringExtra("type"));

        // A refused search shows the server's message in a single-button dialog, and its button
        // closes the scanner.
        StubServer.answer("/api/boss/boss/search", "500", "该收购人不存在", null);
        QrScanActivity again = open("0");
        scanner(again).deliverScanResult("https://buyer.example/card?uuid=U9999");
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("该收购人不存在"));
        dialog().findViewById(R.id.tv_sure_single).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Launches the scanner with the given type extra; the tests that call no endpoint skip
     * login().
     */
    private static QrScanActivity open(String type) {
        return launch(QrScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), QrScanActivity.class)
                .putExtra("type", type));
    }

    private static ZXingView scanner(QrScanActivity scan) {
        ZXingView view = scan.findViewById(R.id.zxingview);
        // Failing here means the layout has no zxingview, not that scanning failed.
        assertNotNull(view);
        return view;
    }

    private static android.view.View scanTitleRight(QrScanActivity scan) {
        return ((com.cloud.widget.TitleBar) scan.findViewById(R.id.title_bar)).getTvRight();
    }
}
