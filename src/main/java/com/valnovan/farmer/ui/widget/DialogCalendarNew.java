/*
 * A LinearLayout that inflates a range-selecting CalendarView with year and month arrows and keeps
 * the chosen range as "yyyy-MM-dd" strings in startDate and endDate. Every constructor runs
 * init(Context), which inflates and binds the layout, limits the calendar to dates from 2023-01-01
 * through today, selects today as a one-day range and then registers the listeners. The range
 * listener overwrites startDate and empties endDate on an opening tap, then fills endDate on the
 * closing tap, so callers read both fields once selection is done. init() puts the selection and
 * both strings back to a single day.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.valnovan.farmer.R;
import com.valnovan.farmer.utils.DateUtil;

import java.util.Date;

public class DialogCalendarNew extends LinearLayout {

    @BindView(R.id.iv_previous_year)
    ImageView ivPreviousYear;
    @BindView(R.id.iv_previous_month)
    ImageView ivPreviousMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_year)
    ImageView ivNextYear;
    @BindView(R.id.iv_next_month)
    ImageView ivNextMonth;
    @BindView(R.id.cv_start)
    public CalendarView cvStart;
    public String startDate;
    public String endDate;
    private int type;

    private int startYear;
    private int startMonth;
    private int startDay;

    private int endYear;
    private int endMonth;
    private int endDay;

    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private long startTime;
    private long endTime;
    private String intStartDate;
    private String initEndDate;
    private String startYearMonth;
    private String endYearMonth;
    private String minDate;

    public void setMinMaxDate(String minDate) {
        this.minDate = minDate;
    }

    public DialogCalendarNew(Context context) {
        super(context);
        init(context);
    }

    public DialogCalendarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogCalendarNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Dereferences cvStart and tvDate, so it must run after the views are bound; init(Context)
     * calls it as its last step.
     */
    public void initListeners() {
        cvStart.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The header shows year then month with unit characters, e.g. year 2024 and month
                // 3 give "2024年3月".
                tvDate.setText(year + "年" + month + "月");
            }
        });
        cvStart.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // An opening tap (isEnd false) starts a new range: it becomes startDate and
                // endDate is emptied, so an empty endDate means the range is still open.
                if (!isEnd) {
                    // The millisecond time is divided by 1000, so timeStamp2Date receives seconds
                    // here.
                    startDate = DateUtil.timeStamp2Date(calendar.getTimeInMillis() / 1000L, "yyyy-MM-dd");
                    endDate = "";
                } else {
                    endDate = DateUtil.timeStamp2Date(calendar.getTimeInMillis() / 1000L, "yyyy-MM-dd");
                }
            }
        });
    }

    public DialogCalendarNew init(Context context) {
        View view = inflate(context, R.layout.dialog_range_calendar, this);
        ButterKnife.bind(view);
        // Today's date from the device clock; java.util.Calendar months are 0-based, hence the +1
        // so they match the 1-based months given to the calendar library.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        currentYear = calendar.get(java.util.Calendar.YEAR);
        currentMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        // Dates from 1 January 2023 through today can be selected; later days are outside the
        // range.
        cvStart.setRange(2023, 1, 1, currentYear, currentMonth, currentDay);
        // Both ends start as today's date, e.g. "2024-03-15", matching the one-day range selected
        // below.
        startDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        endDate = startDate;
        intStartDate = startDate;
        initEndDate = startDate;
        startDate = startDate;
        endDate = startDate;
        int year = cvStart.getCurYear();
        int month = cvStart.getCurMonth();
        int day = cvStart.getCurDay();
        // Pages to the calendar's current day and writes the header directly, because the
        // month-change listener that would update tvDate is not registered yet.
        cvStart.scrollToCalendar(year, month, day);
        tvDate.setText(year + "年" + month + "月");
        startYearMonth = year + "年" + month + "月";
        endYearMonth = endYear + "年" + endMonth + "月";
        Calendar calendarStart = new Calendar();
        calendarStart.setYear(currentYear);
        calendarStart.setMonth(currentMonth);
        calendarStart.setDay(currentDay);
        Calendar calendarEnd = new Calendar();
        calendarEnd.setYear(currentYear);
        calendarEnd.setMonth(currentMonth);
        calendarEnd.setDay(currentDay);
        // Today is both start and end of the initial selection.
        cvStart.setSelectCalendarRange(currentYear, currentMonth, currentDay, currentYear, currentMonth, currentDay);
        // Listeners are attached only after the views exist and the initial range has been set.
        initListeners();
        return this;
    }

    /**
     * Selects a one-day range on the currentYear/currentMonth/currentDay captured in
     * init(Context), while the two strings take the clock at call time; both are the same day
     * unless the date has changed since the view was built.
     */
    public void init() {
        Calendar calendarStart = new Calendar();
        calendarStart.setYear(currentYear);
        calendarStart.setMonth(currentMonth);
        calendarStart.setDay(currentDay);
        Calendar calendarEnd = new Calendar();
        calendarEnd.setYear(currentYear);
        calendarEnd.setMonth(currentMonth);
        calendarEnd.setDay(currentDay);
        cvStart.setSelectCalendarRange(currentYear, currentMonth, currentDay, currentYear, currentMonth, currentDay);
        startDate = endDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
    }

    @OnClick({R.id.iv_previous_year, R.id.iv_previous_month, R.id.iv_next_year, R.id.iv_next_month})
    public void onViewClicked(View view) {
        // A month pager page is one month, so the year arrows jump 12 pages without animation,
        // e.g. from March 2024 to March 2023; the month arrows scroll by a single page.
        switch (view.getId()) {
            case R.id.iv_previous_year:
                if (type == 1) {
                    cvStart.getMonthViewPager().setCurrentItem(cvStart.getMonthViewPager().getCurrentItem() - 12, false);
                } else {
                    cvStart.getMonthViewPager().setCurrentItem(cvStart.getMonthViewPager().getCurrentItem() - 12, false);
                }
                break;
            case R.id.iv_next_year:
                if (type == 1) {
                    cvStart.getMonthViewPager().setCurrentItem(cvStart.getMonthViewPager().getCurrentItem() + 12, false);
                } else {
                    cvStart.getMonthViewPager().setCurrentItem(cvStart.getMonthViewPager().getCurrentItem() + 12, false);
                }
                break;
            case R.id.iv_previous_month:
                if (type == 1) {
                    cvStart.scrollToPre();
                } else {
                    cvStart.scrollToPre();
                }
                break;
            case R.id.iv_next_month:
                if (type == 1) {
                    cvStart.scrollToNext();
                } else {
                    cvStart.scrollToNext();
                }
                break;
        }
    }


}
