package com.valnovan.farmer.ui.widget.calendar;

/**
 * One cell of the month-list calendar. A month title cell and the blank cells that pad a month's
 * first week have no day; a day cell has its day of month as unpadded text ("5", "25") and the
 * month it belongs to as "yyyy-MM", so a day's key is getMonthStr() + "-" + the two-digit day.
 */
public class DateBean {

    public static final int TYPE_MONTH = 0;
    public static final int TYPE_DAY = 1;

    private int itemType;
    private String monthStr;
    private String day;
    private boolean enabled = true;
    private boolean selected;

    public DateBean(int itemType, String monthStr, String day) {
        this.itemType = itemType;
        this.monthStr = monthStr;
        this.day = day;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMonthStr() {
        return monthStr;
    }

    /**
     * Null for month titles and padding cells.
     */
    public String getDay() {
        return day;
    }

    /**
     * "yyyy-MM-dd" of a day cell, null for the other cells.
     */
    public String getDateStr() {
        if (day == null) {
            return null;
        }
        return monthStr + "-" + (day.length() == 1 ? "0" + day : day);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
