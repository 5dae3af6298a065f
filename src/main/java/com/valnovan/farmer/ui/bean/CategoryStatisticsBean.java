/*
 * One category entry for statistics, with a display name beside the plain name and id.
 */
package com.valnovan.farmer.ui.bean;

public class CategoryStatisticsBean {

    /**
     * categoryNameDesc : 白菜
     * categoryId : 18994640876773376
     * categoryName : 白菜
     */

    public String categoryNameDesc;
    public String categoryId;
    public String categoryName;
}
