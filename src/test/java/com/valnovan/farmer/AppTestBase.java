package com.valnovan.farmer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in backend on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static Process broker;

    @BeforeClass
    public static void startServer() throws Exception {
        synchronized (System.class) {
            if (System.getProperty("farmer.port") == null) {
                // A free port of this machine for each test JVM; the app's settings point at it.
                int port;
                try (ServerSocket free = new ServerSocket(0)) {
                    port = free.getLocalPort();
                }
                System.setProperty("farmer.port", String.valueOf(port));
                System.setProperty("farmer.base_url", "http://127.0.0.1:" + port);
                System.setProperty("okgo.redirect", "http://127.0.0.1:" + port);
            }
        }
        StubServer.start();
        startBroker();
    }

    /** Debian's mosquitto on this machine's MQTT port, unless one already listens there. */
    private static synchronized void startBroker() throws Exception {
        if (brokerUp()) {
            return;
        }
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", "1883")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
        for (int i = 0; i < 50 && !brokerUp(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean brokerUp() {
        try (Socket socket = new Socket("127.0.0.1", 1883)) {
            return true;
        } catch (IOException closed) {
            return false;
        }
    }

    @Before
    public void resetServer() {
        StubServer.reset();
        // A fresh bus: screens left open by earlier tests hear nothing.
        ReflectionHelpers.setStaticField(RxBus.class, "sBus", null);
        enableClicks();
        // PictureSelector queues its configs statically.
        SelectorProviders.getInstance().reset();
    }

    /**
     * Lets the next tap through: the click guards keep static times and flags from earlier taps
     * and tests, while Robolectric restarts its clock for each test.
     */
    protected static void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    /** A user's tap a while after the last one: the looper runs before and after it. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action with the server out of reach, and waits for the failure to be told. */
    protected static void networkDown(Runnable action) {
        String server = System.getProperty("farmer.base_url");
        System.setProperty("farmer.base_url", "http://127.0.0.1:1");
        try {
            action.run();
            waitFor(() -> ShadowToast.showedToast("网络异常，请检查网络"));
        } finally {
            System.setProperty("farmer.base_url", server);
        }
    }

    /** A user who accepted the privacy guide and holds a token. */
    protected static void login() {
        SPUtil.putBoolean("already_open", true);
        SPUtil.putString("token", "stub-token-0001");
        SPUtil.putString("phone", "13800000000");
    }

    /** Runs the main looper, its clock going on, until the condition holds: requests answer on worker threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the app's request to a path to be answered and returns it. */
    protected static StubServer.Request sent(String path) {
        StubServer.Request[] request = new StubServer.Request[1];
        waitFor(() -> (request[0] = StubServer.last(path)) != null);
        // The answer is sent: let the app take it on its worker thread and hand it to the screen.
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request[0];
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen the app started, or null. */
    protected static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) {
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The visible texts under a view, joined by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(out.length() > 0 ? " | " : "").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
