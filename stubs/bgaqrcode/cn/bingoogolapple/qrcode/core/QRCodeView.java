// Stand-in for BGAQRCode's QRCodeView: written from this app's callers. There is no camera here:
// startCamera/startSpotAndShowRect/stopCamera/onDestroy only show or hide the scan box, and a scanned
// text is handed in with deliverScanResult(String), which passes it to the Delegate on the main
// thread (as a camera scan would).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();

        void onCameraAmbientBrightnessChanged(boolean isDark);
    }

    protected Delegate delegate;
    private final ScanBoxView scanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopCamera() {
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        delegate = null;
    }

    /** Hands a scanned text to the Delegate's onScanQRCodeSuccess, on the main thread. */
    public void deliverScanResult(final String result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }
}
