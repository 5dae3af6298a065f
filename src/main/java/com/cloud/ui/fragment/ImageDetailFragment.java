/*
 * Builds its view in code rather than from a layout: a black full-size frame holding an image
 * loaded from the URL argument and, when a time argument is present, a white label near the
 * bottom. Callers create it through newInstance, which stores both values in the arguments so they
 * survive recreation of the fragment.
 */
package com.cloud.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cloud.utils.UiUtils;
import com.cloud.utils.glide.GlideUtils;

/**
 * One page of the image pager: the image fitted to the screen, with its time below.
 */
public class ImageDetailFragment extends Fragment {

    private static final String KEY_URL = "url";
    private static final String KEY_TIME = "createTime";

    public static ImageDetailFragment newInstance(String imageUrl, String createTime) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, imageUrl);
        args.putString(KEY_TIME, createTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments act as an empty bundle, so URL and time read as null instead of
        // throwing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);

        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The activity is passed as the load context; the URL may be null when no argument was
        // given.
        GlideUtils.lImg(getActivity(), args.getString(KEY_URL), image);

        String createTime = args.getString(KEY_TIME);
        // No label is added when the time is null or empty, leaving only the image.
        if (!TextUtils.isEmpty(createTime)) {
            TextView time = new TextView(inflater.getContext());
            time.setTextColor(Color.WHITE);
            time.setTextSize(14);
            time.setText(createTime);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 40 dp is converted to pixels for the current screen density before use as the bottom
            // margin.
            params.bottomMargin = UiUtils.dp2Px(inflater.getContext(), 40);
            root.addView(time, params);
        }
        return root;
    }
}
