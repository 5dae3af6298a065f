package com.valnovan.farmer.ui.widget.calendarnew;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.utils.DateUtil;

/**
 * Drop-down for choosing a year, a month or a day range, shown under an anchor in its own popup.
 * It works like ui.widget.DialogBottomDateView: flag picks the visible calendar, hideWidget hides
 * a tab or a calendar, and Sure reports the period as "yyyy-MM-dd" begin and end dates. Reset
 * reports the current year or month; for days it reports the range given to
 * setFirstBeginEndTime, which is empty unless set (callers read an empty begin as "no date
 * filter"). Closing the popup in any way other than Sure or Reset calls onDateCancel.
 */
public class DialogDateView extends LinearLayout implements View.OnClickListener {

    public DialogCalendarDay calendarDay;
    /**
     * 0 year, 1 month, 2 day. It starts at 2, so the day view shows first.
     */
    public int flag = 2;
    private DialogSingleYear calendarYear;
    private DialogSingleMonth calendarMonth;
    private LinearLayout llSelectYear;
    private LinearLayout llSelectMonth;
    private LinearLayout llSelectDay;
    private ImageView ivSelectYear;
    private ImageView ivSelectMonth;
    private ImageView ivSelectDay;
    private TextView tvSelectYear;
    private TextView tvSelectMonth;
    private TextView tvSelectDay;

    private CustomPopupWindow window;
    private DialogOperateListener listener;
    private String firstBeginTime;
    private String firstEndTime;
    /**
     * Set when Sure or Reset closes the popup, so the dismiss listener does not report a cancel.
     */
    private boolean reported;

    public interface DialogOperateListener {
        void onDateCancel();

        void onDateSure(String beginTime, String endTime);
    }

    public DialogDateView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        buildViews(context);
        llSelectYear.setOnClickListener(this);
        llSelectMonth.setOnClickListener(this);
        llSelectDay.setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);

        window = new CustomPopupWindow(this);
        window.initPopupWindow(1);
        window.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!reported && listener != null) {
                    listener.onDateCancel();
                }
            }
        });
        selectDate(flag);
    }

    /**
     * Builds the content: the year/month/day tabs (ll_menu) beside the three pickers, and a
     * reset/cancel/sure row. The views carry the same ids as popup_date_bottom, so hideWidget
     * takes those ids.
     */
    private void buildViews(Context context) {
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(HORIZONTAL);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout llMenu = new LinearLayout(context);
        llMenu.setId(R.id.ll_menu);
        llMenu.setOrientation(VERTICAL);
        llMenu.setBackgroundColor(Color.parseColor("#F5F5F5"));
        body.addView(llMenu, new LayoutParams(UiUtils.dp2Px(context, 80), LayoutParams.MATCH_PARENT));
        llSelectYear = createTab(context, llMenu, R.id.ll_select_year, "按年");
        ivSelectYear = (ImageView) llSelectYear.getChildAt(0);
        tvSelectYear = (TextView) llSelectYear.getChildAt(1);
        llSelectMonth = createTab(context, llMenu, R.id.ll_select_month, "按月");
        ivSelectMonth = (ImageView) llSelectMonth.getChildAt(0);
        tvSelectMonth = (TextView) llSelectMonth.getChildAt(1);
        llSelectDay = createTab(context, llMenu, R.id.ll_select_day, "按日");
        ivSelectDay = (ImageView) llSelectDay.getChildAt(0);
        tvSelectDay = (TextView) llSelectDay.getChildAt(1);

        FrameLayout pickers = new FrameLayout(context);
        body.addView(pickers, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        calendarYear = new DialogSingleYear(context);
        calendarYear.setId(R.id.calendar_year);
        pickers.addView(calendarYear, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarMonth = new DialogSingleMonth(context);
        calendarMonth.setId(R.id.calendar_month);
        pickers.addView(calendarMonth, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarDay = new DialogCalendarDay(context);
        calendarDay.setId(R.id.calendar_day);
        pickers.addView(calendarDay, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.dp2Px(context, 48)));
        createButton(context, buttons, R.id.tv_reset, "重置", "#F5F5F5", "#666666");
        createButton(context, buttons, R.id.tv_cancel, "取消", "#FFFFFF", "#666666");
        createButton(context, buttons, R.id.tv_sure, "确定", "#22D59D", "#FFFFFF");
    }

    /**
     * A tab row: an indicator bar (child 0) and the label (child 1).
     */
    private LinearLayout createTab(Context context, LinearLayout parent, int id, String text) {
        LinearLayout tab = new LinearLayout(context);
        tab.setId(id);
        tab.setOrientation(HORIZONTAL);
        tab.setGravity(Gravity.CENTER_VERTICAL);
        ImageView indicator = new ImageView(context);
        indicator.setBackgroundColor(Color.parseColor("#22D59D"));
        tab.addView(indicator, new LayoutParams(UiUtils.dp2Px(context, 3), UiUtils.dp2Px(context, 16)));
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(14);
        label.setGravity(Gravity.CENTER);
        tab.addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        parent.addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.dp2Px(context, 48)));
        return tab;
    }

    private void createButton(Context context, LinearLayout parent, int id, String text, String bgColor, String textColor) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.parseColor(bgColor));
        button.setTextColor(Color.parseColor(textColor));
        parent.addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public DialogDateView setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Hides a part by id: ll_menu (the tabs) or calendar_year / calendar_month / calendar_day.
     */
    public DialogDateView hideWidget(int viewId) {
        findViewById(viewId).setVisibility(GONE);
        return this;
    }

    /**
     * The day range Reset goes back to (and reports), e.g. the screen's initial range.
     */
    public void setFirstBeginEndTime(String beginTime, String endTime) {
        this.firstBeginTime = beginTime;
        this.firstEndTime = endTime;
    }

    public void show(View anchor) {
        show(anchor, true);
    }

    /**
     * @param cancelable whether a tap outside the popup closes it; when false only the buttons do.
     */
    public void show(View anchor, boolean cancelable) {
        reported = false;
        window.setCancelable(cancelable);
        window.showAsDropDown(anchor);
    }

    private void dismiss() {
        window.dismiss();
    }

    @Override
    public void onClick(View v) {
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
                String beginTime;
                String endTime;
                switch (flag) {
                    case 0:
                        beginTime = calendarYear.currentYear + "-01-01";
                        endTime = calendarYear.currentYear + "-12-31";
                        calendarYear.init();
                        break;
                    case 1:
                        calendarMonth.init();
                        beginTime = calendarMonth.selectDate + "-01";
                        endTime = calendarMonth.selectDate + "-" + DateUtil.getMonthLastDay(calendarMonth.selectYear, calendarMonth.selectMonth);
                        break;
                    default:
                        beginTime = firstBeginTime == null ? "" : firstBeginTime;
                        endTime = firstEndTime == null ? "" : firstEndTime;
                        if (TextUtils.isEmpty(beginTime)) {
                            calendarDay.init();
                        } else {
                            calendarDay.setInitData(beginTime, endTime);
                        }
                        break;
                }
                report(beginTime, endTime);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                switch (flag) {
                    case 0:
                        report(calendarYear.selectDate + "-01-01", calendarYear.selectDate + "-12-31");
                        break;
                    case 1:
                        report(calendarMonth.selectDate + "-01",
                                calendarMonth.selectDate + "-" + DateUtil.getMonthLastDay(calendarMonth.selectYear, calendarMonth.selectMonth));
                        break;
                    default:
                        String begin = calendarDay.startDate;
                        String end = calendarDay.endDate;
                        // A failed check keeps the popup open for correction.
                        if (TextUtils.isEmpty(begin)) {
                            RxToast.normal("请选择开始日期");
                            return;
                        } else if (TextUtils.isEmpty(end)) {
                            RxToast.normal("请选择结束日期");
                            return;
                        }
                        if (DateUtil.date2TimeStamp(end, "yyyy-MM-dd") < DateUtil.date2TimeStamp(begin, "yyyy-MM-dd")) {
                            RxToast.normal("结束日期不能小于开始日期");
                            return;
                        }
                        report(begin, end);
                        break;
                }
                break;
        }
    }

    private void report(String beginTime, String endTime) {
        reported = true;
        if (listener != null) {
            listener.onDateSure(beginTime, endTime);
        }
        dismiss();
    }

    /**
     * Shows the calendar of the given kind and marks its tab. It does not change the flag field,
     * which Reset and Sure read.
     */
    public void selectDate(int flag) {
        calendarYear.setVisibility(flag == 0 ? VISIBLE : GONE);
        calendarMonth.setVisibility(flag == 1 ? VISIBLE : GONE);
        calendarDay.setVisibility(flag == 2 ? VISIBLE : GONE);
        markTab(llSelectYear, ivSelectYear, tvSelectYear, flag == 0);
        markTab(llSelectMonth, ivSelectMonth, tvSelectMonth, flag == 1);
        markTab(llSelectDay, ivSelectDay, tvSelectDay, flag == 2);
    }

    private void markTab(LinearLayout ll, ImageView iv, TextView tv, boolean selected) {
        ll.setSelected(selected);
        ll.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        iv.setVisibility(selected ? VISIBLE : INVISIBLE);
        tv.setSelected(selected);
        tv.setTextColor(Color.parseColor(selected ? "#22D59D" : "#333333"));
    }
}
