/*
 * Shows fee changes as before/after pairs. Each OtherFeeBean2 row writes the same name into both
 * name views and puts the before and after amounts beside them. Styling follows selected state:
 * alternating rows select the money container, and the type given to setType decides which rows
 * select the after amount.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OtherFeeBean2;

public class OtherFeeAdapter3 extends BaseQuickAdapter<OtherFeeBean2, BaseViewHolder> implements LoadMoreModule {

    /**
     * Mode chosen by the host, 0 by default; only the value 2 changes behaviour. Setting it does
     * not refresh the list, so rows already bound keep their state until they are rebound.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public OtherFeeAdapter3() {
        super(R.layout.item_other_fee_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFeeBean2 item) {
        helper.setText(R.id.tv_name_before,item.name)
                .setText(R.id.tv_name_after,item.name)
                .setText(R.id.tv_money_before,item.moneyBefore)
                .setText(R.id.tv_money_after,item.moneyAfter);
        LinearLayout llMoney = helper.getView(R.id.ll_money);
        TextView tvMoneyAfter = helper.getView(R.id.tv_money_after);

        // Even layout positions (0, 2, 4 and so on) select the container, which gives alternating
        // row styling.
        llMoney.setSelected(helper.getLayoutPosition()%2==0);
        // With type 2, positions 0 and 1 leave the after amount unselected and every row from
        // position 2 on selects it. Any other type selects it on every row.
        if (type==2){
            if (helper.getLayoutPosition()>1){
                tvMoneyAfter.setSelected(true);
            }else {
                tvMoneyAfter.setSelected(false);
            }
        }else {
            tvMoneyAfter.setSelected(true);
        }

    }
}
