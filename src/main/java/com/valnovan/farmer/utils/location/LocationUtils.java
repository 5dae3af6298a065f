/*
 * Connects Android's LocationManager and Geocoder to a LocationCallback so the caller receives
 * location fixes, provider events and reverse-geocoded addresses. startLocationUpdates builds one
 * listener, asks for fine and coarse location permission, and registers the listener with GPS
 * preferred over the network provider. When permission is granted, registerAfterGrant registers
 * the listener again, and a dialog offers the system location settings if both providers are off.
 * Each fix is passed to the callback and then geocoded on a new thread, so onAddressReceived and
 * geocoding errors arrive off the main thread. stopLocationUpdates removes the listener, while
 * getLastKnownLocation and isLocationEnabled query the providers directly.
 */
package com.valnovan.farmer.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.valnovan.farmer.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {
    private static final String TAG = "LocationUtils";
    /**
     * Both registration paths pass this interval (milliseconds) together with the distance below,
     * so an update needs at least 5000 ms and 10 m since the last one.
     */
    private static final long MIN_TIME_BETWEEN_UPDATES = 5000; // 5秒
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10米

    /**
     * Used to request permissions, show dialogs and toasts, start the settings screen and build
     * the geocoder.
     */
    private Context context;
    private LocationManager locationManager;
    private Geocoder geocoder;
    private LocationCallback callback;
    /**
     * Null until startLocationUpdates runs. Each call replaces it, so stopLocationUpdates can
     * remove only the listener from the latest call.
     */
    private LocationListener locationListener;

    /**
     * Location and provider events are delivered on the main looper. onAddressReceived, and
     * onError with a geocoding message, come from a worker thread. onError with an empty string
     * means the user cancelled the location-settings dialog.
     */
    public interface LocationCallback {
        void onLocationReceived(Location location);
        void onAddressReceived(Address address);
        void onError(String error);

        void onStatusChanged(String provider, int status, Bundle extras);

        void onProviderEnabled(String provider);

        void onProviderDisabled(String provider);
    }

    /**
     * The geocoder uses the device's default locale, so address fields come back in that language
     * where the service supports it.
     */
    public LocationUtils(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * 开始获取位置信息
     */
    public void startLocationUpdates() {
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Only non-null fixes reach the callback. Each one starts its own geocoding
                // thread.
                if (location != null) {
                    callback.onLocationReceived(location);
                    // 根据经纬度获取地址信息
                    getAddressFromLocation(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                callback.onStatusChanged(provider,status,extras);

            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onProviderEnabled(provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onProviderDisabled(provider);
            }
        };
        // The request returns before the user answers, so the provider registration below runs at
        // once; registerAfterGrant registers again once the grant arrives.
        XXPermissions.with(context)
                // 申请定位权限
                .permission(PermissionLists.getAccessFineLocationPermission())
                // 申请模糊定位权限
                .permission(PermissionLists.getAccessCoarseLocationPermission())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                        // Success requires an empty denied list. If only coarse location is
                        // granted, the fine permission is in deniedList, so this branch is skipped
                        // and the failure toast is shown.
                        if (deniedList.isEmpty()) {
                            // 所有申请的权限都已经被授予
                            registerAfterGrant();
                            // Permission alone is not enough: with both providers off no fix can
                            // arrive, so the user is offered the system location settings.
                            if (!isLocationEnabled()) {
                                new DialogHelper().init(context, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "提示")
                                        .setText(R.id.tv_content, "需要打开系统定位开关")
                                        .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Cancelling reports an empty error string. The
                                                // dialog's own dismissal is left to DialogHelper.
                                                callback.onError("");
                                            }
                                        }).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                // NEW_TASK is needed because context may not be an
                                                // Activity, and starting an activity from a
                                                // non-Activity context without this flag throws.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(intent);
                                            }
                                        }).show();

                            } else {
                                // A progress dialog is shown while waiting for the first fix. This
                                // method never dismisses it.
                                Dialog.showProgressingDialog(context);
                            }
                        } else {
                            // 有权限被拒绝
                            RxToast.normal("获取定位权限失败");
                        }
                    }
                });


        // If neither provider is enabled, nothing is registered here. A SecurityException, thrown
        // when permission is not yet held, is swallowed, and registerAfterGrant covers
        // registration after the grant.
        try {
            // 优先使用GPS获取位置
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BETWEEN_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES,
                        locationListener,
                        Looper.getMainLooper()
                );
            }
            // 如果GPS不可用，使用网络位置
            else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BETWEEN_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES,
                        locationListener,
                        Looper.getMainLooper()
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers the current listener once permission is granted. With neither provider enabled,
     * GPS is registered so that updates begin when location is turned on.
     */
    private void registerAfterGrant() {
        // Provider choice, case by case: GPS on gives GPS; GPS off with network on gives network;
        // both off gives GPS.
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            locationManager.requestLocationUpdates(provider, MIN_TIME_BETWEEN_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener, Looper.getMainLooper());
        } catch (Exception e) {
            // Failures here, such as a SecurityException, are logged only. The callback is not
            // told.
            Log.e(TAG, "注册位置监听失败", e);
        }
    }

    /**
     * 停止获取位置信息
     */
    public void stopLocationUpdates() {
        // Before startLocationUpdates has run, the listener is null, so this is a no-op rather
        // than a crash.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 获取最后知道的位置信息
     */
    public Location getLastKnownLocation() {
        // Returns null when both providers are off, when neither location permission is held, or
        // when neither provider has a cached fix.
        if (!isLocationEnabled()) {
            return null;
        }
        // 检查权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        try {
            // 优先获取GPS位置
            Location gpsLocation = null;
            // A cached GPS fix wins. The network fix is read only when GPS is off or has no cached
            // fix, so the result may be older than a newer network fix.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            // 如果GPS位置为空，尝试获取网络位置
            if (gpsLocation == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            return gpsLocation;
        } catch (SecurityException e) {
            Log.e(TAG, "获取最后位置权限异常", e);
            return null;
        }
    }

    /**
     * 检查位置服务是否启用
     */
    public boolean isLocationEnabled() {
        // True if at least one of the two providers is enabled. Other providers, such as passive,
        // are not checked.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 根据经纬度获取地址信息
     */
    private void getAddressFromLocation(Location location) {
        if (location == null) return;

        // 在子线程中执行地址解析
        new Thread(() -> {
            try {
                // At most one result is requested, and only the first address is reported.
                List<Address> addresses = geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        1
                );

                // A null or empty result is reported as an error rather than ignored.
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    callback.onAddressReceived(address);
                } else {
                    callback.onError("无法获取地址信息");
                }
            } catch (IOException e) {
                // IOException covers an unavailable geocoding service or a network failure.
                callback.onError("地理编码错误: " + e.getMessage());
            } catch (IllegalArgumentException e) {
                // Thrown for a latitude outside -90..90 or a longitude outside -180..180.
                callback.onError("无效的经纬度: " + e.getMessage());
            }
        }).start();
    }
}
