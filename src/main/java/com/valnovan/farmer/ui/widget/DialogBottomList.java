/*
 * A bottom popup that shows a title and a caller-supplied list adapter, at most half the screen
 * tall. A tap on a list item passes the item and its position to DialogDataListener and, unless
 * the sure button is shown, closes the popup. setBaseQuickAdapter has to be called before the
 * popup is shown, because beforeShow attaches that adapter. setTitle and setSureShow write to
 * bound views, so they need onCreate to have run.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class DialogBottomList extends BottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_sale_session)
    RecyclerView rvSaleSession;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    private BaseQuickAdapter baseQuickAdapter;
    private DialogDataListener dialogDataListener;
    /**
     * False unless setSureShow(true) is called, so by default a handled item tap closes the popup.
     */
    private boolean isShowSure; // 是否显示确定

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public DialogBottomList(Context context) {
        super(context);
    }

    /**
     * Stores the flag and also hides or shows the sure button. The flag decides whether item taps
     * dismiss.
     */
    public void setSureShow(boolean isShowSure) {
        this.isShowSure = isShowSure;
        tvSure.setVisibility(isShowSure ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setBaseQuickAdapter(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), 0,
                UiUtils.dp2Px(getContext(), 1.0F), Color.parseColor("#EEEDED"));
        rvSaleSession.addItemDecoration(customDividerItemDecoration);
    }

    @Override
    protected int getMaxHeight() {
        // Half the screen height in pixels, so on a 1920-pixel screen the popup is capped at 960.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Attached here rather than in onCreate, so a new adapter set between shows takes effect
        // on the next show.
        rvSaleSession.setAdapter(baseQuickAdapter);
        // Registered again on each show, replacing the adapter's previous item listener. With no
        // dialogDataListener, a tap does nothing and the popup stays open.
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Object o = baseQuickAdapter.getItem(i);
                if (dialogDataListener != null) {
                    dialogDataListener.onGetData(o, i);
                    if (!isShowSure) dismiss();
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onClick(View v) {
        // tv_sure is also routed here but has no case, so this method only closes the popup for
        // iv_close.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_list;
    }
}
