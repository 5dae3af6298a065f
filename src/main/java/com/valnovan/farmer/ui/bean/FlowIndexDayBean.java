/*
 * Overall cost, finished-quantity and price totals, followed by one entry per day with that day's
 * totals and a list of rows.
 */
package com.valnovan.farmer.ui.bean;

import com.valnovan.farmer.constants.RLRES;

import java.util.List;

public class FlowIndexDayBean {

    public SummaryBean summary;
    public List<ListBean> list;

    public static class SummaryBean {
        /**
         * costSum : 108.00
         * finishNumSum : 60.00
         * price : 0.36
         */

        public String costSum;
        public String finishNumSum;
        public String price;
    }

    public static class ListBean {

        public String createTimeString;
        public String costSum;
        public String finishNumSum;
        public String price;
        /**
         * This day's rows are typed as RLRES.SummaryBean, not as the nested SummaryBean declared
         * in this file.
         */
        public List<RLRES.SummaryBean> taskStaffFlowlist;
    }
}
