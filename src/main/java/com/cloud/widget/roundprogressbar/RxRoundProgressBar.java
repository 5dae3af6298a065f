/*
 * Draws a pill-shaped track across the padded area and, over it, a shorter pill whose length
 * follows the progress. Each setter stores its value and calls invalidate, so the next onDraw
 * repaints with it. One Paint and one RectF are reused on every draw instead of being allocated
 * inside onDraw.
 */
package com.cloud.widget.roundprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress bar; progress runs from 0 to 100.
 */
public class RxRoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private int progressColor = Color.parseColor("#22D59D");
    private int backgroundColor = Color.parseColor("#EEEEEE");

    public RxRoundProgressBar(Context context) {
        super(context);
    }

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A corner radius of half the height makes both ends fully round.
        float radius = height / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // At zero only the track is drawn; otherwise the minimum width below would still paint a
        // round dot.
        if (progress > 0) {
            // Only the right edge changes; left, top and bottom keep the track's values. The fill
            // is at least height wide so a small value still shows a whole round cap: with width
            // 300 and height 20, progress 2 gives 6, raised to 20, while progress 50 gives 150.
            rect.right = getPaddingLeft() + Math.max(height, width * progress / 100f);
            paint.setColor(progressColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
