/*
 * Shows a bottom sheet where the user picks a market from a dropdown and confirms, sending the
 * chosen MarketBean to a DialogDataListener. onCreate builds one DialogMarket dropdown, whose
 * listener stores the picked market and shows its name. Tapping the select row opens that dropdown
 * below the row at the row's width and refreshes its entries from marketBeans each time. Confirm
 * forwards the current marketBean without closing the sheet; close dismisses it.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class DialogRegisterRequest extends BottomPopupView {
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_index2)
    LinearLayout llIndex2;
    @BindView(R.id.ll_index3)
    LinearLayout llIndex3;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private DialogDataListener dialogDataListener;

    private DialogMarket dialogMarket;
    /**
     * Null until a market is picked from the dropdown; confirm forwards it either way.
     */
    private MarketBean marketBean;
    /**
     * Read each time the dropdown opens, so setMarketBeans may be called any time before the
     * select row is tapped.
     */
    private ArrayList<MarketBean> marketBeans;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.ll_index1)
    LinearLayout llIndex1;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    public void setMarketBeans(ArrayList<MarketBean> marketBeans) {
        this.marketBeans = marketBeans;
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public DialogRegisterRequest(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Created once in onCreate and reused for every opening of the dropdown.
        dialogMarket = new DialogMarket(getContext());
        dialogMarket.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                marketBean = (MarketBean) data;
                tvMarket.setText(marketBean.marketName);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .45f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_register_request;
    }

    @OnClick({R.id.ll_select, R.id.tv_sure, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                dismiss();
                break;
            }
            case R.id.tv_sure: {
                if (dialogDataListener != null) {
                    // Sends marketBean even if no market has been picked and it is still null,
                    // always with position 0.
                    dialogDataListener.onGetData(marketBean, 0);
                }
                break;
            }
            case R.id.ll_select: {
                // Anchors the dropdown to llSelect, opens it below the row without a dimmed
                // background, and sets its width to the row's current width.
                XPopup.Builder builder = new XPopup.Builder(getContext())
                        .atView(llSelect)
                        .popupPosition(PopupPosition.Bottom)
                        .hasShadowBg(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void beforeShow(BasePopupView popupView) {
                                super.beforeShow(popupView);
                                // Pushes the latest marketBeans into the dropdown just before it
                                // appears, so a list set after onCreate is still shown.
                                dialogMarket.setConfigBeans(marketBeans);
                            }
                        })
                        .popupWidth(llSelect.getWidth());
                builder.asCustom(dialogMarket).show();
                break;
            }
        }
    }
}
