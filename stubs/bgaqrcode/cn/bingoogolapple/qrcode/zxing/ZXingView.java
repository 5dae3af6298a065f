// Stand-in for BGAQRCode's ZXingView: written from this app's callers. Camera scanning needs a
// device, so see QRCodeView for how a scan is handed in; decodeQRCode(path) really decodes a picture
// file with ZXing core on a worker thread and reports to onScanQRCodeSuccess (null when none found).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                deliverScanResult(QRCodeDecoder.syncDecodeQRCode(picturePath));
            }
        }).start();
    }
}
