package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Placeholder for the history-deal filter dialog of the deal page. FarmerDealFragment only
 * constructs it and keeps the reference; nothing shows it or sets anything on it, so it has no
 * content of its own.
 */
public class DialogHistoryDeal extends LinearLayout {

    public DialogHistoryDeal(Context context) {
        super(context);
    }
}
