/*
 * A summary typed as RLRES.SummaryBean, plus a list of per-category rows holding cost, price,
 * finished quantity and farmer name.
 */
package com.valnovan.farmer.ui.bean;

import com.valnovan.farmer.constants.RLRES;

import java.util.List;

public class FlowCategoryCollectBean {

    public RLRES.SummaryBean summary;
    /**
     * Refers to the nested class below, not to the Parcelable CategoryListBean in this package.
     */
    public List<CategoryListBean> categoryList;

    public static class CategoryListBean {
        /**
         * categoryName : 茄子
         * cost : 9.00
         * price : 0.30
         * finishNum : 10.00
         * farmerName : 点对点
         */

        public String categoryName;
        public String cost;
        public String price;
        public String finishNum;
        public String farmerName;
        public String orderNo;

        /**
         * Does not take categoryName or orderNo, so both stay null until they are set.
         */
        public CategoryListBean(String cost, String price, String finishNum, String farmerName) {
            this.cost = cost;
            this.price = price;
            this.finishNum = finishNum;
            this.farmerName = farmerName;
        }
    }

}
