/*
 * Builds a month picker by hand: a header row with arrow text views around a year label, above a
 * four-column RecyclerView of twelve month cells. Arrow taps change only showYear, while a cell
 * tap goes through select, which stores the pick in the public fields. Both paths end in refresh,
 * which rebuilds all twelve beans from showYear, the stored pick and today's month. The owner
 * reads selectYear, selectMonth or selectDate and can call init to go back to the current month.
 */
package com.valnovan.farmer.ui.widget.calendarnew;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.adapter.SingleMonthAdapter;
import com.valnovan.farmer.ui.bean.SingleYearMonthBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month picker: a year header with arrows over a grid of the twelve months. Months after the
 * current one cannot be picked. selectYear and selectMonth (1-based) hold the pick and
 * selectDate the same as "yyyy-MM"; they start at the current month.
 */
public class DialogSingleMonth extends LinearLayout {

    /**
     * Lowest year the previous arrow reaches, unless the device clock is earlier; see the bound
     * used in the previous-arrow listener.
     */
    private static final int MIN_YEAR = 2023;

    public String selectDate;
    public int selectYear;
    public int selectMonth;
    /**
     * Today's year and 1-based month, read once when the view is built and used as the upper limit
     * for every pick.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * The year whose months are on screen, changed by the arrows.
     */
    private int showYear;
    private TextView tvYear;
    /**
     * The base adapter binds each cell; the anonymous subclass below only adds the text colour.
     */
    private SingleMonthAdapter adapter;

    public DialogSingleMonth(Context context) {
        super(context);
        initView(context);
    }

    public DialogSingleMonth(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Calendar.MONTH is 0-based, so one is added to match the 1-based months used everywhere
        // else here.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        TextView tvPrevious = createArrow(context, "<");
        tvYear = new TextView(context);
        tvYear.setTextSize(15);
        tvYear.setTextColor(Color.parseColor("#333333"));
        tvYear.setGravity(Gravity.CENTER);
        TextView tvNext = createArrow(context, ">");
        header.addView(tvPrevious);
        header.addView(tvYear, new LayoutParams(UiUtils.dp2Px(context, 100), ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(tvNext);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2Px(context, 44)));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        int padding = UiUtils.dp2Px(context, 10);
        recyclerView.setPadding(padding, 0, padding, padding);
        adapter = new SingleMonthAdapter() {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SingleYearMonthBean item) {
                super.convert(helper, item);
                // Colours follow the selected and enabled states the base class set.
                TextView textView = helper.getView(R.id.tv_single_month);
                // Disabled wins over selected: grey when disabled, green when selected, dark grey
                // otherwise.
                textView.setTextColor(Color.parseColor(!textView.isEnabled() ? "#CCCCCC" : textView.isSelected() ? "#22D59D" : "#333333"));
            }
        };
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor is min(2023, currentYear), so a clock set before 2023 still lets the
                // current year be shown instead of locking the header below it.
                if (showYear > Math.min(MIN_YEAR, currentYear)) {
                    showYear--;
                    refresh();
                }
            }
        });
        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later years have no month that can be picked.
                if (showYear < currentYear) {
                    showYear++;
                    refresh();
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Cells are laid out January first, so position 0 is month 1 and position 11 is
                // month 12.
                int month = position + 1;
                // Repeats the rule from refresh that months after the current one cannot be
                // picked, so a tap on a disabled cell changes nothing. For example, if today is
                // June 2025, a tap on July 2025 returns here.
                if (showYear > currentYear || (showYear == currentYear && month > currentMonth)) {
                    return;
                }
                select(showYear, month);
            }
        });
        // Runs last because it needs tvYear and adapter to exist, so the current month shows as
        // selected from the start.
        init();
    }

    private TextView createArrow(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setGravity(Gravity.CENTER);
        int padding = UiUtils.dp2Px(context, 12);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    /**
     * Selects the current month again and shows its year.
     */
    public void init() {
        // showYear is reset as well, so a header left on an earlier year jumps back to the current
        // year.
        showYear = currentYear;
        select(currentYear, currentMonth);
    }

    private void select(int year, int month) {
        selectYear = year;
        selectMonth = month;
        // A fixed locale keeps the digits ASCII whatever the device language is. For example,
        // (2024, 3) gives "2024-03".
        selectDate = String.format(Locale.CHINA, "%04d-%02d", year, month);
        // refresh shows showYear, not the picked year. Picking is only possible in the shown year,
        // so both match after a tap.
        refresh();
    }

    private void refresh() {
        tvYear.setText(showYear + "年");
        // The adapter compares this year with the current one to enable or disable months.
        adapter.setSelectYear(showYear);
        // A new list of twelve beans is built on every call and setList replaces the old one, so
        // no cell keeps an earlier state.
        List<SingleYearMonthBean> list = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            int isSelect;
            // A pick only shows when its year is on screen. If March 2024 is picked and the arrows
            // move to 2025, no cell in 2025 is selected.
            if (showYear == selectYear && month == selectMonth) {
                isSelect = 1;
            } else if (showYear == currentYear && month > currentMonth) {
                isSelect = 2;
            } else {
                isSelect = 0;
            }
            list.add(new SingleYearMonthBean(month + "月", isSelect));
        }
        adapter.setList(list);
    }
}
