// Stand-in for haibin CalendarView's Calendar: written from this app's callers; one day (month 1-based).
package com.haibin.calendarview;

public class Calendar {
    int year;
    int month;
    int day;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Local midnight of this day, in epoch ms. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }
}
