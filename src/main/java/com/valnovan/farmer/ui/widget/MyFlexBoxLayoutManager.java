package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * FlexboxLayoutManager for the feature tag rows. The base class reads every child's params as
 * FlexboxLayoutManager.LayoutParams, but it inherits RecyclerView's generateLayoutParams, which
 * returns plain RecyclerView.LayoutParams for item views inflated by an adapter; the cast then
 * fails while laying out. This override converts such params instead.
 */
public class MyFlexBoxLayoutManager extends FlexboxLayoutManager {

    public MyFlexBoxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }
}
