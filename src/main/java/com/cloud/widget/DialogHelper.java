/*
 * Wraps one android.app.Dialog per instance behind a chained API. init must be called first,
 * because it creates the dialog and stores the context. setContentView must come before any view
 * setter, since getView looks ids up in contentView. The cancel flags are only stored until show
 * applies them, and show then sizes the window by gravity.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Fluent builder over a dialog: init, setContentView, set the views by id, show. A click set
 * through setOnClickListener first closes the dialog.
 */
public class DialogHelper {

    private Context context;
    private android.app.Dialog dialog;
    private View contentView;
    /**
     * Stored so that show can choose between a full-width bottom sheet and a centred window 4/5 of
     * the screen wide.
     */
    private int gravity = Gravity.CENTER;
    private boolean cancelable = true;
    private boolean cancelOutside = true;

    /**
     * gravity places the window, e.g. Gravity.CENTER or Gravity.BOTTOM.
     */
    public DialogHelper init(Context context, int gravity) {
        this.context = context;
        this.gravity = gravity;
        dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
        }
        return this;
    }

    public DialogHelper setContentView(int layoutResId) {
        // The layout is inflated with a null parent, so layout params on its root are not applied;
        // the window size comes from show instead.
        return setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
    }

    public DialogHelper setContentView(View view) {
        contentView = view;
        dialog.setContentView(view);
        return this;
    }

    public DialogHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public DialogHelper setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * true hides the view (GONE), false shows it.
     */
    public DialogHelper setGone(int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * true shows the view, false hides it (GONE).
     */
    public DialogHelper setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * A click closes the dialog and then calls listener; a null listener only closes it.
     */
    public DialogHelper setOnClickListener(int viewId, final View.OnClickListener listener) {
        // Dismiss runs before the listener, so a listener that opens another dialog or finishes
        // the activity does so after this one is gone.
        getView(viewId).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public DialogHelper setAdapter(int recyclerViewId, List data, BaseQuickAdapter adapter) {
        RecyclerView recyclerView = getView(recyclerViewId);
        // A layout manager already set in XML or by the caller is kept; only a missing one is
        // replaced with a vertical list.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        recyclerView.setAdapter(adapter);
        adapter.setList(data);
        return this;
    }

    /**
     * Whether a tap outside closes the dialog.
     */
    public DialogHelper cancelOutside(boolean cancelable) {
        cancelOutside = cancelable;
        return this;
    }

    /**
     * Whether the back key closes the dialog.
     */
    public DialogHelper setCancle(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogHelper show() {
        // A finishing or destroyed activity gets no window. The call returns quietly and the
        // dialog stays unshown.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return this;
        }
        dialog.setCancelable(cancelable);
        // Outside taps close the dialog only if the back key may too. With setCancle(false),
        // cancelOutside(true) still leaves the dialog open.
        dialog.setCanceledOnTouchOutside(cancelable && cancelOutside);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            if (gravity == Gravity.BOTTOM) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Bottom dialogs span the full width and slide in like the soft keyboard.
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            } else {
                // Every other gravity gets 4/5 of the screen width, so a screen 1080px wide gives
                // 864px.
                window.setLayout(screenWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return this;
    }

    /**
     * Safe when the dialog is not showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window's activity is already gone.
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The result is cast to whatever type the caller assigns it to. A wrong type fails with
        // ClassCastException at the call site, and an unknown id returns null.
        return (T) contentView.findViewById(viewId);
    }
}
