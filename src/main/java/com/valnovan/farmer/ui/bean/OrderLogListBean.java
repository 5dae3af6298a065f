/*
 * Three nested levels: a list of LogsBean, each holding a list of OrderLogBean entries that record
 * a column name with its old and new values as strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class OrderLogListBean {

    public List<LogsBean> logs;

    public static class LogsBean {
        public String batchNo;
        public String createTime;
        public List<OrderLogBean> orderLog;

        public static class OrderLogBean {

            public String columnName;
            public String oldValue;
            public String newValue;
        }
    }
}
