/*
 * Shows chosen people as chips. Each BossAgentBean writes its alias name, and taps on the chip or
 * on its close icon go to the host's child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BossAgentBean;

public class PersonSelectAdapter extends BaseQuickAdapter<BossAgentBean, BaseViewHolder> {

    public PersonSelectAdapter() {
        super(R.layout.item_partner_select);
        addChildClickViewIds(R.id.iv_close);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossAgentBean item) {
        helper.setText(R.id.tv_name,item.aliasName);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivFlag = helper.getView(R.id.iv_flag);
        ImageView ivClose = helper.getView(R.id.iv_close);

        // Type "3" selects the container, name, flag and close icon together, so the whole chip
        // switches style. Any other type, or null, leaves all four unselected.
        llItem.setSelected(TextUtils.equals("3",item.type));
        tvName.setSelected(TextUtils.equals("3",item.type));
        ivFlag.setSelected(TextUtils.equals("3",item.type));
        ivClose.setSelected(TextUtils.equals("3",item.type));
    }
}
