/*
 * Builds a horizontal row of two text views: a grey title sized to its text on the left, and a
 * darker value on the right that takes the remaining width and ends flush right. When inflated
 * from XML, the title text comes from android:text; code can fill both views through the getters.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.UiUtils;

/**
 * One label/value row of the withdrawal detail: the title on the left (from android:text in XML,
 * or set through getTvTitle) and the value on the right. Not to be confused with the MVP view
 * interface ui.view.WithdrawResultView.
 */
public class WithdrawResultView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvContent;

    public WithdrawResultView(Context context) {
        super(context);
        init(context, null);
    }

    public WithdrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Shared by both constructors; attrs is null when the view is built in code, so the title then
     * starts empty.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UiUtils.dp2Px(context, 15);
        setPadding(padding, UiUtils.dp2Px(context, 10), padding, UiUtils.dp2Px(context, 10));

        tvTitle = new TextView(context);
        // A bare setTextSize value is read as sp, so both texts scale with the user's font
        // setting.
        tvTitle.setTextSize(14);
        tvTitle.setTextColor(Color.parseColor("#999999"));
        if (attrs != null) {
            // Reads only android:text; the TypedArray must be recycled once the value is taken.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            tvTitle.setText(a.getText(0));
            a.recycle();
        }
        addView(tvTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextSize(14);
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setGravity(Gravity.END);
        // Zero width with weight 1 gives the value all the space the title leaves, so a long value
        // wraps instead of pushing the title out.
        LayoutParams contentParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        contentParams.leftMargin = UiUtils.dp2Px(context, 10);
        addView(tvContent, contentParams);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
