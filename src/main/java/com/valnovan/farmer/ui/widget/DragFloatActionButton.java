package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button that can be dragged around inside its parent. A touch that moves less than the
 * touch slop is a normal tap and reaches the click listener; a drag moves the button and does not
 * click.
 */
public class DragFloatActionButton extends AppCompatImageView {

    private int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean isDrag;

    public DragFloatActionButton(Context context) {
        super(context);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = lastX = rawX;
                downY = lastY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag) {
                    if (Math.abs(rawX - downX) < touchSlop && Math.abs(rawY - downY) < touchSlop) {
                        break;
                    }
                    isDrag = true;
                    // The press that began as a possible tap is cancelled, so no click or long
                    // click follows the drag.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                float x = getX() + rawX - lastX;
                float y = getY() + rawY - lastY;
                View parent = (View) getParent();
                if (parent != null) {
                    // Kept fully inside the parent.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                lastX = rawX;
                lastY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrag) {
                    isDrag = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
