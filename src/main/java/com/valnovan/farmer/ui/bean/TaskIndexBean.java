/*
 * Holds the task and trust counts with two row lists whose element types differ though both are
 * named TaskListBean.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class TaskIndexBean {

    public int taskCount;
    public int trustCount;
    public List<TaskListBean> taskList;
    /**
     * Fully qualified because the nested TaskListBean hides the top-level one here; trustList
     * holds the Parcelable top-level rows.
     */
    public List<com.valnovan.farmer.ui.bean.TaskListBean> trustList;

    public static class TaskListBean {
        public String seriesNo;
        public String createTime;
        public String requiredTime;
        public String isCreate;
        public String owner;
        public double rate;
        public String taskNo;
        public String taskTitle;
        public String categoryName;
        public String taskNum;
        public String status;
        public String userType;
        public String finishNum;
        public String staffId;
        public String price;

        public TaskListBean(int isShow) {
            this.isShowAdd = isShow;
        }

        public int isShowAdd;
    }
}
