/*
 * Shows a bottom sheet listing markets handed in by the caller. Tapping one passes that MarketBean
 * and its position to the DialogDataListener and closes the sheet, while the cancel text just
 * closes it. The list must be set with setMarketBeanList before the popup's views are created,
 * because onCreate copies it into the adapter once.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.adapter.MarketAdapter2;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class DialogRecyclerview extends BottomPopupView {
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private List<MarketBean> marketBeanList;
    private DialogDataListener dialogDataListener;

    private MarketAdapter2 marketAdapter;

    public void setMarketBeanList(List<MarketBean> marketBeanList) {
        // Only stores the list and does not refresh the adapter, so a call after onCreate has no
        // visible effect.
        this.marketBeanList = marketBeanList;
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public DialogRecyclerview(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        marketAdapter = new MarketAdapter2();
        iRecyclerView.setAdapter(marketAdapter);

        // The adapter receives the list once here; later changes to marketBeanList never reach it.
        marketAdapter.setList(marketBeanList);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1f), Color.parseColor("#EEEDED"));
        iRecyclerView.addItemDecoration(customDividerItemDecoration);
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketBean marketBean = (MarketBean) adapter.getItem(position);
                // Without a listener the tap is ignored and the sheet stays open.
                if (dialogDataListener != null) {
                    dialogDataListener.onGetData(marketBean, position);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 45% of the screen, for example 900 px on a 2000 px tall screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .45f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recyclerview;
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        dismiss();
    }
}
