/*
 * Renders each market session as a row in a selection dialog, showing its name, category, optional
 * grade and end time. It decides whether the row can still be chosen from the session type, a
 * caller-set tomorrow flag and the current clock time. setSelectPosition and setTomorrow only
 * store state, so the caller must refresh the list before convert shows the change.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.MartListBean;
import com.valnovan.farmer.utils.DateUtil;

import java.util.Date;

public class SaleDialogSessionAdapter extends BaseQuickAdapter<MartListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * -1 matches no layout position, so no row shows as checked until the caller sets a position.
     */
    private int selectPosition = -1;
    private boolean isTomorrow;

    public SaleDialogSessionAdapter() {
        super(R.layout.item_dialog_sale_session);
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setTomorrow(boolean tomorrow) {
        isTomorrow = tomorrow;
    }

    @Override
    protected void convert(BaseViewHolder holder, MartListBean item) {
        // The same enable test runs three times: true when type is "1", or when type is "0" and
        // the tomorrow flag is set, or when now as HHmm is below endTime with its colon removed.
        // For example, 14:05 gives 1405 and "15:30" gives 1530, so the row is enabled. A
        // non-numeric endTime or bond throws NumberFormatException. The bond badge hides only when
        // both bonds parse to zero.
        holder.setText(R.id.tv_title, item.martName)
                .setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_level, TextUtils.isEmpty(item.grade) ? "无" : item.grade)
                .setGone(R.id.tv_level, TextUtils.isEmpty(item.grade))
                .setText(R.id.tv_end_time, "截止" + item.endTime)
                .setEnabled(R.id.iv_checked, TextUtils.equals("1", item.type) || (TextUtils.equals("0", item.type)&& isTomorrow) || Integer.parseInt(DateUtil.convertDate2String(new Date(), "HHmm")) < Integer.parseInt(item.endTime.replace(":", "")))
                .setEnabled(R.id.tv_title, TextUtils.equals("1", item.type) || (TextUtils.equals("0", item.type) && isTomorrow) || Integer.parseInt(DateUtil.convertDate2String(new Date(), "HHmm")) < Integer.parseInt(item.endTime.replace(":", "")))
                .setEnabled(R.id.ll_item, TextUtils.equals("1", item.type) || (TextUtils.equals("0", item.type) && isTomorrow) || Integer.parseInt(DateUtil.convertDate2String(new Date(), "HHmm")) < Integer.parseInt(item.endTime.replace(":", "")))
                .setGone(R.id.iv_pre_sale, TextUtils.equals("0", item.type))
                .setGone(R.id.iv_bao, Double.parseDouble(item.customerBond) == 0 && Double.parseDouble(item.farmerBond) == 0);

        // Selection is matched against layout position, not item identity, so inserting or
        // removing rows moves the check mark to a different session.
        ImageView imageView = holder.getView(R.id.iv_checked);
        imageView.setSelected(selectPosition == holder.getLayoutPosition());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
