/*
 * Binds month cells for a single-year month picker. Whether a cell is enabled and selected depends
 * on how the chosen year compares with the current year. The current year is read once, when the
 * adapter is built. Taps on the month cell go to the host's child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SingleYearMonthBean;

import java.util.Calendar;

public class SingleMonthAdapter extends BaseQuickAdapter<SingleYearMonthBean, BaseViewHolder> {
    private int currentYear;
    /**
     * Stays 0 until setSelectYear is called, so any real current year is greater and every month
     * binds as enabled.
     */
    private int selectYear;

    public SingleMonthAdapter() {
        super(R.layout.item_single_month);
        addChildClickViewIds(R.id.tv_single_month);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
    }

    /**
     * Does not refresh the list; rows rebind with the new year only when the host notifies the
     * adapter.
     */
    public void setSelectYear(int selectYear) {
        this.selectYear = selectYear;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SingleYearMonthBean item) {
        helper.setText(R.id.tv_single_month, item.date);

        TextView tvMonth = helper.getView(R.id.tv_single_month);

        // In the current year, isSelect decides: 0 gives enabled and unselected, 1 gives enabled
        // and selected, 2 gives disabled. For a past year, e.g. selectYear one less than
        // currentYear, every month is enabled and only isSelect 1 is selected. For a future year
        // every month is disabled and unselected. An isSelect value outside 0 to 2 in the current
        // year changes neither state.
        if (currentYear == selectYear) {
            //当前年，判断每个月的情况
            switch (item.isSelect) {
                case 0://未选
                    tvMonth.setEnabled(true);
                    tvMonth.setSelected(false);
                    break;
                case 1://已选
                    tvMonth.setEnabled(true);
                    tvMonth.setSelected(true);
                    break;
                case 2://不能选
                    tvMonth.setEnabled(false);
                    tvMonth.setSelected(false);
                    break;
            }
        } else if (currentYear > selectYear) {
            //当前年已经大于选择的年，所有月都可以选择
            tvMonth.setEnabled(true);

            switch (item.isSelect) {
                case 0://未选
                case 2:
                    tvMonth.setSelected(false);
                    break;
                case 1://已选
                    tvMonth.setSelected(true);
                    break;
            }
        } else if (currentYear < selectYear) {
            //当前年小于选择的年，所有月都不可以选择
            tvMonth.setEnabled(false);
            tvMonth.setSelected(false);
        }
    }
}
