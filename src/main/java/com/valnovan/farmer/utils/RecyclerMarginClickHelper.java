package com.valnovan.farmer.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.R;

/**
 * A RecyclerView nested in a list row swallows taps, so the row's own click never fires there.
 * This forwards a tap on the list's blank area, or on a child that is not clickable itself, to a
 * listener.
 */
public class RecyclerMarginClickHelper {

    /**
     * Safe to call on every bind: one touch listener per RecyclerView, whose click target is
     * replaced. The listener is kept in a tag of the RecyclerView, so it goes with the view.
     */
    public static void setOnMarginClickListener(RecyclerView recyclerView, View.OnClickListener listener) {
        TapListener tapListener = (TapListener) recyclerView.getTag(R.id.margin_click_listener);
        if (tapListener == null) {
            tapListener = new TapListener(recyclerView);
            recyclerView.setTag(R.id.margin_click_listener, tapListener);
            recyclerView.addOnItemTouchListener(tapListener);
        }
        tapListener.clickListener = listener;
    }

    private static class TapListener extends RecyclerView.SimpleOnItemTouchListener {
        private final GestureDetector detector;
        private View.OnClickListener clickListener;

        TapListener(RecyclerView recyclerView) {
            detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (clickListener != null && (child == null || !child.isClickable())) {
                        clickListener.onClick(recyclerView);
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            detector.onTouchEvent(e);
            return false;
        }
    }
}
