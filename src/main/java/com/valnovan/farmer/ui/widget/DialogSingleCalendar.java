/*
 * Single-date picker shown in a popup window. init converts the given dates, inflates the calendar
 * layout into this view, wraps it in a CustomPopupWindow and preselects a starting day; show
 * reselects a day and scrolls before dropping the window below an anchor; the three buttons
 * cancel, reset or confirm through DialogOperateListener. Two dates are kept apart: selectDate
 * follows the calendar's date-selected callback, while selectDateS holds only the last confirmed
 * date and decides what show reselects. init must run before show or any click, because it creates
 * windowDate, binds the views and loads dateBeans, and setListener must be called before a button
 * is pressed.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.calendar.DateBean;
import com.valnovan.farmer.ui.widget.calendar.SingleCalendarList;
import com.valnovan.farmer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class DialogSingleCalendar extends LinearLayout{

    private DialogOperateListener listener;
    public CustomPopupWindow windowDate;

    public interface DialogOperateListener{
        void onDateCancel();
        void onDateSure(String selectDateS);
    }
    public void setMinMaxDate(String min){
        this.minDate=min;
    }
    /**
     * Returns this so the call can be chained with init.
     */
    public DialogSingleCalendar setListener(DialogOperateListener listener){
        this.listener=listener;
        return this;
    }
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.cv_start)
    SingleCalendarList cvStart;
    /**
     * The date most recently reported by the calendar callback; it is not yet confirmed.
     */
    private String selectDate;
    /**
     * The last date confirmed with the sure button; reset sets it to "", which makes show fall
     * back to the initial date.
     */
    public String selectDateS;
    private int currentDay;
    private String startDate;
    private ArrayList<DateBean> dateBeans;
    private String intStartDate;

    private String maxDate;
    private String minDate;

    private Context context;

    public DialogSingleCalendar(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化监听事件
     */
    public void initListeners() {
        cvStart.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
            @Override
            public void selected(String dateStr) {
                selectDate = dateStr;
            }
        });
    }


    /**
     *
     * @param intStartDate  初始选中的日期
     * @param minDateStr  初始化的最小日期
     * @param maxDate  结束日期，仅与“至今”比较
     */
    public DialogSingleCalendar init(String intStartDate, String minDateStr, String maxDate) {
        //转换日期格式
        if(!TextUtils.isEmpty(intStartDate)&&intStartDate.contains(".")){
            // Day cells are matched against dashed dates, so a dotted yyyy.MM.dd value is
            // converted to yyyy-MM-dd by going through a timestamp.
            long timeStamp = DateUtil.date2TimeStamp(intStartDate, "yyyy.MM.dd");
            intStartDate = DateUtil.timeStamp2Date(timeStamp,"yyyy-MM-dd");
        }

        // The minimum date gets the same conversion before it is passed to setMinDate.
        if(!TextUtils.isEmpty(minDateStr)&&minDateStr.contains(".")){
            long timeStamp = DateUtil.date2TimeStamp(minDateStr, "yyyy.MM.dd");
            minDateStr = DateUtil.timeStamp2Date(timeStamp,"yyyy-MM-dd");
        }

        // inflate with a root returns that root, so view is this, and ButterKnife fills this
        // object's fields.
        View view = inflate(context, R.layout.popup_calendar_filter_3, this);
        ButterKnife.bind(view);
        windowDate = new CustomPopupWindow(view);
        windowDate.initPopupWindow(LinearLayout.VERTICAL);
        // Makes the popup take input focus, so that it receives key events such as back.
        windowDate.getmPopupWindow().setFocusable(true);

        // 结果未被使用
        if(TextUtils.equals("至今",maxDate)||TextUtils.isEmpty(maxDate)){
            DateUtil.timeStamp2Date(System.currentTimeMillis()/1000,"yyyy.MM.dd");
        }

        // intStartDate is kept as the reset target and as the date show selects until one is
        // confirmed.
        this.intStartDate=intStartDate;
        startDate=intStartDate;

        Calendar ca = Calendar.getInstance();//获取当前日期
        int year = ca.get(Calendar.YEAR);//获取年份
        int month = ca.get(Calendar.MONTH);//获取月份
        currentDay = ca.get(Calendar.DATE);//获取日

        // Holds the adapter's own list, not a copy, so later loops see whatever the calendar
        // currently holds.
        dateBeans = cvStart.adapter.data;
        cvStart.setMinDate(minDateStr);
        if (TextUtils.isEmpty(intStartDate)) {
            // Finds today's cell by building each cell's key as monthStr plus the day, padded to
            // two digits, and comparing it with today's dashed date.
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                String currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                // Single-digit days are padded, so monthStr "yyyy-MM" with day "7" gives
                // "yyyy-MM-07"; a null day goes to the else branch, whose key ends in "null" and
                // matches no date.
                if(dateBean.getDay()!=null&&dateBean.getDay().length()==1){
                    if(TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(),currentDate+"")){
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }

                }else {
                    if(TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(),currentDate+"")){
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        } else {
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                if(dateBean.getDay()!=null&&dateBean.getDay().length()==1){
                    if(TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(),intStartDate+"")){
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }else {
                    if(TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(),intStartDate+"")){
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        }

        // The callback is registered after the preselection, so the clicks made in init do not
        // reach this callback.
        initListeners();
        return this;
    }
    public void show(View view){
        // Stays 0 when no cell matches the confirmed date, which makes the scroll below target the
        // top of the list.
        int position = 0;

        // With no confirmed date, the initial date (or today if none was given) is reselected and
        // the list scrolls to the last cell.
        // Otherwise the confirmed date is reselected and scrolled to.
        if(TextUtils.isEmpty(selectDateS)) {
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                // Recomputed on each pass: the initial date, or today's date when no initial date
                // was given.
                startDate = TextUtils.isEmpty(intStartDate) ? DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd") : intStartDate;

                if (dateBean.getDay()!=null&&dateBean.getDay().length()==1){
                    if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(),startDate+"")){
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }else {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(),startDate+"")){
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }

            }
            try {
                // Exceptions from scrolling are swallowed, so the popup still shows.
                cvStart.recyclerView.scrollToPosition(dateBeans.size() - 1);
            }catch (Exception e){

            }

        }else {
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                if (dateBean.getDay()!=null&&dateBean.getDay().length()==1){
                    if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), selectDateS+"")) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                        // When several cells match, the last match sets the scroll position.
                        position = i;
                    }
                }else {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), selectDateS+"")) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                        position = i;
                    }
                }

            }
            try{
                // If the target lies above the first visible cell, the scroll aims 7 cells
                // earlier; for example, position 40 with first visible 60 scrolls to 33, while
                // position 40 with first visible 10 scrolls to 40.
                if (cvStart.gridLayoutManager.findFirstVisibleItemPosition()>position){
                    cvStart.recyclerView.scrollToPosition(position-7);
                }else {
                    cvStart.recyclerView.scrollToPosition(position);
                }
            }catch (Exception e){

            }

        }

        // Shows the popup anchored below the given view.
        windowDate.showAsDropDown(view);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel leaves selectDateS unchanged, so the next show reselects the last
                // confirmed date.
                listener.onDateCancel();
                windowDate.dismiss();
                break;
            case R.id.tv_reset:
                // Clearing the confirmed date makes the next show fall back to the initial date.
                selectDateS="";
                if (TextUtils.isEmpty(intStartDate)) {
                    for (int i = 0; i < dateBeans.size(); i++) {
                        DateBean dateBean = dateBeans.get(i);
                        startDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");

                        if (dateBean.getDay()!=null&&dateBean.getDay().length()==1){
                            if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(),startDate+"")){
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        }else {
                            if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(),startDate+"")){
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        }

                    }
                }else {
                    for (int i = 0; i < dateBeans.size(); i++) {
                        DateBean dateBean = dateBeans.get(i);
                        if (dateBean.getDay()!=null&&dateBean.getDay().length()==1){
                            if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), intStartDate+"")) {
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        }else {
                            if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), intStartDate+"")) {
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        }

                    }
                }
                // Reports intStartDate even when it is empty, not the today cell reselected above,
                // so the caller receives an empty or null date in that case.
                listener.onDateSure(intStartDate);
                windowDate.dismiss();

                break;
            case R.id.tv_sure:
                //未选择日期时提示
                if(TextUtils.isEmpty(selectDate)){
                    RxToast.normal("请选择日期");
                    return;
                }
                // Promotes the tapped date to the confirmed date that show will reselect the next
                // time it opens.
                selectDateS=selectDate;
                listener.onDateSure(selectDateS);
                windowDate.dismiss();

                break;
        }
    }
}
