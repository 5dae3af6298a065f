/*
 * A product feature with nested sub-features and a selection flag for the UI.
 */
package com.valnovan.farmer.ui.sale.bean;

import java.util.List;

public class FeatureBean {
    /**
     * feature : 普陀四季椒
     * marketId : 1
     * categoryName : 花椒类
     * featureList : [{"feature":"预调试","marketId":1,"categoryName":"花椒类","featureList":[],"id":null}]
     * id : 3
     */

    public String feature;
    public Integer marketId;
    public String categoryName;
    public Integer id;
    public List<FeatureListBean> featureList;

    /**
     * Starts true, so a newly built FeatureBean counts as selected until cleared.
     */
    public boolean isSelect=true;


    public static class FeatureListBean {
        /**
         * feature : 预调试
         * marketId : 1
         * categoryName : 花椒类
         * featureList : []
         * id : null
         */

        public String feature;
        public Integer marketId;
        public String categoryName;
        public Integer id;
        /**
         * A boolean field defaults to false, so sub-features start unselected, unlike the outer
         * default.
         */
        public boolean isSelect;
        /**
         * Typed as List<?>, so nested entries below this level carry no typed fields.
         */
        public List<?> featureList;
    }
}
