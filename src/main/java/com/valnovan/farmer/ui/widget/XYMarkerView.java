package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valnovan.farmer.R;

/**
 * Bubble drawn above a tapped point of a sensor line chart: the time label of the point and its
 * value with the unit of the chart type (1 ℃, 2 %, 3 Lux, 4 us/cm, 5 ppm, 6 to 9 mg/kg, as in
 * SensorDetailActivity; 10 元 for the price line of CategoryQuotationActivity).
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final String xLabel;
    private final int chartType;

    public XYMarkerView(Context context, String xLabel, int chartType) {
        super(context, R.layout.xy_marker_view);
        this.xLabel = xLabel;
        this.chartType = chartType;
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(xLabel + "\n" + e.getY() + getUnit());
        // The base class measures and lays out the new text.
        super.refreshContent(e, highlight);
    }

    /**
     * Centres the bubble horizontally over the point and puts it just above.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    private String getUnit() {
        switch (chartType) {
            case 1:
                return "℃";
            case 2:
                return "%";
            case 3:
                return "Lux";
            case 4:
                return "us/cm";
            case 5:
                return "ppm";
            case 10: // mended: the price chart of CategoryQuotationActivity showed prices in mg/kg
                return "元";
            default:
                return "mg/kg";
        }
    }
}
