package com.valnovan.farmer.ui.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Single-day calendar drawn as one scrolling list of months under a fixed week header
 * (Sunday first). The grid has 7 columns; each month starts with a title cell spanning the row,
 * then blank cells up to its first weekday, then its days. Days outside [min, max] are shown
 * grey and cannot be picked. By default the list runs from 2023-01-01 (the first day the app's
 * day calendar offers, see DialogCalendarNew) to today.
 * <p>
 * adapter.data holds every cell in grid order and is refilled in place when the range changes,
 * so a reference to it stays valid.
 */
public class SingleCalendarList extends LinearLayout {

    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public Adapter adapter;
    private OnDateSelected onDateSelected;
    private String minDate = "2023-01-01";
    private String maxDate;

    public interface OnDateSelected {
        void selected(String dateStr);
    }

    public SingleCalendarList(Context context) {
        super(context);
        init(context);
    }

    public SingleCalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        maxDate = format(Calendar.getInstance());

        LinearLayout week = new LinearLayout(context);
        week.setOrientation(HORIZONTAL);
        String[] names = {"日", "一", "二", "三", "四", "五", "六"};
        for (String name : names) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(13);
            tv.setTextColor(Color.parseColor("#666666"));
            week.addView(tv, new LayoutParams(0, UiUtils.dp2Px(context, 36), 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        gridLayoutManager = new GridLayoutManager(context, 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.data.get(position).getItemType() == DateBean.TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);
        // A bounded height, so the list scrolls inside a wrap_content popup.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2Px(context, 360)));
        buildData();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * Sets the first day that can be picked, as "yyyy-MM-dd". Empty or unparsable input keeps the
     * current minimum. The list then starts at that day's month.
     */
    public void setMinDate(String minDate) {
        if (TextUtils.isEmpty(minDate) || parse(minDate) == null || TextUtils.equals(minDate, this.minDate)) {
            return;
        }
        this.minDate = minDate;
        buildData();
    }

    /**
     * Sets the last day that can be picked, as "yyyy-MM-dd". The list then ends at that day's
     * month.
     */
    public void setMaxDate(String maxDate) {
        if (TextUtils.isEmpty(maxDate) || parse(maxDate) == null || TextUtils.equals(maxDate, this.maxDate)) {
            return;
        }
        this.maxDate = maxDate;
        buildData();
    }

    /**
     * Selects the given day cell, clearing the previous selection, and reports its date to
     * OnDateSelected. Title, padding and out-of-range cells are ignored.
     */
    public void onClick(DateBean dateBean) {
        if (dateBean == null || dateBean.getDay() == null || !dateBean.isEnabled()) {
            return;
        }
        for (int i = 0; i < adapter.data.size(); i++) {
            DateBean bean = adapter.data.get(i);
            if (bean.isSelected() && bean != dateBean) {
                bean.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }
        dateBean.setSelected(true);
        adapter.notifyItemChanged(adapter.data.indexOf(dateBean));
        if (onDateSelected != null) {
            onDateSelected.selected(dateBean.getDateStr());
        }
    }

    /**
     * Selects the cell of the given "yyyy-MM-dd" day, if it is in the list and selectable.
     */
    public void selectDate(String dateStr) {
        for (DateBean bean : adapter.data) {
            if (TextUtils.equals(bean.getDateStr(), dateStr)) {
                onClick(bean);
                return;
            }
        }
    }

    /**
     * Brings the selected day's month into view; does nothing without a selection.
     */
    public void scrollToSelected() {
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).isSelected()) {
                // Scrolls to the month title, so the whole month is visible.
                String month = adapter.data.get(i).getMonthStr();
                for (int j = i; j >= 0; j--) {
                    DateBean bean = adapter.data.get(j);
                    if (bean.getItemType() == DateBean.TYPE_MONTH && TextUtils.equals(bean.getMonthStr(), month)) {
                        gridLayoutManager.scrollToPositionWithOffset(j, 0);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Refills adapter.data with every month from the minimum's month to the maximum's month. The
     * previously selected day stays selected when it is still in range.
     */
    private void buildData() {
        String selected = null;
        for (DateBean bean : adapter.data) {
            if (bean.isSelected()) {
                selected = bean.getDateStr();
            }
        }
        adapter.data.clear();
        Calendar min = parse(minDate);
        Calendar max = parse(maxDate);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
        while (!month.after(max)) {
            String monthStr = String.format(Locale.CHINA, "%04d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
            adapter.data.add(new DateBean(DateBean.TYPE_MONTH, monthStr, null));
            // DAY_OF_WEEK is 1 for Sunday, the first column.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < blanks; i++) {
                adapter.data.add(new DateBean(DateBean.TYPE_DAY, monthStr, null));
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                DateBean bean = new DateBean(DateBean.TYPE_DAY, monthStr, String.valueOf(d));
                String dateStr = bean.getDateStr();
                // ISO dates compare correctly as strings.
                bean.setEnabled(dateStr.compareTo(minDate) >= 0 && dateStr.compareTo(maxDate) <= 0);
                bean.setSelected(bean.isEnabled() && TextUtils.equals(dateStr, selected));
                adapter.data.add(bean);
            }
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
    }

    private static Calendar parse(String dateStr) {
        try {
            String[] parts = dateStr.split("-");
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    private static String format(Calendar calendar) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Draws the cells of data: month titles, blank padding and day numbers (the selected day on a
     * green square, days out of range in grey). Tapping a day calls onClick.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<DateBean> data = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getItemType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            if (viewType == DateBean.TYPE_MONTH) {
                textView.setTextSize(15);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.getPaint().setFakeBoldText(true);
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2Px(context, 40)));
            } else {
                textView.setTextSize(14);
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2Px(context, 44)));
            }
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final DateBean bean = data.get(position);
            TextView textView = (TextView) holder.itemView;
            if (bean.getItemType() == DateBean.TYPE_MONTH) {
                String[] parts = bean.getMonthStr().split("-");
                textView.setText(parts[0] + "年" + Integer.parseInt(parts[1]) + "月");
                return;
            }
            textView.setText(bean.getDay() == null ? "" : bean.getDay());
            if (bean.isSelected()) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.parseColor("#22D59D"));
                bg.setCornerRadius(UiUtils.dp2Px(textView.getContext(), 6));
                textView.setBackground(bg);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackground(null);
                textView.setTextColor(Color.parseColor(bean.isEnabled() ? "#333333" : "#CCCCCC"));
            }
            textView.setOnClickListener(bean.getDay() == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleCalendarList.this.onClick(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
