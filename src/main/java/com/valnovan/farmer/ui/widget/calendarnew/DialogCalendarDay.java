package com.valnovan.farmer.ui.widget.calendarnew;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.valnovan.farmer.ui.widget.DialogCalendarNew;
import com.valnovan.farmer.utils.DateUtil;

/**
 * The day-range calendar of DialogDateView: DialogCalendarNew plus setInitData, which preselects
 * a range handed in by the screen.
 */
public class DialogCalendarDay extends DialogCalendarNew {

    public DialogCalendarDay(Context context) {
        super(context);
    }

    public DialogCalendarDay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects begin..end ("yyyy-MM-dd") and shows begin's month. An empty end means the single
     * day begin; an empty begin leaves the default selection (today) in place.
     */
    public void setInitData(String begin, String end) {
        if (TextUtils.isEmpty(begin)) {
            return;
        }
        if (TextUtils.isEmpty(end)) {
            end = begin;
        }
        int beginYear = DateUtil.getYear(begin, "yyyy-MM-dd");
        int beginMonth = DateUtil.getMonth(begin, "yyyy-MM-dd");
        int beginDay = DateUtil.getDay(begin, "yyyy-MM-dd");
        int endYear = DateUtil.getYear(end, "yyyy-MM-dd");
        int endMonth = DateUtil.getMonth(end, "yyyy-MM-dd");
        int endDay = DateUtil.getDay(end, "yyyy-MM-dd");
        cvStart.setSelectCalendarRange(beginYear, beginMonth, beginDay, endYear, endMonth, endDay);
        cvStart.scrollToCalendar(beginYear, beginMonth, beginDay);
        startDate = begin;
        endDate = end;
    }
}
