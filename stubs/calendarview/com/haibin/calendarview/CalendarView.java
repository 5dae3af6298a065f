// Stand-in for haibin CalendarView: written from this app's callers; a month calendar in range-select
// mode (the only mode the app uses). A MonthViewPager holds one page per month between the range's
// bounds (default 1971-01 to 2100-12); each page draws a week header and the month's days. The first
// tap on a day starts a range (isEnd false), the second tap on the same or a later day ends it
// (isEnd true); a tap before the start starts again; a day outside setRange's bounds reports
// onCalendarSelectOutOfRange.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls onSelectOutOfRange, while the library calls it when a chosen range
         * is shorter or longer than the range size allowed for selection.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final MonthViewPager pager;
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2100, 12, 31);
    private Calendar start;
    private Calendar end;
    private int shownMonth = -1;
    private boolean updatingRange;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new MonthViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return monthIndex(max.year, max.month) + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new MonthView(getContext(), position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!updatingRange) {
                    monthShown(position);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    private void monthShown(int position) {
        int ym = min.year * 12 + min.month - 1 + position;
        if (ym != shownMonth) {
            shownMonth = ym;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(ym / 12, ym % 12 + 1);
            }
        }
    }

    private int monthIndex(int year, int month) {
        return (year * 12 + month - 1) - (min.year * 12 + min.month - 1);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    /** Limits the selectable days (and the months shown) to min..max, month 1-based. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        int shown = shownMonth;
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        updatingRange = true;
        pager.getAdapter().notifyDataSetChanged();
        int index = Math.max(0, Math.min(monthIndex(shown / 12, shown % 12 + 1), pager.getAdapter().getCount() - 1));
        pager.setCurrentItem(index, false);
        updatingRange = false;
        monthShown(pager.getCurrentItem());
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToCalendar(int year, int month, int day) {
        pager.setCurrentItem(monthIndex(year, month), false);
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    /** Selects start..end in code; no listener is called. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        start = Calendar.of(startYear, startMonth, startDay);
        end = Calendar.of(endYear, endMonth, endDay);
        refresh();
    }

    public MonthViewPager getMonthViewPager() {
        return pager;
    }

    private void onDayTapped(Calendar day) {
        if (day.key() < min.key() || day.key() > max.key()) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        boolean isEnd = start != null && end == null && day.key() >= start.key();
        if (isEnd) {
            end = day;
        } else {
            start = day;
            end = null;
        }
        refresh();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void refresh() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    /** One month: week header row, then up to six week rows. */
    private class MonthView extends View {
        private final int year;
        private final int month;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context, int position) {
            super(context);
            int ym = min.year * 12 + min.month - 1 + position;
            year = ym / 12;
            month = ym % 12 + 1;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        }

        private int firstWeekday() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        }

        private int daysInMonth() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cw = getWidth() / 7f;
            float ch = getHeight() / 7f;
            float textOffset = -(paint.ascent() + paint.descent()) / 2;
            paint.setColor(Color.GRAY);
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK[i], cw * (i + 0.5f), ch * 0.5f + textOffset, paint);
            }
            int first = firstWeekday();
            for (int d = 1; d <= daysInMonth(); d++) {
                int cell = first + d - 1;
                float cx = cw * (cell % 7 + 0.5f);
                float cy = ch * (cell / 7 + 1.5f);
                int key = Calendar.of(year, month, d).key();
                boolean selected = start != null && key >= start.key() && key <= (end != null ? end : start).key();
                if (selected) {
                    paint.setColor(Color.parseColor("#22D59D"));
                    canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.45f, paint);
                }
                boolean enabled = key >= min.key() && key <= max.key();
                paint.setColor(selected ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
                canvas.drawText(String.valueOf(d), cx, cy + textOffset, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int col = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
                int day = row * 7 + col - firstWeekday() + 1;
                if (row >= 0 && col < 7 && day >= 1 && day <= daysInMonth()) {
                    onDayTapped(Calendar.of(year, month, day));
                }
            }
            return true;
        }
    }
}
