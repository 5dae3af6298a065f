/*
 * Chart data in two lists: per-category totals with count, price, amount and a tone string, and
 * line-chart points keyed by a crossAxle label.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class BossClassifyChartBean {

    public List<ClassifyBean> classify;
    public List<LineChartBean> lineChart;

    public static class ClassifyBean {
        public String category;
        public int finishedNum;
        public String tone;
        public double averagePrice;
        public double spentAmount;
        public int orderCount;
    }

    public static class LineChartBean {
        public String crossAxle;
        public int finishedNum;
        public double spentAmount;
    }


}
