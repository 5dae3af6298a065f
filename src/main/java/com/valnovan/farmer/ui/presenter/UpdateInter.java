/*
 * Checks the server for a newer APK, shows an upgrade dialog, and on confirmation downloads the
 * package through DownloadService and installs it. getUpdateInfo runs the whole flow inside one
 * response callback. It decides whether to show the dialog and wires its two buttons. Once storage
 * permissions are granted, it starts the service, binds to it and registers a callback for
 * progress and completion. The fields isBound, serviceConnection, downloadService and helper are
 * shared by those nested callbacks and by repeated calls, so a later call replaces the dialog or
 * connection an earlier one stored. On completion, sendInstallNotification posts a tappable
 * notification for the downloaded file.
 */
package com.valnovan.farmer.ui.presenter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.PackageUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.ApkInfoBean;
import com.valnovan.farmer.ui.bean.VersionBean;
import com.valnovan.farmer.ui.view.UpdateView;
import com.valnovan.farmer.utils.DatabaseManager;
import com.valnovan.farmer.utils.NetEngine;
import com.valnovan.farmer.utils.download.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateInter extends BasePresenter<UpdateView> {
    /**
     * True only from onServiceConnected until the next unbind or disconnect; calling bindService
     * alone does not set it, so the unbind checks skip a connection that has not yet been
     * delivered.
     */
    boolean isBound = false;
    /**
     * Connection from the latest download tap; the previous one is unbound, if bound, before this
     * field is overwritten.
     */
    ServiceConnection serviceConnection;
    DownloadService downloadService;
    /**
     * Dialog shown by the latest call; both button handlers dismiss whatever this field holds at
     * click time.
     */
    DialogHelper helper;

    /**
     * A type of 0 shows the dialog unless a stored VersionBean for the server's versionName has
     * notTip other than 0. A type of 1 always shows it and also reports when no update exists. Any
     * other type shows no dialog, but the buttons are still wired.
     */
    public void getUpdateInfo(final Context context, final int type) {
        // The installed version name is read from the application instance at request time, not
        // from the context argument.
        requestNormalData(NetEngine.getService().getApk("0", PackageUtils.getAppVersionName(App.getInstance()), "4"), res -> {
            final ApkInfoBean data = (ApkInfoBean) res.getData();
            // Only isUpdate equal to "1" counts as an update; any other value, null included, goes
            // to the else branch.
            if (TextUtils.equals("1", data.isUpdate)) {
                // The button references are taken before the switch so the listeners below are
                // attached whichever branch runs.
                final View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.activity_upgrade, null);
                TextView tv_right = view.findViewById(R.id.tv_right);
                TextView tv_left = view.findViewById(R.id.tv_left);
                switch (type) {
                    case 0:
                        // Matches only records for this exact version name, so declining 2.0 does
                        // not stop 2.1 from being offered.
                        List<VersionBean> query = DatabaseManager.getVageQuery(VersionBean.class, "versionName", data.versionName);
                        if (query == null || query.size() <= 0) {
                            // When isForce is "0", the left button is visible and back or an
                            // outside touch cancels the dialog; any other value hides the left
                            // button and blocks both, leaving only the download button.
                            helper = new DialogHelper().init(context, Gravity.CENTER)
                                    .setContentView(view)
                                    .setText(R.id.tv_version, "V" + data.versionName)
                                    .setText(R.id.tv_update_content, data.upgradePoint)
                                    .setOnClickListener(R.id.tv_left, null)
                                    .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                    .cancelOutside(TextUtils.equals("0", data.isForce))
                                    .setCancle(TextUtils.equals("0", data.isForce))
                                    .show();
                        } else {
                            // Only the first matching row is read; a stored notTip of 1 silences
                            // this version for type 0 checks.
                            if (query.get(0).notTip == 0) {
                                helper = new DialogHelper().init(context, Gravity.CENTER)
                                        .setContentView(view)
                                        .setText(R.id.tv_version, "V" + data.versionName)
                                        .setText(R.id.tv_update_content, data.upgradePoint)
                                        .setOnClickListener(R.id.tv_left, null)
                                        .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                        .cancelOutside(TextUtils.equals("0", data.isForce))
                                        .setCancle(TextUtils.equals("0", data.isForce))
                                        .show();
                            }
                        }
                        break;
                    case 1:
                        helper = new DialogHelper().init(context, Gravity.CENTER)
                                .setContentView(view)
                                .setText(R.id.tv_version, "V" + data.versionName)
                                .setText(R.id.tv_update_content, data.upgradePoint)
                                .setOnClickListener(R.id.tv_left, null)
                                .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                .cancelOutside(TextUtils.equals("0", data.isForce))
                                .setCancle(TextUtils.equals("0", data.isForce))
                                .show();
                        break;
                    default:
                        break;
                }
                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining stores notTip 1 for this version. Every VersionBean row is
                        // deleted first, so after this tap the table holds just this record;
                        // declining 2.1 removes an earlier 2.0 record.
                        VersionBean versionBean = new VersionBean();
                        versionBean.notTip = 1;
                        versionBean.versionName = data.versionName;
                        DatabaseManager.delete(VersionBean.class);
                        DatabaseManager.insert(versionBean);
                        helper.dismiss();

                    }
                });
                // API 30 and above asks for all-files access; older versions ask for external
                // storage read and write.
                List<IPermission> permissionList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= 30) {
                    permissionList.add(PermissionLists.getManageExternalStoragePermission());
                } else {
                    permissionList.add(PermissionLists.getReadExternalStoragePermission());
                    permissionList.add(PermissionLists.getWriteExternalStoragePermission());
                }
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is asynchronous, so the isForce check after it runs before
                        // this result arrives.
                        XXPermissions.with(context).permissions(permissionList).request(new OnPermissionCallback() {
                            @Override
                            public void onResult(List<IPermission> successList, List<IPermission> failed) {
                                // Any denied permission, even with others granted, skips the
                                // download and shows the toast.
                                if (failed.isEmpty()) {
                                    Intent intent = new Intent(context, DownloadService.class);
                                    intent.putExtra("file_url", data.apkUrl);
                                    intent.putExtra("file_name", "商易通货主");
                                    // From API 26, startForegroundService is required to start a
                                    // service from the background, and the service must then call
                                    // startForeground promptly; older versions use startService.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        context.startForegroundService(intent);
                                    } else {
                                        context.startService(intent);
                                    }
                                    // Disabled so a second tap cannot start another download; it
                                    // is not re-enabled here, and its text is reused for progress.
                                    tv_right.setEnabled(false);
                                    // Unbinds the earlier tap's connection while its reference is
                                    // still held, since overwriting serviceConnection first would
                                    // leave no way to unbind it.
                                    if (isBound && serviceConnection != null) {
                                        context.unbindService(serviceConnection);
                                        isBound = false;
                                    }
                                    serviceConnection = new ServiceConnection() {
                                        @Override
                                        public void onServiceConnected(ComponentName name, IBinder service) {
                                            // The cast throws ClassCastException if the service
                                            // returns any other binder type.
                                            DownloadService.DownloadBinder downloadBinder = (DownloadService.DownloadBinder) service;
                                            downloadService = downloadBinder.getService();
                                            isBound = true;
                                            downloadService.setCallback(new DownloadService.ServiceCallback() {
                                                @Override
                                                public void onSuccess(File file) {
                                                    // Installing needs the install-unknown-apps
                                                    // permission. Only when it is granted are the
                                                    // install call and the notification run; a denial
                                                    // leaves the file downloaded with neither step done.
                                                    XXPermissions.with(context).permission(PermissionLists.getRequestInstallPackagesPermission()).request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onResult(List<IPermission> successList, List<IPermission> failed) {
                                                            if (failed.isEmpty()) {

                                                                PackageUtils.install(context, file);
                                                                sendInstallNotification(context, downloadService.getNotificationManager(), file);
                                                            }
                                                        }
                                                    });
                                                    // Runs right after the permission request is issued,
                                                    // without waiting for its result, so the binding is
                                                    // released as soon as the download reports success.
                                                    if (isBound && serviceConnection != null) {
                                                        context.unbindService(serviceConnection);
                                                        isBound = false;
                                                    }

                                                }

                                                @Override
                                                public void downloadProgress(int percent) {
                                                    // For example, percent 42 shows 下载进度42% on the
                                                    // button; after a tap, the dialog is still open to
                                                    // show it only in the forced case.
                                                    tv_right.setText("下载进度" + percent + "%");

                                                }
                                            });
                                        }

                                        @Override
                                        public void onServiceDisconnected(ComponentName name) {
                                            // The platform calls this when the service's process
                                            // is lost, not on unbindService; clearing the flag
                                            // makes the unbind checks skip this connection.
                                            isBound = false;
                                        }
                                    };
                                    // The service was already started above, so unbinding later
                                    // does not stop it; the started state keeps it running until
                                    // it is stopped.
                                    context.bindService(new Intent(context, DownloadService.class), serviceConnection, Context.BIND_AUTO_CREATE);
                                } else {
                                    // The button stays enabled on this path, so the user can tap
                                    // again to retry.
                                    RxToast.normal("请提供存储权限");
                                }
                            }
                        });
                        // A non-forced dialog closes as soon as the tap is handled, before
                        // permissions are answered; a forced one stays open.
                        if (TextUtils.equals("0", data.isForce)) {
                            helper.dismiss();
                        }
                    }
                });
            } else {
                // Only type 1 tells the user no update exists; type 0 stays silent.
                if (type == 1) {
                    RxToast.normal("已经是最新版本");
                }
            }
            return false;
        });
    }

    /**
     * 发送安装通知
     */
    final void sendInstallNotification(Context context, NotificationManager notificationManager, File file) {
        // On API 26 and above, the channel id must match a channel registered with the system, or
        // the notification is not shown; auto-cancel removes it once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "download_channel")
                .setContentTitle("下载完成")
                .setContentText("点击安装应用更新")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);
        // ACTION_VIEW with the APK MIME type opens the package installer; NEW_TASK lets the intent
        // start from a non-activity context.
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 参数二：fileProvider 授权访问路径（full path：清单文件provider节点 <项目包名.provider>）
            Uri contentUri = FileProvider.getUriForFile(context, PackageUtils.getAppPackageInfo(BaseApp.getInstance()).packageName + ".provider", file);
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // FLAG_IMMUTABLE meets the API 31 rule that each PendingIntent declare mutability; request
        // code 0 with FLAG_UPDATE_CURRENT reuses a matching earlier PendingIntent instead of
        // creating another.
        PendingIntent installPendingIntent = PendingIntent.getActivity(context, 0, installIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(installPendingIntent);
        // The fixed id 2 makes each new install notification replace the previous one instead of
        // stacking.
        notificationManager.notify(2, builder.build());
    }
}
