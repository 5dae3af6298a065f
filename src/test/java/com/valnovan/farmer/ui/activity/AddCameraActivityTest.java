/*
 * Drives AddCameraActivity along both of its save paths: editing an existing camera reached from
 * CameraInfoFragment, and adding a new one opened without extras. In the edit test the camera
 * number is replaced by a QR scan: the scan tap yields a QrScanActivity intent with type "4", a
 * result is delivered to the scanner view, and the scanner's result is handed back to the edit
 * screen by hand. Saving is checked by reading the form fields the stub server recorded for
 * /api/farmer/device/edit or /add. The other tests cover the empty-field checks and a server error
 * that leaves the screen open.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.CameraListBean;
import com.valnovan.farmer.ui.fragment.CameraInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import cn.bingoogolapple.qrcode.zxing.ZXingView;
import stubserver.StubServer;

public class AddCameraActivityTest extends AppTestBase {

    /**
     * A camera with an id, so passing it to AddCameraActivity selects the edit endpoint; model "0"
     * matches what a new camera sends.
     */
    private static CameraListBean camera() {
        CameraListBean bean = new CameraListBean();
        bean.id = "DI1001";
        bean.deviceName = "东棚摄像头";
        bean.deviceNo = "525862334";
        bean.shed = "3号棚";
        bean.address = "寿光市菜园村";
        bean.model = "0";
        return bean;
    }

    /** CameraInfoFragment, in a plain host, shows the camera; its 编辑 opens AddCameraActivity with the bean. */
    private static CameraInfoFragment infoFragment(FragmentActivity host) {
        // The fragment gets its bean before it is attached, so its views are filled on creation.
        CameraInfoFragment fragment = new CameraInfoFragment();
        fragment.setCameraListBean(camera());
        // commitNow attaches the fragment synchronously, so getView() is available right after
        // this call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void editScanNumberAndSave() {
        login();
        // Camera permission is granted beforehand; the test then expects the scan tap to produce a
        // QrScanActivity intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraInfoFragment info = infoFragment(host);
        tap(info.getView().findViewById(R.id.tv_edit));
        Intent edit = nextScreen();
        assertEquals(AddCameraActivity.class.getName(), edit.getComponent().getClassName());

        AddCameraActivity screen = follow(edit);
        assertEquals("东棚摄像头", ((EditText) screen.findViewById(R.id.edt_name)).getText().toString());
        tap(screen.findViewById(R.id.iv_scan));
        // A one-slot array is used because the lambda can only capture effectively final locals,
        // yet it must hand the intent it found back to the test.
        Intent[] scan = new Intent[1];
        waitFor(() -> (scan[0] = nextScreen()) != null);
        // Type "4" is what makes the scanner show the camera prompt checked below.
        assertEquals("4", scan[0].getStringExtra("type"));

        QrScanActivity qr = follow(scan[0]);
        assertEquals("请扫描摄像头二维码", ((TextView) qr.findViewById(R.id.tv_tip)).getText().toString());
        ((ZXingView) qr.findViewById(R.id.zxingview)).deliverScanResult("998877665");
        waitFor(qr::isFinishing);
        // The scanner's result code and intent are passed back to the edit screen by hand, as if
        // the system had returned them for the scan request.
        shadowOf(screen).receiveResult(scan[0], shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        assertEquals("998877665", ((EditText) screen.findViewById(R.id.edt_no)).getText().toString());

        tap(screen.findViewById(R.id.tv_sure));
        // sent returns the recorded request to this path, so the field checks below read exactly
        // what the screen posted.
        StubServer.Request sent = sent("/api/farmer/device/edit");
        assertEquals("DI1001", sent.fields.get("id"));
        assertEquals("东棚摄像头", sent.fields.get("deviceName"));
        assertEquals("998877665", sent.fields.get("deviceNo"));
        assertEquals("3号棚", sent.fields.get("shed"));
        // The screen closes only after the server answers success.
        waitFor(screen::isFinishing);
        // refresh_camera_info carries the saved camera back to the info tab.
        assertEquals("998877665", ((TextView) info.getView().findViewById(R.id.tv_camera_no)).getText().toString());
    }

    @Test
    public void addNewCamera() {
        login();
        // Opened without a cameraBean extra, the screen takes the add path and posts to /add.
        AddCameraActivity screen = launch(AddCameraActivity.class);
        ((EditText) screen.findViewById(R.id.edt_name)).setText("西棚摄像头");
        ((EditText) screen.findViewById(R.id.edt_no)).setText("112233");
        tap(screen.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/farmer/device/add");
        assertEquals("西棚摄像头", sent.fields.get("deviceName"));
        assertEquals("112233", sent.fields.get("deviceNo"));
        // A new camera is sent with model "0" even though the form never sets it.
        assertEquals("0", sent.fields.get("model"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void emptyNameOrNumberIsRefused() {
        login();
        AddCameraActivity screen = launch(AddCameraActivity.class);
        // Checks run in order: name first, then number, and each failure stops the save.
        tap(screen.findViewById(R.id.tv_sure));
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_name)).setText("西棚摄像头");
        tap(screen.findViewById(R.id.tv_sure));
        assertEquals("请输入或扫描设备编号", ShadowToast.getTextOfLatestToast());
        // No add request was recorded, so both refusals happened before any network call.
        assertNull(StubServer.last("/api/farmer/device/add"));
    }

    @Test
    public void serverErrorKeepsScreenOpen() {
        login();
        // A "500" answer for the edit path shows the server's message as the toast text.
        StubServer.answer("/api/farmer/device/edit", "500", "设备编号已存在", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCameraActivity.class)
                .putExtra("cameraBean", camera());
        AddCameraActivity screen = launch(AddCameraActivity.class, intent);
        tap(screen.findViewById(R.id.tv_sure));
        sent("/api/farmer/device/edit");
        waitFor(() -> "设备编号已存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save leaves the form open so the user can correct the number.
        assertTrue(!screen.isFinishing());
    }
}
