package com.valnovan.farmer.ui.widget.calendarnew;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.calendar.SingleCalendarList;
import com.valnovan.farmer.utils.DateUtil;

import java.util.Date;

/**
 * Single-day picker content for a popup the screen owns (put into a CustomPopupWindow and shown
 * under an anchor). The calendar part is popup_calendar_filter_3, as in ui.widget's
 * DialogSingleCalendar; below it viewCover, a dimmed area down to the screen bottom whose tap the
 * screen handles. Sure reports the picked day as "yyyy-MM-dd", reset picks and reports today,
 * cancel reports nothing; the screen closes the popup in its listener. Today is picked at start.
 */
public class DialogSingleCalendar extends LinearLayout {

    private static final String MIN_DATE = "2023-01-01";

    public View viewCover;
    private SingleCalendarList cvStart;
    private DialogOperateListener listener;
    /**
     * The day tapped last, not yet confirmed.
     */
    private String selectDate;
    /**
     * The day last reported through onDateSure; the calendar returns to it on cancel.
     */
    private String sureDate;

    public interface DialogOperateListener {
        void onDateCancel();

        void onDateSure(String date);
    }

    public DialogSingleCalendar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.popup_calendar_filter_3, this);
        cvStart = findViewById(R.id.cv_start);

        viewCover = new View(context);
        viewCover.setBackgroundColor(Color.parseColor("#66000000"));
        // As tall as the screen; the popup window cuts it off at the screen bottom.
        addView(viewCover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getScreenHeightPixels(context)));

        cvStart.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
            @Override
            public void selected(String dateStr) {
                selectDate = dateStr;
            }
        });
        sureDate = today();
        cvStart.selectDate(sureDate);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cvStart.selectDate(sureDate);
                if (listener != null) {
                    listener.onDateCancel();
                }
            }
        });
        findViewById(R.id.tv_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDate = today();
                cvStart.selectDate(sureDate);
                if (listener != null) {
                    listener.onDateSure(sureDate);
                }
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectDate)) {
                    RxToast.normal("请选择日期");
                    return;
                }
                sureDate = selectDate;
                if (listener != null) {
                    listener.onDateSure(sureDate);
                }
            }
        });
    }

    public DialogSingleCalendar setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    public DialogSingleCalendar hideWidget(int viewId) {
        findViewById(viewId).setVisibility(GONE);
        return this;
    }

    /**
     * The default range: from 2023-01-01 (as the app's day calendar) up to today.
     */
    public void setMinMax() {
        cvStart.setMinDate(MIN_DATE);
        cvStart.setMaxDate(today());
    }

    /**
     * Lets days up to the given one (month 1-based) be picked, e.g. (2050, 12, 31) for future
     * sale dates.
     */
    public void setMinMax(int maxYear, int maxMonth, int maxDay) {
        cvStart.setMinDate(MIN_DATE);
        cvStart.setMaxDate(String.format(java.util.Locale.CHINA, "%04d-%02d-%02d", maxYear, maxMonth, maxDay));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each time the popup opens, the picked day's month is brought into view.
        cvStart.scrollToSelected();
    }

    private static String today() {
        return DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
    }
}
