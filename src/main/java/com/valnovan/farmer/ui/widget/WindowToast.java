/*
 * Adds the banner straight into the activity's decor view, above all content, and later removes it
 * there. No static state is kept, so calls made close together add banners at the same spot, drawn
 * over one another. All timing runs on the banner's own queue: post starts the slide-in after
 * layout, postDelayed hides it after SHOW_MILLIS, and a tap cancels that timer and hides at once.
 * The fallback toast puts title and text on two lines, or shows the text alone when the title is
 * empty.
 */
package com.valnovan.farmer.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cloud.utils.UiUtils;

/**
 * Banner for an in-app push message: a card with the title and text slides in at the top of the
 * activity window and goes away after a few seconds or when tapped. With a non-activity context
 * it falls back to a plain toast.
 */
public class WindowToast {

    /**
     * Counted from when showToast posts it, so it includes the 200ms slide-in.
     */
    private static final long SHOW_MILLIS = 3000;

    public static void showToast(Context context, String title, String text) {
        // A finishing activity also gets the toast, which uses the application context rather than
        // the activity's window.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Toast.makeText(context.getApplicationContext(), TextUtils.isEmpty(title) ? text : title + "\n" + text, Toast.LENGTH_LONG).show();
            return;
        }
        // Relies on the decor view being a FrameLayout; the params below are FrameLayout params
        // with TOP gravity.
        final FrameLayout decor = (FrameLayout) ((Activity) context).getWindow().getDecorView();

        final LinearLayout banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.VERTICAL);
        int padding = UiUtils.dp2Px(context, 14);
        banner.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(UiUtils.dp2Px(context, 8));
        banner.setBackground(bg);
        // Elevation casts a shadow and draws the card above decor children with less elevation.
        banner.setElevation(UiUtils.dp2Px(context, 6));

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(15);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.getPaint().setFakeBoldText(true);
        // An empty title hides its line, so the text starts at the top padding.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        banner.addView(tvTitle);

        TextView tvText = new TextView(context);
        tvText.setText(text);
        tvText.setTextSize(13);
        tvText.setTextColor(Color.parseColor("#666666"));
        // Long text stops at three lines ending in an ellipsis, which keeps the banner's height
        // bounded.
        tvText.setMaxLines(3);
        tvText.setEllipsize(TextUtils.TruncateAt.END);
        banner.addView(tvText);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int margin = UiUtils.dp2Px(context, 10);
        // Below the status bar, estimated as 25dp as in CustomPopupWindow.
        params.setMargins(margin, UiUtils.dp2Px(context, 25) + margin, margin, 0);
        decor.addView(banner, params);

        final Runnable hide = new Runnable() {
            @Override
            public void run() {
                // Skips the animation when the banner has already been taken out of the decor
                // view.
                if (banner.getParent() == null) {
                    return;
                }
                // Moves up by its height plus its top offset; e.g. an 80px tall banner at top
                // 100px goes to -180, which puts its bottom edge at the window's top.
                banner.animate().translationY(-banner.getHeight() - banner.getTop()).setDuration(200)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Removal waits for the end of the animation so that the slide-out
                                // stays visible.
                                decor.removeView(banner);
                            }
                        }).start();
            }
        };
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the pending timer keeps it from running hide a second time later.
                banner.removeCallbacks(hide);
                hide.run();
            }
        });
        // Slides in from above once it has been measured.
        banner.post(new Runnable() {
            @Override
            public void run() {
                // Height and top are zero before layout, which is why this runs in post; the
                // banner starts fully above the window and slides down to its laid-out place.
                banner.setTranslationY(-banner.getHeight() - banner.getTop());
                banner.animate().translationY(0).setDuration(200).start();
            }
        });
        banner.postDelayed(hide, SHOW_MILLIS);
    }
}
