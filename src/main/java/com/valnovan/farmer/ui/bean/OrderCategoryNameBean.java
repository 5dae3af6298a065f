/*
 * Two strings and a boolean isSelect, which defaults to false; no behavior.
 */
package com.valnovan.farmer.ui.bean;

public class OrderCategoryNameBean {

    public String categoryId;
    public String categoryName;
    public boolean isSelect;

}
