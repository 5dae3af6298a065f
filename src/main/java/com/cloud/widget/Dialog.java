/*
 * Keeps at most one progress dialog, in static fields shared across the app. showProgressingDialog
 * either updates the dialog already showing for the same activity, or dismisses the old one and
 * builds a new spinner box in code. dismissProgressDialog moves to the main thread and then clears
 * dialog, tvMsg and host together, so they are set and cleared as a group.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cloud.utils.UiUtils;

/**
 * The one shared progress dialog: a spinner with an optional message.
 */
public class Dialog {

    private static android.app.Dialog dialog;
    private static TextView tvMsg;
    /**
     * The activity that owns the current dialog. It is compared by identity, so a call from
     * another activity replaces the dialog instead of reusing it.
     */
    private static Context host;

    public static void showProgressingDialog(Context context) {
        showProgressingDialog(context, null);
    }

    public static void showProgressingDialog(Context context, String msg) {
        showProgressingDialog(context, msg, true);
    }

    /**
     * cancelable false keeps the back key from closing it. Only an Activity can host it.
     */
    public static void showProgressingDialog(Context context, String msg, boolean cancelable) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // Reusing the showing dialog only updates the message and whether it can be cancelled, so
        // repeated calls from one activity never stack dialogs.
        if (dialog != null && dialog.isShowing() && host == context) {
            setMsg(msg);
            dialog.setCancelable(cancelable);
            return;
        }
        // A dialog left from another activity, or one no longer showing, is torn down first so the
        // static fields point only at the new one.
        dismiss();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = UiUtils.dp2Px(context, 20);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(UiUtils.dp2Px(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(UiUtils.dp2Px(context, 8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(14);
        tvMsg.setPadding(0, UiUtils.dp2Px(context, 10), 0, 0);
        box.addView(tvMsg);
        setMsg(msg);

        host = context;
        dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Zero dim leaves the screen behind unshaded, so only the rounded translucent box
            // stands out.
            window.setDimAmount(0f);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Safe from any thread and when nothing is showing.
     */
    public static void dismissProgressDialog() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismiss();
        } else {
            // Dialog work belongs on the main thread, so callers on other threads post the
            // dismissal instead of running it.
            new Handler(Looper.getMainLooper()).post(Dialog::dismiss);
        }
    }

    private static void setMsg(String msg) {
        tvMsg.setText(msg);
        // An empty or null message hides the text view, which shrinks the box to the spinner
        // alone.
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window's activity is already gone.
            }
            dialog = null;
            tvMsg = null;
            host = null;
        }
    }
}
