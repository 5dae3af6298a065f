// Stand-in for MPAndroidChart's YAxis: written from this app's callers.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setDrawZeroLine(boolean enabled) {
    }
}
