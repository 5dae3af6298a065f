/*
 * Wraps a PopupWindow around one content view and offers preset placements. showAtLocation,
 * showFromBottom and showFromTop each build a new PopupWindow through initPopupWindow before
 * showing it. showAsDropDown, showAsPopUp, dismiss and setCancelable act on the window already
 * held, so one of those calls or initPopupWindow must come first. isCancel is only read while a
 * window is being built.
 */
package com.valnovan.farmer.ui.widget;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valnovan.farmer.R;

public class CustomPopupWindow {

    private static final int TYPE_MATCH_PARENT = 0;
    private static final int TYPE_WRAP_CONTENT = 1;

    private PopupWindow mPopupWindow;
    private View popupView;
    /**
     * Decides outside-touch behaviour for windows built later; it starts as true.
     */
    private boolean isCancel = true;

    public CustomPopupWindow() {
    }

    public CustomPopupWindow(View view) {
        this.popupView = view;
    }

    public void setPopupView(View view) {
        this.popupView = view;
    }

    public void showAsDropDown(View view) {
        mPopupWindow.showAsDropDown(view);
    }

    public void showAsDropDown(View view, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(view, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        initPopupWindow(TYPE_WRAP_CONTENT);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void showAsPopUp(View parent) {
        showAsPopUp(parent, 0, 10);
    }

    /**
     * Measures the content with no size limits to learn its natural height. It then places the
     * window's top-left so that its bottom sits yOffset pixels above the parent. A parent at
     * window y 800, with content 300 tall and the default offset 10, gives y 490.
     */
    public void showAsPopUp(View parent, int xOffset, int yOffset) {
        mPopupWindow.setAnimationStyle(R.style.AnimationUpPopup);
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = popupView.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        mPopupWindow.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, location[0] + xOffset, location[1] - height - yOffset);
    }


    public void showFromBottom(View parent) {
        initPopupWindow(TYPE_MATCH_PARENT);
        mPopupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    public void showFromTop(View parent) {
        initPopupWindow(TYPE_MATCH_PARENT);
        mPopupWindow.setAnimationStyle(R.style.AnimationFromTop);
        mPopupWindow.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, 0, getStatusBarHeight());
    }

    /**
     * Acts on the current window only; setCancel changes the setting for windows built later.
     */
    public void setCancelable(boolean cancelable) {
        if (cancelable) {
            mPopupWindow.setOutsideTouchable(true);
        } else {
            mPopupWindow.setOutsideTouchable(false);
        }
    }

    /**
     * Each call replaces mPopupWindow with a new window, so a window shown earlier is no longer
     * reachable through this object. Type 0 fills the screen, type 1 spans the width and wraps the
     * height, and type 2 wraps both.
     */
    public void initPopupWindow(int type) {
        if (type == TYPE_MATCH_PARENT) {
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (type == TYPE_WRAP_CONTENT) {
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (type == 2) {
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(isCancel);
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Approximates the status bar as 25 dp using the system display density; for example, density
     * 3.0 gives 75 px. showFromTop uses it as the top offset.
     */
    private int getStatusBarHeight() {
        return Math.round(Resources.getSystem().getDisplayMetrics().density * 25.0F);
    }

    /**
     * Returns null until a window has been built.
     */
    public PopupWindow getmPopupWindow() {
        return mPopupWindow == null ? null : mPopupWindow;
    }
}
