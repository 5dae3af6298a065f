/*
 * Plain holder pairing a category id with its display name.
 */
package com.valnovan.farmer.ui.bean;

public class ReportCategoryBean {
    public String categoryId;
    public String categoryName;
}
