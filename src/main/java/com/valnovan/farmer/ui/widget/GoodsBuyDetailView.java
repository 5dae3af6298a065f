package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valnovan.farmer.R;

public class GoodsBuyDetailView extends LinearLayout {
    public GoodsBuyDetailView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GoodsBuyDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GoodsBuyDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * The layout is inflated with this view as its root. The bound fields point into that tree,
     * which is added to this view.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        ButterKnife.bind(this, this.inflate(getContext(), R.layout.view_goods_buy_detail, this));
    }

}
