/*
 * Gives each grid cell left, right and top offsets so the gaps between columns and between rows
 * are even, with no gap on the outer left, right, top or bottom edge, and paints those gaps in one
 * colour. onDraw calls getItemOffsets again for each visible child, so the painted strips always
 * match the space the layout left. The span count comes from a GridLayoutManager, and any other
 * layout manager counts as one column, which leaves only the row gaps. Instances come only from
 * Builder, whose colour stays fully transparent unless setColorResource is called.
 */
package com.valnovan.farmer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (none on the outer edges), filled with a colour.
 * Built with {@link Builder}.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final float horizontalSpan;
    private final float verticalSpan;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GridItemDecoration(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        // Position modulo span count gives the column, which holds only while every item takes a
        // single span.
        int column = position % spanCount;
        // Each cell gives up the same total width, so columns stay equally wide.
        int left = Math.round(column * horizontalSpan / spanCount);
        // With 3 columns and a 30 px gap, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Every cell gives up 20 px, and each neighbouring right
        // plus left adds up to 30.
        int right = Math.round(horizontalSpan - (column + 1) * horizontalSpan / spanCount);
        // Only the first row, positions below the span count, has no top gap; the bottom is always
        // 0, so nothing is added under the last row.
        int top = position >= spanCount ? Math.round(verticalSpan) : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The same Rect is reused for each child, and getItemOffsets overwrites all four sides
            // each time.
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            if (offsets.left > 0) {
                // The side strips start at the top of the row gap, so together with the top strip
                // they cover the corners between cells.
                c.drawRect(l - offsets.left, t - offsets.top, l, b, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(r, t - offsets.top, r + offsets.right, b, paint);
            }
            if (offsets.top > 0) {
                c.drawRect(l - offsets.left, t - offsets.top, r + offsets.right, t, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private float horizontalSpan;
        private float verticalSpan;
        /**
         * Fully transparent by default, so without setColorResource the gaps show whatever lies
         * behind the list.
         */
        private int color = 0x00000000;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Gap between columns, in px.
         */
        public Builder setHorizontalSpan(float horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        /**
         * Gap between rows, in px.
         */
        public Builder setVerticalSpan(float verticalSpan) {
            this.verticalSpan = verticalSpan;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            // The resource is turned into a colour int here, through the builder's context.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
