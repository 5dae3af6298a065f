// Stand-in for haibin CalendarView's MonthViewPager: written from this app's callers; a ViewPager
// with one page per month of the calendar's range. Without an exact height it takes seven 40 dp rows
// (week header and six weeks).
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    public MonthViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (7 * 40 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
