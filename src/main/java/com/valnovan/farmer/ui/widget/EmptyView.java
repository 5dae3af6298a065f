package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.UiUtils;

/**
 * Placeholder shown by a list when it has no items: an optional picture above a grey hint text.
 * The setters return this view so they can be chained after the constructor, e.g.
 * {@code new EmptyView(ctx).setText("暂无数据").setHeight(200)}.
 */
public class EmptyView extends LinearLayout {

    private ImageView ivEmpty;
    private TextView tvEmpty;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Fills the list's empty area until setHeight gives it a fixed height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = UiUtils.dp2Px(context, 20);
        setPadding(padding, padding, padding, padding);

        ivEmpty = new ImageView(context);
        // Hidden until setImg gives it a picture.
        ivEmpty.setVisibility(GONE);
        addView(ivEmpty, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvEmpty = new TextView(context);
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setTextColor(Color.parseColor("#999999"));
        tvEmpty.setTextSize(14);
        tvEmpty.setText("暂无数据");
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = UiUtils.dp2Px(context, 10);
        addView(tvEmpty, textParams);
    }

    public EmptyView setText(String text) {
        tvEmpty.setText(text);
        return this;
    }

    /**
     * Shows the given drawable above the text.
     */
    public EmptyView setImg(int drawableRes) {
        ivEmpty.setImageResource(drawableRes);
        ivEmpty.setVisibility(VISIBLE);
        return this;
    }

    public EmptyView setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    /**
     * Fixes the height in dp, e.g. 200 for an empty list under a tall header, instead of filling
     * the list.
     */
    public EmptyView setHeight(int heightDp) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = UiUtils.dp2Px(getContext(), heightDp);
        setLayoutParams(params);
        return this;
    }
}
