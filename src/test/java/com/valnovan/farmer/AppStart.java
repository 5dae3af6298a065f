package com.valnovan.farmer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valnovan.farmer.ui.activity.SplashActivity;

import org.junit.Test;

/**
 * The README's start: Robolectric creates App from the manifest and launches the launcher
 * activity against the stand-in backend; this prints what each screen shows and each screen the
 * app moves to. On a first launch it accepts the privacy guide as a user would;
 * -Dstart.login=true starts as a user who logged in before.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        if (Boolean.getBoolean("start.login")) {
            login();
        }
        Activity screen = launch(SplashActivity.class);
        for (int hop = 0; hop < 8 && screen != null; hop++) {
            System.out.println("screen: " + screen.getClass().getSimpleName());
            waitFor(() -> true);
            System.out.println("  shows: " + texts(screen.getWindow().getDecorView()));
            Dialog dialog = dialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
                View sure = dialog.findViewById(R.id.tv_sure);
                if (sure != null) {
                    System.out.println("  press: 同意");
                    sure.performClick();
                }
            }
            Intent next = waitForNext();
            screen = next == null ? null : follow(next);
        }
    }

    private static Intent waitForNext() {
        Intent[] next = new Intent[1];
        try {
            waitFor(() -> (next[0] = nextScreen()) != null);
        } catch (AssertionError stays) {
            return null;
        }
        return next[0];
    }
}
