/*
 * Starts the app as a returning user through the splash screen and tests the main screen. It
 * covers which bottom tabs show for the user's two flags and what each tab loads. It also covers
 * the update dialog's download-and-install path and its later button, and push banners delivered
 * through the Umeng message handler. Last, it checks that MQTT messages reach RxBus and reload the
 * open lists. StubServer supplies every answer; a test overrides a path with answer before the
 * screen requests it.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;


import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.PurchaseHallActivity;
import com.valnovan.farmer.ui.fragment.FarmerContactsFragment;
import com.valnovan.farmer.ui.fragment.FarmerDealParentFragment;
import com.valnovan.farmer.ui.fragment.FarmerMineFragment;
import com.valnovan.farmer.ui.fragment.MarketFragment;
import com.valnovan.farmer.ui.sale.SaleAddFragment;
import com.valnovan.farmer.ui.widget.BottomBarView;
import com.valnovan.farmer.utils.PushHelper;
import com.valnovan.farmer.utils.download.DownloadService;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

public class Main2ActivityTest extends AppTestBase {

    /** The user who logged in before starts the app: Splash loads the user and opens Main2. */
    private static Main2Activity openMain() {
        // Logs in before the splash screen starts, so splash treats the user as already signed in.
        login();
        launch(SplashActivity.class);
        Intent[] next = new Intent[1];
        // Splash moves on asynchronously, so the test polls until it starts a screen, which must
        // be Main2.
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(Main2Activity.class.getName(), next[0].getComponent().getClassName());
        return follow(next[0]);
    }

    /**
     * The bottom bar widget, which reports the fragment currently shown.
     */
    private static BottomBarView bar(Main2Activity main) {
        return main.findViewById(R.id.bottom_bar);
    }

    /**
     * Reads only the fragment container's text, so the bottom bar's own labels cannot satisfy a
     * text check.
     */
    private static String shown(Main2Activity main) {
        return texts(main.findViewById(R.id.fl_container));
    }

    /** Both flags "0" show tabs 1–5 starting on 登记; each tab shows its fragment with its data. */
    @Test
    public void tabsByFlagsShowTheirData() {
        Main2Activity main = openMain();
        // With both default flags, tabs one and three show and tab six is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_one).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_three).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_six).getVisibility());
        assertTrue(main.findViewById(R.id.ll_bottom_one).isSelected());
        // The start tab is the first one, showing SaleAddFragment.
        assertTrue(bar(main).getCurrentFragment() instanceof SaleAddFragment);

        tap(main.findViewById(R.id.ll_bottom_two));
        waitFor(() -> shown(main).contains("西红柿"));
        assertTrue(bar(main).getCurrentFragment() instanceof FarmerDealParentFragment);

        tap(main.findViewById(R.id.ll_bottom_three));
        waitFor(() -> shown(main).contains("黄瓜"));
        // The third tab's current fragment is PurchaseHallActivity, as named.
        assertTrue(bar(main).getCurrentFragment() instanceof PurchaseHallActivity);

        tap(main.findViewById(R.id.ll_bottom_four));
        waitFor(() -> bar(main).getCurrentFragment() instanceof MarketFragment && shown(main).contains("行情"));
        // The market tab asks for location with a dialog, which is dismissed so it does not cover
        // later taps.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请允许App获取位置信息"));
        dialog().dismiss();

        // Clears earlier requests so the next read is the user-info request made for the Mine tab.
        StubServer.clear();
        tap(main.findViewById(R.id.ll_bottom_five));
        sent("/api/user/userInfo");
        // The Mine tab shows the nickname and the balance formatted with a yuan sign and two
        // decimals.
        waitFor(() -> shown(main).contains("张三") && shown(main).contains("¥1000.50"));
        assertTrue(bar(main).getCurrentFragment() instanceof FarmerMineFragment);
        assertTrue(main.findViewById(R.id.ll_bottom_five).isSelected());

        // One back press only hints; the app stays.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only toasts a hint and leaves the screen open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** Neither flag "0": no 登记 or 求购 tab, 账本 shows, the start tab is 交售. */
    @Test
    public void otherFlagsShowLedgerTab() {
        // Both flags set to "1" switch the tab set.
        StubServer.answer("/api/user/userInfo", "0", "success",
                "{\"token\":\"stub-token-0001\",\"phone\":\"13800000000\",\"nickName\":\"张三\",\"type\":\"2\","
                        + "\"sytAuctionFlag\":\"1\",\"sytPurchaseFlag\":\"1\",\"address\":{}}");
        Main2Activity main = openMain();
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_one).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_three).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_six).getVisibility());
        // With those flags the start tab is the second one.
        assertTrue(main.findViewById(R.id.ll_bottom_two).isSelected());
        assertTrue(bar(main).getCurrentFragment() instanceof FarmerDealParentFragment);

        tap(main.findViewById(R.id.ll_bottom_six));
        waitFor(() -> bar(main).getCurrentFragment() instanceof FarmerContactsFragment);
        assertTrue(main.findViewById(R.id.ll_bottom_six).isSelected());
    }

    /** A newer version shows on start; 更新 downloads it from the stand-in and hands it to the installer. */
    @Test
    public void updateDownloadsAndInstalls() {
        // Offers version 9.9.9, code 99, not forced, with the APK served from the stub server's
        // files path.
        StubServer.answer("/api/sys/upgrade", "0", "success", "{\"isUpdate\":\"1\",\"isForce\":\"0\",\"versionName\":\"9.9.9\","
                + "\"versionCode\":\"99\",\"apkUrl\":\"" + StubServer.url() + "files/app.apk\",\"upgradePoint\":\"新增行情提醒\"}");
        Context app = RuntimeEnvironment.getApplication();
        // The host's device has shared storage (Environment.isExternalStorageManager reads its first dir).
        ShadowEnvironment.addExternalDir("sdcard");
        // Installs are allowed, so the download can end in the installer intent.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // A Robolectric-built service instance is bound in place of a real one, and its start
        // command is run by hand further down.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.get().onBind(null));

        Main2Activity main = openMain();
        // The upgrade check sends clientType "0".
        assertEquals("0", sent("/api/sys/upgrade").fields.get("clientType"));
        Dialog[] shown = new Dialog[1];
        // The dialog appears after the upgrade answer, so the test polls for it.
        waitFor(() -> (shown[0] = updateDialog()) != null);
        Dialog update = shown[0];
        assertTrue(texts(update.getWindow().getDecorView()).contains("V9.9.9"));
        assertTrue(texts(update.getWindow().getDecorView()).contains("新增行情提醒"));
        TextView right = update.findViewById(R.id.tv_right);
        // The right button accepts the update and starts the download service.
        right.performClick();

        Intent[] started = new Intent[1];
        // Robolectric only records started services, so the start intent is fetched here and its
        // extras checked.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(StubServer.url() + "files/app.apk", started[0].getStringExtra("file_url"));
        assertEquals("商易通货主", started[0].getStringExtra("file_name"));
        // Runs the recorded start intent on the prepared service.
        service.withIntent(started[0]).startCommand(0, 1);

        Intent[] install = new Intent[1];
        // The finished download leads to an ACTION_VIEW intent with the APK type, which hands the
        // file to the installer.
        waitFor(() -> (install[0] = nextScreen()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The button ends showing 100 percent progress.
        assertEquals("下载进度100%", right.getText().toString());
        // The file is named after the file_name extra plus ".apk" and sits in the app's external
        // Downloads directory.
        File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "商易通货主.apk");
        assertTrue(apk.length() > 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The download's notification, id 2, ends titled 下载完成.
        Notification done = shadowOf(notifications).getNotification(2);
        assertEquals("下载完成", shadowOf(done).getContentTitle().toString());
    }

    /** 以后再说 on a non-forced update keeps it from showing on the next start; Mine's check says up to date. */
    @Test
    public void laterIsNotOfferedAgainAndManualCheck() {
        // Offers a non-forced 9.9.8 with no versionCode.
        StubServer.answer("/api/sys/upgrade", "0", "success", "{\"isUpdate\":\"1\",\"isForce\":\"0\",\"versionName\":\"9.9.8\","
                + "\"apkUrl\":\"" + StubServer.url() + "files/app.apk\",\"upgradePoint\":\"新增行情提醒\"}");
        openMain();
        Dialog[] shown = new Dialog[1];
        waitFor(() -> (shown[0] = updateDialog()) != null);
        // The left button is 以后再说; it closes the dialog.
        shown[0].findViewById(R.id.tv_left).performClick();
        assertFalse(shown[0].isShowing());

        StubServer.clear();
        // A fresh launch still asks for the upgrade but must not show the dialog again.
        Main2Activity again = launch(Main2Activity.class);
        sent("/api/sys/upgrade");
        waitFor(() -> true);
        assertNull(updateDialog());

        // reset drops the overridden upgrade answer before the manual check from Mine.
        StubServer.reset();
        tap(again.findViewById(R.id.ll_bottom_five));
        waitFor(() -> shown(again).contains("张三"));
        // Tapping ll_feedback triggers the version check, as the expected toast shows.
        tap(again.findViewById(R.id.ll_feedback));
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A push arriving while the app runs (PushHelper's handler) shows as a banner on Main2. */
    @Test
    public void pushShowsBanner() throws Exception {
        Main2Activity main = openMain();
        // Installs the app's push handler; dealing a notification message through it shows a
        // banner as "title | text".
        PushHelper.init(main);
        UMessage message = new UMessage(new JSONObject("{\"body\":{\"title\":\"成交通知\",\"text\":\"您的西红柿已成交\"}}"));
        PushAgent.getInstance(main).getMessageHandler().dealWithNotificationMessage(main, message);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("成交通知 | 您的西红柿已成交"));

        // A message without a title still shows its text.
        PushAgent.getInstance(main).getMessageHandler().dealWithNotificationMessage(main,
                new UMessage(new JSONObject("{\"body\":{\"text\":\"新的求购\"}}")));
        // A message without a title shows its text alone.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("新的求购"));
    }

    /** MQTT: messages published to the farmer's topics reach the bus; the open deal and purchase lists reload. */
    @Test
    public void mqttMessagesRefreshLists() throws Exception {
        Main2Activity main = openMain();
        // Subscribes a test listener on RxBus to capture what the app posts from MQTT.
        Listener listener = new Listener();
        RxBus.get().register(listener);
        // Needs an MQTT broker on local port 1883; the nanoTime suffix keeps the client id unique
        // among clients of that broker.
        MqttClient publisher = new MqttClient("tcp://127.0.0.1:1883", "test-publisher-" + System.nanoTime(), new MemoryPersistence());
        publisher.connect();
        try {
            // Opening tabs two and three first makes each list load once, so their reloads can be
            // seen later.
            tap(main.findViewById(R.id.ll_bottom_two));
            sent("/api/farmer/trade/today");
            tap(main.findViewById(R.id.ll_bottom_three));
            sent("/api/purchaseFarmer/list");
            waitFor(() -> true);

            // Clears recorded requests so the later reads see only reloads.
            StubServer.clear();
            String auction = "{\"auctionNo\":\"AU0001\",\"status\":\"2\"}";
            // Publishing sits inside the poll and repeats until the listener gets a message, since
            // the app's subscription may not be ready for the first one; the topic is the per-user
            // auction topic.
            waitFor(() -> publish(publisher, "farmer/auction/13800000000", auction) && !listener.auctions.isEmpty());
            // The payload reaches the bus unchanged.
            assertEquals(auction, listener.auctions.get(0));
            // An auction message also reloads today's deal list.
            sent("/api/farmer/trade/today");

            // A purchase message reloads the purchase list.
            waitFor(() -> publish(publisher, "farmer/purchase", "{\"purchaseNo\":\"P0002\"}")
                    && StubServer.last("/api/purchaseFarmer/list") != null);
        } finally {
            // Runs on failure too, so the listener and the broker connection are always released.
            RxBus.get().unregister(listener);
            publisher.disconnect();
            publisher.close();
        }
    }

    /** The update dialog (layout activity_upgrade) if one is showing. */
    private static Dialog updateDialog() {
        // getShownDialogs also returns dialogs already dismissed, so each one must still be
        // showing and contain the version view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_version) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Publishes at QoS 1, not retained, and returns true so it can serve as a waitFor condition.
     */
    private static boolean publish(MqttClient client, String topic, String payload) {
        try {
            client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
            return true;
        } catch (MqttException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Collects, in arrival order, each payload posted on the bus under refresh_sale_manage_mqtt.
     */
    public static class Listener {
        final List<String> auctions = new ArrayList<>();

        @Subscribe(tags = {@Tag("refresh_sale_manage_mqtt")})
        public void auction(String payload) {
            auctions.add(payload);
        }
    }
}
