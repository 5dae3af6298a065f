/*
 * Builds a year picker as a four-column RecyclerView whose cells run from firstYear up to the
 * current year, one per year. The year a cell stands for is never stored in its bean: it is
 * recovered from the cell's position by adding it to firstYear. Both a tap and init set selectDate
 * and then call refresh, which rebuilds the list and marks the cell whose year text matches it.
 */
package com.valnovan.farmer.ui.widget.calendarnew;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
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
import com.valnovan.farmer.ui.adapter.SingleYearAdapter;
import com.valnovan.farmer.ui.bean.SingleYearMonthBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year picker: a grid of the years from 2023 (the first year the app's day calendar offers) to
 * the current year. selectDate holds the picked year as "yyyy" and starts at the current year.
 */
public class DialogSingleYear extends LinearLayout {

    private static final int MIN_YEAR = 2023;

    /**
     * Read once when the view is built, so a view kept across New Year does not gain the new year.
     */
    public int currentYear;
    public String selectDate;
    /**
     * At most 2023, so the grid always holds at least the current year, even when the device clock
     * is earlier than 2023.
     */
    private int firstYear;
    private SingleYearAdapter adapter;

    public DialogSingleYear(Context context) {
        super(context);
        initView(context);
    }

    public DialogSingleYear(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        firstYear = Math.min(MIN_YEAR, currentYear);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        int padding = UiUtils.dp2Px(context, 10);
        recyclerView.setPadding(padding, padding, padding, padding);
        adapter = new SingleYearAdapter() {
            @Override
            protected void convert(BaseViewHolder viewHolder, SingleYearMonthBean data) {
                super.convert(viewHolder, data);
                // Colours follow the selected and enabled states the base class set, so the pick
                // shows whatever the row layout defines.
                TextView textView = viewHolder.getView(R.id.tv_single_year);
                // Disabled wins over selected: grey when disabled, green when selected, dark grey
                // otherwise.
                textView.setTextColor(Color.parseColor(!textView.isEnabled() ? "#CCCCCC" : textView.isSelected() ? "#22D59D" : "#333333"));
            }
        };
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SingleYearMonthBean bean = (SingleYearMonthBean) adapter.getItem(position);
                // Cells marked 2 are not pickable and the tap is ignored.
                if (bean.isSelect == 2) {
                    return;
                }
                // Works because refresh adds the years in ascending order with no gaps. With
                // firstYear 2023, position 2 gives "2025".
                selectDate = String.valueOf(firstYear + position);
                refresh();
            }
        });
        // Runs after the adapter exists, so the current year shows as selected from the start.
        init();
    }

    /**
     * Selects the current year again.
     */
    public void init() {
        selectDate = String.valueOf(currentYear);
        refresh();
    }

    private void refresh() {
        List<SingleYearMonthBean> list = new ArrayList<>();
        // The selected flag compares the year as text, so selectDate must be a plain four-digit
        // year string, as init and the tap handler both set it.
        for (int year = firstYear; year <= currentYear; year++) {
            list.add(new SingleYearMonthBean(year + "年", String.valueOf(year).equals(selectDate) ? 1 : 0));
        }
        adapter.setList(list);
    }
}
