/*
 * Shows a list of bank card options in a popup attached to an anchor view and reports the one
 * tapped. The list can arrive through setConfigBeans before or after onCreate. Before onCreate it
 * is stored in configBeans and loaded when onCreate builds the adapter; afterwards it is pushed
 * straight to the existing adapter. A tap passes the item and its position to dialogDataListener
 * and closes the popup.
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
import com.valnovan.farmer.ui.adapter.BankTypeAdapter;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;

/**
 * @Des 选择银行卡
 */
public class DialogBankList extends AttachPopupView {

    private BankTypeAdapter bankTypeAdapter;
    private DialogDataListener dialogDataListener;
    /**
     * Kept so that onCreate can load banks that were set before the views existed.
     */
    private ArrayList<BankCardConfigBean> configBeans;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;

    public void setConfigBeans(ArrayList<BankCardConfigBean> configBeans) {
        this.configBeans = configBeans;
        // Mended: the banks arrive before the first show, when the adapter does not exist yet.
        if (bankTypeAdapter != null) bankTypeAdapter.setList(configBeans);
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public DialogBankList(Context context) {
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
        bankTypeAdapter = new BankTypeAdapter();
        rvBank.setAdapter(bankTypeAdapter);
        bankTypeAdapter.setList(configBeans);
        // Separates rows with a 1 dp line in colour #EEEDED, converted to pixels for the current
        // screen.
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), RecyclerView.HORIZONTAL, UiUtils.dp2Px(getContext(), 1.0F), Color.parseColor("#EEEDED"));
        rvBank.addItemDecoration(itemDecoration);
        bankTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BankCardConfigBean bean = (BankCardConfigBean) adapter.getItem(position);
                // With no listener set, the tap does nothing and the popup stays open.
                if (dialogDataListener != null) {
                    dialogDataListener.onGetData(bean, position);
                    dismiss();
                }
            }
        });
    }
}
