package com.cloud.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.drawable.Drawable;

/**
 * Image loading with Glide. Calls for a finishing or destroyed activity are ignored; a null or
 * empty url shows the placeholder.
 */
public class GlideUtils {

    private static final int PLACEHOLDER = Color.parseColor("#EEEEEE");

    public static void lImg(Context context, String url, ImageView iv) {
        lImg(context, url, iv, false);
    }

    /**
     * circle crops the image to a circle.
     */
    public static void lImg(Context context, String url, ImageView iv, boolean circle) {
        RequestManager manager = with(context);
        if (manager == null || iv == null) {
            return;
        }
        RequestBuilder<Drawable> builder = manager.load(url).placeholder(new ColorDrawable(PLACEHOLDER)).error(new ColorDrawable(PLACEHOLDER));
        if (circle) {
            builder = builder.circleCrop();
        }
        builder.into(iv);
    }

    /**
     * Avatar, for RoundImageView targets, which do the rounding themselves.
     */
    public static void lAvatar(Context context, String url, ImageView iv) {
        lImg(context, url, iv, false);
    }

    /**
     * Avatar in a plain ImageView, cropped to a circle.
     */
    public static void lAvatar2(Context context, String url, ImageView iv) {
        lImg(context, url, iv, true);
    }

    private static RequestManager with(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
        }
        return Glide.with(context);
    }
}
