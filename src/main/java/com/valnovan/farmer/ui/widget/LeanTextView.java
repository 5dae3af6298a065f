package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn slanted like a rubber stamp, used for the cancel time printed over a voided
 * bill. Only the drawing is rotated; measuring and setText work as in a plain TextView.
 */
public class LeanTextView extends TextView {

    /**
     * Rotation in degrees; negative tilts the text up to the right.
     */
    private static final float DEGREES = -20f;

    public LeanTextView(Context context) {
        super(context);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Rotates about the centre, so the text stays inside the view's own area.
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
