/*
 * A bottom popup for picking a date range by year, month or day, reported as "yyyy-MM-dd" begin
 * and end strings. The flag field decides which of three calendar views is visible, and selectDate
 * keeps the three tab headers' selected state in step with it. onClick drives every action: tab
 * clicks switch flag, reset builds the range for the current period of the visible tab and
 * re-inits that calendar, sure reads the visible calendar's selection and validates it, and cancel
 * only notifies. Reset, cancel and a sure that passes its checks each tell the listener, if one is
 * set, and then dismiss. Views are bound in onCreate, so anything touching them needs onCreate to
 * have run.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleMonth;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleYear;
import com.valnovan.farmer.utils.DateUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Date;

public class DialogBottomDateView extends BottomPopupView {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.iv_select_year)
    ImageView ivSelectYear;
    @BindView(R.id.ll_select_year)
    LinearLayout llSelectYear;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.iv_select_month)
    ImageView ivSelectMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.tv_select_day)
    TextView tvSelectDay;
    @BindView(R.id.iv_select_day)
    ImageView ivSelectDay;
    @BindView(R.id.ll_select_day)
    LinearLayout llSelectDay;
    @BindView(R.id.calendar_month)
    public DialogSingleMonth calendarMonth;
    @BindView(R.id.calendar_day)
    public DialogCalendarNew calendarDay;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.calendar_year)
    DialogSingleYear calendarYear;

    private DialogOperateListener listener;
    private String beginTime;
    private String endTime;
    /**
     * Read by onCreate to pick the opening tab, so setting it before the popup is created changes
     * what shows first. With a value other than 0, 1 or 2, all three calendars are hidden, reset
     * reports whatever beginTime and endTime last held, and sure dismisses without reporting.
     */
    public int flag = 2; // 0 表示年， 1 表示月 2，日
    /**
     * When false, a day-mode sure rejects any range whose ends fall in different months or years.
     */
    private boolean isSupportMon = true;
    /**
     * Cache for getView, created only in onCreate, so getView and hideWidget need the popup to be
     * created first.
     */
    private SparseArray<View> views;

    public DialogBottomDateView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before selectDate, which sets visibility and selection on the bound
        // views.
        ButterKnife.bind(this);
        selectDate(flag);
        views = new SparseArray<>();
    }

    public DialogBottomDateView setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this so calls can be chained after setListener. Goes through getView, so the same
     * view is not looked up twice.
     */
    public DialogBottomDateView hideWidget(int viewId) {
        getView(viewId).setVisibility(GONE);
        return this;
    }

    public interface DialogOperateListener {
        void onDateCancel();

        void onDateSure(String beginTime, String endTime);

    }

    /**
     * Looks in the cache first and falls back to findViewById, storing the result. A null lookup
     * is stored too, so the next call retries findViewById. The cast is unchecked, so a wrong T
     * fails with ClassCastException at the caller.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    @OnClick({R.id.ll_select_year, R.id.ll_select_month, R.id.ll_select_day, R.id.tv_reset, R.id.tv_cancel,
            R.id.tv_sure})
    public void onClick(View v) {
        // Only the three tab clicks reach selectDate; reset, cancel and sure act on whatever flag
        // the last tab click or the initial value left.
        switch (v.getId()) {
            case R.id.ll_select_year:
                flag = 0;
                selectDate(0);
                break;
            case R.id.ll_select_month:
                flag = 1;
                selectDate(1);
                break;
            case R.id.ll_select_day:
                flag = 2;
                selectDate(2);
                break;
            case R.id.tv_reset:
                // Reset reports straight away without waiting for sure: the year calendar's
                // currentYear from 01-01 to 12-31, the current month from day 01 to
                // DateUtil.getMonthLastDay, or today as both ends.
                switch (flag) {
                    case 0:
                        beginTime = calendarYear.currentYear + "-01-01";
                        endTime = calendarYear.currentYear + "-12-31";
                        calendarYear.init();
                        break;
                    case 1:
                        beginTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM") + "-01";
                        // The year and month for the last-day lookup come from parsing the same
                        // "yyyy-MM" string that forms the prefix, so both halves name the same
                        // month.
                        endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM") + "-" + DateUtil.getMonthLastDay(DateUtil.getYear(DateUtil.timeStamp2Date(new Date(), "yyyy-MM"), "yyyy-MM"), DateUtil.getMonth(DateUtil.timeStamp2Date(new Date(), "yyyy-MM"), "yyyy-MM"));
                        calendarMonth.init();
                        break;
                    case 2:
                        endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                        // Begin equals end, which reports a one-day range.
                        beginTime = endTime;
                        calendarDay.init();
                        break;
                }
                if (listener != null) {
                    listener.onDateSure(beginTime, endTime);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onDateCancel();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                switch (flag) {
                    case 0:
                        beginTime = calendarYear.selectDate + "-01-01";
                        endTime = calendarYear.selectDate + "-12-31";
                        if (listener != null) {
                            listener.onDateSure(beginTime, endTime);
                        }
                        break;
                    case 1:
                        beginTime = calendarMonth.selectDate + "-01";
                        // The prefix comes from selectDate and the last day from selectYear and
                        // selectMonth, so the month calendar must keep these three fields
                        // describing the same month.
                        endTime = calendarMonth.selectDate + "-" + DateUtil.getMonthLastDay(calendarMonth.selectYear, calendarMonth.selectMonth);
                        if (listener != null) {
                            listener.onDateSure(beginTime, endTime);
                        }
                        break;
                    case 2:
                        beginTime = calendarDay.startDate;
                        endTime = calendarDay.endDate;

                        // Each failed check shows a toast and returns before dismiss, so the popup
                        // stays open for the user to correct the range.
                        if (TextUtils.isEmpty(beginTime)) {
                            RxToast.normal("请选择开始日期");
                            return;
                        } else if (TextUtils.isEmpty(endTime)) {
                            RxToast.normal("请选择结束日期");
                            return;
                        }

                        // Only a negative difference is rejected, so begin equal to end passes as
                        // a single-day range.
                        if ((DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd") - DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd")) < 0) {
                            RxToast.normal("结束日期不能小于开始日期");
                            return;
                        }
                        if (!isSupportMon) {
                            int beginYear = DateUtil.getYear(beginTime, "yyyy-MM-dd");
                            int beginMon = DateUtil.getMonth(beginTime, "yyyy-MM-dd");
                            int endYear = DateUtil.getYear(endTime, "yyyy-MM-dd");
                            int endMon = DateUtil.getMonth(endTime, "yyyy-MM-dd");
                            // For example, the 30th of one month to the 2nd of the next has
                            // different months and is refused, while any two days in the same
                            // month and year pass.
                            if (beginYear != endYear || beginMon != endMon) {
                                RxToast.normal("不支持跨月筛选");
                                return;
                            }
                        }
                        if (listener != null) {
                            listener.onDateSure(beginTime, endTime);
                        }
                        break;
                }
                dismiss();
                break;
        }
    }

    /**
     * The parameter shadows the field and this method never writes it, so callers update flag
     * themselves, as onClick does before each call.
     */
    public void selectDate(int flag) {
        calendarYear.setVisibility(flag == 0 ? VISIBLE : GONE);
        calendarMonth.setVisibility(flag == 1 ? VISIBLE : GONE);
        calendarDay.setVisibility(flag == 2 ? VISIBLE : GONE);
        llSelectYear.setSelected(flag == 0);
        llSelectMonth.setSelected(flag == 1);
        llSelectDay.setSelected(flag == 2);
        ivSelectYear.setSelected(flag == 0);
        ivSelectMonth.setSelected(flag == 1);
        ivSelectDay.setSelected(flag == 2);
        tvSelectYear.setSelected(flag == 0);
        tvSelectMonth.setSelected(flag == 1);
        tvSelectDay.setSelected(flag == 2);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_date_bottom;
    }
}
