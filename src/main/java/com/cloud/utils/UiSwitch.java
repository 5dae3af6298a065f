/*
 * Builds and sends intents for screens, with or without extras and with or without a result, and
 * opens the full-screen image pager from a list of URLs. All starts go through one private
 * builder, which adds the extras and the new-task flag.
 */
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valnovan.farmer.ui.activity.ImagePagerActivity2;
import com.valnovan.farmer.ui.bean.WeightImgBean;

import java.util.ArrayList;

/**
 * Starts screens. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK.
 */
public final class UiSwitch {

    /**
     * Only static helpers; no instances.
     */
    private UiSwitch() {
    }

    public static void single(Context context, Class<?> cls) {
        bundle(context, cls, null);
    }

    public static void bundle(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(intent(context, cls, bundle));
    }

    /**
     * Takes an Activity, because only an activity can receive the result through onActivityResult.
     */
    public static void singleRes(Activity activity, Class<?> cls, int requestCode) {
        bundleRes(activity, cls, null, requestCode);
    }

    public static void bundleRes(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode);
    }

    /**
     * Shows the images at urls in the full-screen pager, starting at position.
     */
    public static void imageBrowser(Context context, ArrayList<String> urls, int position) {
        // Each URL is wrapped in a pager bean with only its image URL set; a null list gives an
        // empty pager.
        ArrayList<WeightImgBean.ListGrossBean> list = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                WeightImgBean.ListGrossBean bean = new WeightImgBean.ListGrossBean();
                bean.imageUrl = url;
                list.add(bean);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ImagePagerActivity2.EXTRA_IMAGE_URLS, list);
        bundle.putInt(ImagePagerActivity2.EXTRA_IMAGE_INDEX, position);
        // The pager is given an empty title.
        bundle.putString("title", "");
        bundle(context, ImagePagerActivity2.class, bundle);
    }

    private static Intent intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a context that is not an Activity without this flag makes
        // Android throw.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
