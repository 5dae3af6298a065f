/*
 * Fluent helper that configures an MPAndroidChart LineChart as a single smoothed, filled line with
 * a tap marker. Setters only store values, and init must run first because setXAxis, setYAxis,
 * setLegend and setData all act on the chart it saves. setXAxis reads labelName for the axis
 * range. setData reads the entries, colour and context, and its selection listener reads context,
 * labelName and chartType again later, each time the user taps a point. After each selection, the
 * optional scroll view is moved to its bottom.
 */
package com.valnovan.farmer.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.XYMarkerView;

import java.util.ArrayList;

public class LineChartConfig {
    private LineChart mLineChart;
    private Context context;
    /**
     * Passed unchanged to each XYMarkerView that the selection listener creates.
     */
    private int chartType = 1; //统计类型

    /**
     * Points drawn by setData. Their x values double as indices into labelName, both for the axis
     * range and for the marker label.
     */
    private ArrayList<Entry> lineEntries;
    private ArrayList<String> labelName;
    private NestedScrollView scroll;
    /**
     * Default line colour; setLineColor replaces it and must be called before setData, which reads
     * it.
     */
    private int lineColor = Color.parseColor("#51B66C");
    private boolean showX;


    public LineChartConfig setScroll(NestedScrollView scroll) {
        this.scroll = scroll;
        return this;
    }


    public LineChartConfig setChartType(int chartType) {
        this.chartType = chartType;
        return this;
    }

    public LineChartConfig setLineColor(int color) {
        this.lineColor = color;
        return this;
    }

    public LineChartConfig setShowX(boolean showX) {

        this.showX = showX;

        return this;
    }

    /**
     * Supplies the entries that setData wraps in the line data set, so it must be called before
     * setData.
     */
    public LineChartConfig setBarEntries(ArrayList<Entry> values) {
        this.lineEntries = values;
        return this;
    }

    public LineChartConfig setLabelName(ArrayList<String> labelName) {
        this.labelName = labelName;
        return this;
    }


    /**
     * Stores the context and chart for the later steps. Turns off the description, borders and
     * scaling in both directions, while keeping highlight by tap and by drag. The offsets add
     * extra padding around the plot.
     */
    public LineChartConfig init(Context context, LineChart mLineChart) {
        this.context = context;
        this.mLineChart = mLineChart;

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        mLineChart.setDrawBorders(false);
        mLineChart.setExtraBottomOffset(15f);
        mLineChart.setExtraLeftOffset(20f);
        mLineChart.setExtraRightOffset(20f);

        //设置能否绘制网格背景
        mLineChart.setDrawGridBackground(false);
        //设置能否拉动高亮点的指示器
        mLineChart.setHighlightPerDragEnabled(true);
        //设置能否触摸高亮显示
        mLineChart.setHighlightPerTapEnabled(true);
        //设置是否启用x轴的缩放
        mLineChart.setScaleXEnabled(false);
        //设置是否启用y轴的缩放
        mLineChart.setScaleYEnabled(false);
        return this;
    }

    /**
     * labelName must already be set, since the axis spans 0 to size - 1 with granularity 1, giving
     * each label index one dashed grid line. Labels are never drawn; isShow enables or disables
     * the axis as a whole.
     */
    public LineChartConfig setXAxis(boolean isShow) {
        XAxis mXAxis = mLineChart.getXAxis();
        //设置x轴数据的最小偏移量
        mXAxis.setAxisMinimum(0f);
        //设置x轴数据的最大偏移量
        mXAxis.setAxisMaximum(labelName.size() - 1);
        //避免首个和最后一个数据只显示一半的问题
        mXAxis.setAvoidFirstLastClipping(true);
        //是否绘制x轴的线
        mXAxis.setDrawAxisLine(true);
        //是否绘制x坐标轴上的对应竖线
        mXAxis.setDrawGridLines(true);
        //设置竖线的显示样式为虚线
        //lineLength控制虚线段的长度
        //spaceLength控制线之间的空间
        mXAxis.enableGridDashedLine(10f, 10f, 1f);
        //设置x轴上每个点对应的线的颜色
        mXAxis.setGridColor(Color.parseColor("#dddddd"));
        //设置x轴的颜色
        mXAxis.setAxisLineColor(Color.parseColor("#eeeeee"));
        //设置x轴线的宽度
        mXAxis.setAxisLineWidth(1f);
        //设置x轴标签的颜色
        mXAxis.setTextColor(Color.parseColor("#CCCCCC"));
        //设置x轴标签的字体大小
        mXAxis.setTextSize(8f);
        //设置是否显示X轴上的标签
        mXAxis.setDrawLabels(false);
        //设置x轴的显示位置
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴标签之间的最小间隔
        mXAxis.setGranularity(1f);
        //是否绘制x轴
        mXAxis.setEnabled(isShow);
        return this;
    }

    /**
     * 设置y轴，默认显示
     */
    public LineChartConfig setYAxis() {
        // Both y axes start at 0 and only the left one is shown.
        YAxis leftAxis = mLineChart.getAxisLeft();
        //设置y轴的线是否显示
        leftAxis.setDrawAxisLine(true);
        //设置y轴对应水平网格线是否显示
        leftAxis.setDrawGridLines(true);
        //设置y轴上的零线是否显示
        leftAxis.setDrawZeroLine(true);
        //设置y轴是否显示
        leftAxis.setEnabled(true);
        //设置Y轴数据的最小偏移量
        leftAxis.setAxisMinimum(0f);

        //获取右边的轴线
        YAxis rightAxis = mLineChart.getAxisRight();
        //设置图表右边的y轴数据的最小偏移量
        rightAxis.setAxisMinimum(0f);
        //设置图表右边的y轴是否显示
        rightAxis.setEnabled(false);

        return this;
    }

    /**
     * 是否显示示例标签
     */
    public LineChartConfig setLegend(boolean isShow) {
        // When isShow is false the legend is disabled outright; when true it is styled and placed
        // below the chart, centred and horizontal.
        Legend mLegend = mLineChart.getLegend();

        if (isShow) {
            //设置标签显示的文字颜色
            mLegend.setTextColor(Color.RED);
            //设置标签显示的文字大小
            mLegend.setTextSize(20f);
            //设置该标签位于图表的位置信息(上方或者下方或左方或右方，具体可以看源码，注释非常详细)
            mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            //设置该标签位于图表的对齐方式(中间或者两边等方式，具体可以看源码，注释非常详细)
            mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            //标签的类型，可以是横着排列(水平/HORIZONTAL)或者竖着排列
            mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            //标签的信息是否显示在图表内
            mLegend.setDrawInside(false);
            //表格中每条数据间的间隔
            mLegend.setXEntrySpace(4f);
            //标签是特效自动换行，需要手动设置
            mLegend.setWordWrapEnabled(true);
            //设置标签的形式，有圆形、正方形
            mLegend.setForm(Legend.LegendForm.LINE);
        } else {
            //不显示标签
            mLegend.setEnabled(false);

        }

        return this;
    }

    public LineChartConfig setData() {
        // The label is empty. Each call builds a fresh data set and listener, replacing any
        // earlier ones on the chart.
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");

        //设置折线的颜色
        lineDataSet.setColor(lineColor);
        //设置x轴每个点对应线的高亮显示的颜色
        lineDataSet.setHighLightColor(Color.parseColor("#666666"));
        //高亮线不绘制到最大值处
        lineDataSet.setDrawHighlightToMax(false);
        //设置点击某点线的显示样式为虚线
        //lineLength控制虚线段的长度
        //spaceLength控制线之间的空间
        //phase控制线的偏移量
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        //手指点击某个点时，选中线的粗细
        lineDataSet.setHighlightLineWidth(1f);
        //设置线的粗细
        lineDataSet.setLineWidth(2f);

        //选中回调接口
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("ssssss", "" + h.getDataIndex() + "...." + h.getY());

                // Casting h.getX() to int turns the tapped x into an index into labelName. A new
                // marker is built and attached on every selection, so its label follows the tapped
                // point.
                XYMarkerView mv = new XYMarkerView(context, labelName.get((int) h.getX()), chartType);
                //用于显示点击某个折线点后上方弹窗显示的样式
                mv.setChartView(mLineChart);
                mLineChart.setMarker(mv);
                if (scroll != null) {
                    // Posting runs the scroll on a later turn of the message queue instead of
                    // inside the selection callback.
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        //是否绘制高亮线
        lineDataSet.setDrawHorizontalHighlightIndicator(true);

        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);

        // Cubic Bezier mode smooths the line between points, and the fill drawable shades the area
        // beneath it.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(context.getDrawable(R.drawable.border_line_chart));


        LineData lineData = new LineData(lineDataSet);
        // Clears any existing highlight before the new data is installed, so a selection made on
        // the previous data set is not carried over.
        mLineChart.highlightValue(null);
        mLineChart.setData(lineData);

        // Text the chart shows whenever it holds no data.
        mLineChart.setNoDataText("暂无数据");

        //刷新数据
        mLineChart.notifyDataSetChanged();
        // notifyDataSetChanged recomputes ranges from the new data, and invalidate schedules the
        // redraw.
        mLineChart.invalidate();
        return this;
    }

    public interface OnSelectData{
        void onSelectData(boolean isSelect, int position);
    }
    public OnSelectData onSelectData;
    public LineChartConfig setOnSelectData(OnSelectData onSelectData){
        this.onSelectData = onSelectData;
        return this;
    }
}
