// Stand-in for MPAndroidChart's Chart: written from this app's callers; keeps the data it is given
// and draws a plain polyline of the first data set (or the no-data text). A tap highlights the
// entry nearest in x, fires the value-selected listener and draws the marker there. Styling settings
// are accepted and not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    /**
     * Empty by default here, while MPAndroidChart shows "No chart data available." until
     * setNoDataText is called.
     */
    private String noDataText = "";
    private OnChartValueSelectedListener listener;
    private IMarker marker;
    private Highlight highlight;
    private boolean highlightPerTap = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(Description description) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    public void setExtraLeftOffset(float offset) {
    }

    public void setExtraRightOffset(float offset) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Highlights the given entry position; null clears the highlight. */
    public void highlightValue(Highlight highlight) {
        // Only the highlight is stored; the marker's refreshContent is not called, so it keeps its
        // last tapped content, whereas MPAndroidChart refreshes the marker for the highlighted
        // entry on every draw.
        this.highlight = highlight;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    private List<Entry> entries() {
        if (data == null || data.getDataSets().isEmpty() || data.getDataSets().get(0) == null) {
            return null;
        }
        List<Entry> values = data.getDataSets().get(0).getValues();
        return values.isEmpty() ? null : values;
    }

    private float[] bounds(List<Entry> values) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : values) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        minX = xAxis.getAxisMinimum(minX);
        maxX = xAxis.getAxisMaximum(maxX);
        minY = axisLeft.getAxisMinimum(minY);
        maxY = axisLeft.getAxisMaximum(maxY);
        return new float[]{minX, maxX == minX ? minX + 1 : maxX, minY, maxY == minY ? minY + 1 : maxY};
    }

    private float px(float x, float[] b) {
        float pad = getWidth() * 0.05f;
        return pad + (x - b[0]) / (b[1] - b[0]) * (getWidth() - 2 * pad);
    }

    private float py(float y, float[] b) {
        float pad = getHeight() * 0.05f;
        return getHeight() - pad - (y - b[2]) / (b[3] - b[2]) * (getHeight() - 2 * pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Entry> values = entries();
        if (values == null) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        LineDataSet set = data.getDataSets().get(0);
        float[] b = bounds(values);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        for (int i = 1; i < values.size(); i++) {
            canvas.drawLine(px(values.get(i - 1).getX(), b), py(values.get(i - 1).getY(), b),
                    px(values.get(i).getX(), b), py(values.get(i).getY(), b), paint);
        }
        if (highlight != null) {
            float x = px(highlight.getX(), b);
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, 0, x, getHeight(), paint);
            if (marker != null) {
                marker.draw(canvas, x, py(highlight.getY(), b));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Entry> values = entries();
        if (!highlightPerTap || values == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] b = bounds(values);
            Entry nearest = values.get(0);
            for (Entry e : values) {
                if (Math.abs(px(e.getX(), b) - event.getX()) < Math.abs(px(nearest.getX(), b) - event.getX())) {
                    nearest = e;
                }
            }
            // Every tap selects an entry, even the one already highlighted, and onNothingSelected
            // is never called; in MPAndroidChart, tapping the highlighted entry again clears it
            // and calls onNothingSelected.
            highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
            if (listener != null) {
                listener.onValueSelected(nearest, highlight);
            }
            if (marker != null) {
                marker.refreshContent(nearest, highlight);
            }
            invalidate();
        }
        return true;
    }
}
