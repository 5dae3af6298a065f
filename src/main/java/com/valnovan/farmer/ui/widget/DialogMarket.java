/*
 * A popup anchored to another view that lists MarketBean items in a RecyclerView and reports the
 * tapped item to a DialogDataListener. onCreate builds the adapter, the divider and the click
 * handling, and setConfigBeans fills the adapter afterwards. A tap passes the item and its
 * position to the listener, then dismisses the popup.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.adapter.MarketAdapter;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;

public class DialogMarket extends AttachPopupView {

    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    private MarketAdapter marketAdapter;
    private ArrayList<MarketBean> marketBeans;
    private DialogDataListener dialogDataListener;

    /**
     * Requires onCreate to have run, because marketAdapter is created there; before that, the
     * setList call throws NullPointerException.
     */
    public void setConfigBeans(ArrayList<MarketBean> marketBeans) {
        this.marketBeans = marketBeans;
        marketAdapter.setList(marketBeans);
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public DialogMarket(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        marketAdapter = new MarketAdapter();
        rvBank.setAdapter(marketAdapter);
        // The divider is 1dp converted to pixels, drawn in a light gray given as a hex color.
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(),1), Color.parseColor("#EEEDED"));
        rvBank.addItemDecoration(decoration);
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is the adapter index of the tapped row and is passed to the listener
                // unchanged.
                MarketBean marketBean = (MarketBean) adapter.getItem(position);
                // With no listener set, a tap does nothing, not even dismiss, so the popup stays
                // open.
                if (dialogDataListener != null) {
                    dialogDataListener.onGetData(marketBean, position);
                    dismiss();
                }
            }
        });
    }
}
