// Stand-in for MPAndroidChart's LineChart: written from this app's callers (bound from the layout);
// see Chart for what it keeps and draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends Chart {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
