// Stand-in for MPAndroidChart's XAxis: written from this app's callers.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setPosition(XAxisPosition position) {
    }
}
