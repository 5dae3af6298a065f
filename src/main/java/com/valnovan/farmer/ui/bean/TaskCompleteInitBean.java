/*
 * Totals for completing a task: finish-fee and cost sums, plus FeeSumBean with per-category fee
 * sums and their overall total, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class TaskCompleteInitBean {
    public String finshFeeSum;
    public String costSum;
    public FeeSumBean feeSum;
    public static class FeeSumBean {

        public String workFeeSum;
        public String packFeeSum;
        public String agentFeeSum;
        public String carriageFeeSum;
        public String otherFeeSum;
        public String extrasFeeSum;
        public String totalFeeSum;
    }
}
