// Stand-in for MPAndroidChart's AxisBase: written from this app's callers; the minimum and maximum
// bound the simple drawing in Chart, the other settings are accepted and not drawn.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    Float axisMinimum;
    Float axisMaximum;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The minimum set with setAxisMinimum, or fallback if none. */
    public float getAxisMinimum(float fallback) {
        return axisMinimum != null ? axisMinimum : fallback;
    }

    /** The maximum set with setAxisMaximum, or fallback if none. */
    public float getAxisMaximum(float fallback) {
        return axisMaximum != null ? axisMaximum : fallback;
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setGridColor(int color) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }
}
