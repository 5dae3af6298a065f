/*
 * Holds a ticket listing and formats weights for display. formatNumber prints values of 1000 and
 * up in units of 10000 with a 万 suffix, and the range getters return twice the stored number, so
 * getMinWeightChinese doubles minWeight and then applies formatNumber.
 */
package com.valnovan.farmer.ui.bean;

import java.text.DecimalFormat;
import java.util.List;

public class TicketListBean {

    public int totalNums;
    public List<ArrayBean> array;

    /**
     * 格式化重量
     * @param weight 重量
     * @return 格式化后的字符串，达到1000则用万表示，保留两位小数
     */
    public static String formatNumber(double weight) {
        // Negative input is formatted by absolute value and prefixed, so -2500 becomes "-" plus
        // "0.25万".
        if(weight < 0) {
            return "-" + formatNumber(Math.abs(weight));
        }
        String result;
        double DIN = 10000;
        // From 1000 up the value is divided by 10000: 1500 becomes 0.15 and prints "0.15万"; below
        // 1000 it prints unscaled.
        if (weight >= 1000) {
            weight /= DIN;
            // "0.##" keeps at most two decimals, drops trailing zeros and keeps the leading zero.
            // DecimalFormat rounds half-even by default.
            DecimalFormat df = new DecimalFormat("0.##");
            result = df.format(weight) + "万";
        } else {
            // "#.##" drops a leading zero, so 0.5 prints as ".5", while 0 still prints "0".
            DecimalFormat df = new DecimalFormat("#.##");
            result = df.format(weight);
        }
        return result;
    }

    public static String formatNumber(String weightStr) {
        try {
            // A null string makes parseDouble throw NullPointerException, which is not caught;
            // only NumberFormatException is rethrown as IllegalArgumentException carrying the
            // input.
            double weight = Double.parseDouble(weightStr);
            return formatNumber(weight);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("输入不是有效的数字格式: " + weightStr, e);
        }
    }


    public static class ArrayBean {
        public int id;
        public int marketId;
        public String marketName;
        public String categoryName;
        public String categoryId;
        public int nums;
        public String startTime;
        public String endTime;
        public String dayNums;

        private double totalWeight;
        public double minWeight;
        public String standardOpen;
        public String rangeOpen;
        public int tradeNums;
        public String weightType;

        public String tradeFlag;

        // 返回字段值的两倍
        public double getTotalWeight() {
            return totalWeight * 2;
        }

        public List<RangeListBean> rangeList;

        public static class RangeListBean {
            public String ticketId;
            public String minWeight;
            public String maxWeight;
            public String minWeightChinese;
            public int nums;

            public String getMinWeight() {
                // Null or non-numeric minWeight throws from parseDouble before any formatting.
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                return decimalFormat.format(Double.parseDouble(minWeight) * 2);
            }

            public String getMaxWeight() {
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                return decimalFormat.format(Double.parseDouble(maxWeight) * 2);
            }

            /**
             * Ignores the minWeightChinese field: minWeight "600" doubles to "1200", which prints
             * as "0.12万".
             */
            public String getMinWeightChinese() {
                return formatNumber(getMinWeight());
            }

            public boolean showNode = true;
        }
    }
}
