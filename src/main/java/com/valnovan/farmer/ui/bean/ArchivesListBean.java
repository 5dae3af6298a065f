/*
 * One planting-archive entry, holding an id, an edit flag, place, area, variety, category, count,
 * day and time, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class ArchivesListBean {

    public String id;
    public String plantDay;
    public String isEdit;
    public String address;
    public String plantArea;
    public String varietyName;
    public String plantNum;
    public String categoryName;
    public String plantTime;
}
