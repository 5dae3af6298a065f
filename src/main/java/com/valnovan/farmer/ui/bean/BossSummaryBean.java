/*
 * A summary's count and amount, both as strings, plus its begin and end times.
 */
package com.valnovan.farmer.ui.bean;

public class BossSummaryBean {

    public String endTime;
    public SummaryBean summary;
    public String beginTime;

    public static class SummaryBean {
        public String finishedNum;
        public String spentAmount;
    }
}
