/*
 * Reserves a gap of dividerHeight after each item in getItemOffsets and paints a filled rectangle
 * into that gap in onDraw. Both methods share isLast, so the item that gets no gap is also the one
 * that gets no line.
 */
package com.valnovan.farmer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a given height and colour between the rows of a vertical list (orientation 0, as all
 * callers pass). Vertical orientation (1) draws it between columns instead. No divider follows the
 * last item. The margins inset the line from the list's left and right (top and bottom) edges.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int marginStart;
    private final int marginEnd;
    private final int dividerHeight;
    /**
     * Fill style and colour are set once in the constructor, so every divider is a solid
     * rectangle.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomDividerItemDecoration(Context context, int orientation, int dividerHeight, int color) {
        this(context, orientation, 0, 0, dividerHeight, color);
    }

    /**
     * One margin, on the start side only.
     */
    public CustomDividerItemDecoration(Context context, int orientation, int margin, int dividerHeight, int color) {
        this(context, orientation, margin, 0, dividerHeight, color);
    }

    public CustomDividerItemDecoration(Context context, int orientation, int marginStart, int marginEnd, int dividerHeight, int color) {
        this.orientation = orientation;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A missing adapter or a view without an adapter position, such as one being removed, is
        // treated as last, so it gets neither a gap nor a line. With five items, position 4 is
        // last.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 1) {
            // The gap goes on the right of each item, matching the rectangle drawn from
            // child.getRight() in onDraw.
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            // The gap goes below each item, so the rectangle drawn from the child's bottom falls
            // inside it.
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are walked, so dividers are drawn just for the items on screen.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 1) {
                // The child's margin and its translation are added so the line stays in the gap
                // while an item animation moves the view.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // In this case the margins inset the line from the list's top and bottom padding
                // edges.
                int top = parent.getPaddingTop() + marginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - marginEnd;
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            } else {
                // The child's bottom margin and its translation are added so the line moves with
                // the item during animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                int left = parent.getPaddingLeft() + marginStart;
                // Right edge is the list width less its right padding and marginEnd. For example,
                // width 1080, padding 0 and marginEnd 30 end the line at 1050.
                int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        }
    }
}
