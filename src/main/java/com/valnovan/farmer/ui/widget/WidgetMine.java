/*
 * Builds the row in code when it is created: it reads the icon and title from the tag, then adds
 * an icon view, a title that takes the free width, and a grey arrow. A row without src keeps its
 * icon view gone, so the title starts right at the left padding. No reference to the children is
 * kept and no method here changes them, so icon and title are fixed once the row is built.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.UiUtils;

/**
 * Clickable entry row of the "mine" page: icon, title and a trailing arrow. The icon and title
 * come from the standard android:src and android:text attributes of the XML tag; the host binds
 * the click.
 */
public class WidgetMine extends LinearLayout {

    public WidgetMine(Context context) {
        super(context);
        // Created from code there are no attributes, so the row shows neither an icon nor a title.
        init(context, null);
    }

    public WidgetMine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The children set no listeners, so taps on any part of the row reach the row's own click
        // listener.
        setClickable(true);
        int padding = UiUtils.dp2Px(context, 15);
        setPadding(padding, UiUtils.dp2Px(context, 12), padding, UiUtils.dp2Px(context, 12));

        Drawable icon = null;
        CharSequence title = null;
        if (attrs != null) {
            // The indexes follow the order of the requested attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
            // Both getters return null when the tag omits the attribute, which the icon check and
            // setText below both accept.
            icon = a.getDrawable(0);
            title = a.getText(1);
            a.recycle();
        }

        ImageView ivIcon = new ImageView(context);
        int iconSize = UiUtils.dp2Px(context, 22);
        if (icon != null) {
            ivIcon.setImageDrawable(icon);
        } else {
            // Gone rather than invisible, so the row keeps no space for it and its right margin is
            // skipped too.
            ivIcon.setVisibility(GONE);
        }
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.rightMargin = UiUtils.dp2Px(context, 10);
        addView(ivIcon, iconParams);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(15);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        // Zero width with weight 1 pushes the arrow to the right edge whatever the title's length.
        addView(tvTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView tvArrow = new TextView(context);
        tvArrow.setText(">");
        tvArrow.setTextSize(15);
        tvArrow.setTextColor(Color.parseColor("#CCCCCC"));
        addView(tvArrow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
