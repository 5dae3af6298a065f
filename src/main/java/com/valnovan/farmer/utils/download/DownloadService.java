/*
 * onCreate prepares a low-importance channel (API 26 and up) and a progress notification builder.
 * Each onStartCommand first puts the service in the foreground, then reads the extras and starts a
 * worker thread unless a download is already running. The worker streams the response body into
 * name.apk in the app's external Downloads folder, or the cache folder when there is none,
 * updating the notification and posting each new percent to the main thread. Success and failure
 * both come back through mainHandler: success ends in onDone, while failure deletes the partial
 * file, shows a toast and calls finish. finish clears the flag, removes the notification and stops
 * the service. Bound clients reach the instance through DownloadBinder.getService and register
 * with setCallback.
 */
package com.valnovan.farmer.utils.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.cloud.utils.PackageUtils;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update package named by the extras "file_url" and "file_name" as a foreground
 * service, showing the progress in a notification on the "download_channel" channel. A bound
 * client gets the progress and the finished file through {@link ServiceCallback} (and installs
 * it); with no client bound, the file is handed to {@link PackageUtils#install} directly.
 */
public class DownloadService extends Service {

    private static final String CHANNEL_ID = "download_channel";
    /**
     * Both the foreground notification and the progress updates use this id, so each update
     * replaces the same notification.
     */
    private static final int NOTIFICATION_ID = 1;

    public interface ServiceCallback {
        void onSuccess(File file);

        void downloadProgress(int percent);
    }

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private ServiceCallback callback;
    /**
     * Set and cleared only on the main thread (onStartCommand and finish); a start that arrives
     * while it is true only shows the foreground notification again.
     */
    private boolean downloading;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在下载")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = builder.build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        String url = intent == null ? null : intent.getStringExtra("file_url");
        String name = intent == null ? null : intent.getStringExtra("file_name");
        // Without a URL the service stops right after entering the foreground.
        if (TextUtils.isEmpty(url)) {
            finish();
            return START_NOT_STICKY;
        }
        if (!downloading) {
            downloading = true;
            builder.setContentTitle(TextUtils.isEmpty(name) ? "正在下载" : name);
            // The name defaults to "update", and FileOutputStream overwrites any earlier file with
            // that name.
            File file = targetFile(TextUtils.isEmpty(name) ? "update" : name);
            new Thread(() -> download(url, file)).start();
        }
        return START_NOT_STICKY;
    }

    private File targetFile(String name) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name + ".apk");
    }

    private void download(String url, File file) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status or a missing body goes to the same catch as a network error, so
                // the cleanup and the toast happen in one place.
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; then total > 0 never holds and
            // no progress is reported, only the end.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // done * 100 is computed in long so large files cannot overflow. For
                        // example, 2,500,000 of 5,000,000 bytes gives 50. Only a changed percent
                        // is reported, so there are at most 101 updates.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            onProgress(percent);
                        }
                    }
                }
                out.flush();
            }
            // onDone runs on the main thread, so the callback and the install start there.
            mainHandler.post(() -> onDone(file));
        } catch (IOException e) {
            file.delete();
            mainHandler.post(() -> {
                RxToast.normal("下载失败");
                finish();
            });
        }
    }

    private void onProgress(int percent) {
        builder.setProgress(100, percent, false).setContentText(percent + "%");
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        mainHandler.post(() -> {
            if (callback != null) {
                callback.downloadProgress(percent);
            }
        });
    }

    private void onDone(File file) {
        // The notification is removed and the stop is requested before the file is handed over.
        finish();
        if (callback != null) {
            callback.onSuccess(file);
        } else {
            // With no bound client, the service starts the install itself.
            PackageUtils.install(this, file);
        }
    }

    private void finish() {
        downloading = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }

    /**
     * Called through the binder; passing null switches back to installing directly.
     */
    public void setCallback(ServiceCallback callback) {
        this.callback = callback;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
