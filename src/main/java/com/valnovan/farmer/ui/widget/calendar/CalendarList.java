package com.valnovan.farmer.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Range (start and end day) counterpart of SingleCalendarList. HistoryDealActivity only declares
 * a field of this type and never assigns or uses it; date ranges are picked with
 * calendarnew.DialogDateView instead, so the class has no behaviour of its own.
 */
public class CalendarList extends LinearLayout {

    public CalendarList(Context context) {
        super(context);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
