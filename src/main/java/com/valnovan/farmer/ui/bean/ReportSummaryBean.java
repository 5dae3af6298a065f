/*
 * Holds task totals in TaskSummaryBean and a series of LineChartListBean points, each a date
 * string with cost, finish count and price; nothing here converts or validates the values.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class ReportSummaryBean {
    public TaskSummaryBean taskSummary;
    public List<LineChartListBean> lineChartList;

    public static class TaskSummaryBean {
        public String cost;
        public String finishNum;
        public String price;
        public String weight;
    }

    public static class LineChartListBean {
        public String dateString;
        public String cost;
        public String finishNum;
        public String price;
    }
}
