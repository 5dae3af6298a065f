// Stand-in for the video converter's VideoConvertUtil: written from this app's callers. No
// re-encoding: the source file is copied to the destination on a worker thread, then onConvertProgress
// (1) and onConvertSuccess run on the main looper; a missing or unreadable source, or a failed copy,
// reports onConvertFailed. Every call reports exactly one of the two (the app waits for them).
package org.thoughtcrime.securesms.util;

import android.os.Handler;
import android.os.Looper;

import org.thoughtcrime.securesms.video.MediaController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoConvertUtil {

    /** maxSize and compress are accepted and not used (the file is copied as it is). */
    public static void startVideoConvert(final String srcPath, final String destPath, int maxSize, boolean compress,
                                         final MediaController.ConvertorListener listener) {
        final MediaController.Task task = new MediaController.Task(srcPath, destPath);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok;
            File parent = new File(destPath).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            final boolean success = ok;
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onConvertProgress(task, 1f);
                    listener.onConvertSuccess(task);
                } else {
                    listener.onConvertFailed(task);
                }
            });
        }).start();
    }
}
