package com.valnovan.farmer.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Centered dialog for changing the farmer's own offered price. It is DialogChangePrice (same
 * layout, binding and checks; the valid price goes to the listener as a String with position 0)
 * with its own title and without the boss's price row.
 */
public class DialogEditPrice extends DialogChangePrice {

    public DialogEditPrice(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        // ButterKnife finds no binding for this class and uses DialogChangePrice's.
        super.onCreate();
        tvTitle.setText("修改出价");
        tvBossPrice.setVisibility(GONE);
    }
}
