/*
 * Lists the user's price bids filtered by one status and handles each row's actions: calling the
 * other party, changing a quoted price, closing a deal, rejecting, or opening details. The status
 * given to the constructor reaches the list request through getParams_2. The list reloads when the
 * fragment is shown again, when a "buy_order_refresh" bus event arrives, and after
 * purchaseFarmerSuccess. Closing a deal takes two steps, through checkBond, and a price change
 * keeps the row id in bidId until the shared price dialog returns a value.
 */
package com.valnovan.farmer.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVFragment;
import com.valnovan.farmer.ui.activity.RechargeActivity;
import com.valnovan.farmer.ui.adapter.MyPriceAdapter;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.PurchaseListBean;
import com.valnovan.farmer.ui.presenter.MyPriceStatusPresenter;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;
import com.valnovan.farmer.ui.view.MyPriceStatusView;
import com.valnovan.farmer.ui.widget.DialogChangePrice;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class MyPriceStatusFragment extends RVFragment<MyPriceStatusPresenter>
        implements MyPriceStatusView {
    /**
     * Returned as the list request's extra parameter by getParams_2.
     */
    private String status = "";
    private DialogChangePrice dialogChangePrice;
    /**
     * Written when the price dialog opens for a row and read when the dialog returns a price.
     */
    private String bidId;
    /**
     * A later deal tap replaces this, so the checkBond reply always uses the most recently tapped
     * row.
     */
    private String id;

    /**
     * Android recreates fragments through the no-argument constructor, in which case status keeps
     * its empty default.
     */
    public MyPriceStatusFragment(String status) {
        this.status = status;
    }

    public MyPriceStatusFragment() {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_price_status;
    }

    @Override
    public void initListeners() {
        dialogChangePrice.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int type) {
                // The dialog hands the new price back as a String; the type argument is not used.
                String price = (String) data;
                presenter.replayPrice(bidId, price);
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The empty view is handed to the presenter, which is then responsible for showing it.
        presenter.emptyView = new EmptyView(getActivity()).setText("暂无数据");
        // initListeners calls a method on this dialog, so initThings has to run before it.
        dialogChangePrice = new DialogChangePrice(getContext());
    }

    @Override
    public MyPriceStatusPresenter createPresenter() {
        return new MyPriceStatusPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PurchaseListBean bean = (PurchaseListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // The phone icon and the category label open the same call sheet for the row's
                    // bossPhone.
                    case R.id.iv_phone:
                    case R.id.tv_category:
                        new DialogHelper().init(getContext(), Gravity.BOTTOM)
                                .setContentView(R.layout.dialog_call)
                                .setText(R.id.tv_phone, bean.bossPhone)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // ACTION_DIAL only fills in the number in the dialer, so
                                        // no call is placed until the user confirms there.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + bean.bossPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_quote:
                        // Saved before the popup opens, because the price dialog's listener reads
                        // bidId and not the row.
                        bidId = bean.id;
                        new XPopup.Builder(getContext())
                                .enableDrag(false)
                                .setPopupCallback(new SimpleCallback() {
                                    // One dialog instance serves every row, so both prices are set
                                    // again each time before it shows.
                                    @Override
                                    public void beforeShow(BasePopupView popupView) {
                                        super.beforeShow(popupView);
                                        dialogChangePrice.setBossPrice(bean.bossPrice);
                                        dialogChangePrice.setFarmerPrice(bean.farmerPrice);
                                    }
                                })
                                .asCustom(dialogChangePrice)
                                .show();
                        break;
                    case R.id.ll_deal:
                        // A deal first goes through checkBond. The reply decides between the
                        // deposit prompt and dealDialog, which confirms the bid kept in id.
                        id = bean.id;
                        presenter.checkBond(bean.farmerBond);
                        break;
                    case R.id.ll_reject:
                        // Reject passes the row id straight to the confirmation, without using a
                        // shared field.
                        rejectDialog(bean.id);
                        break;
                    case R.id.ll_item:
                        // Opens the detail screen with the row's id and marketId.
                        UiSwitch.bundle(getContext(), PurchaseDetailActivity.class,
                                new BUN().putString("id", bean.id)
                                        .putString("marketId", bean.marketId).ok());
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MyPriceAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public Object getParams_2() {
        return status;
    }

    @Subscribe(tags = {@Tag("buy_order_refresh")})
    public void buyOrderRefresh(String type) {
        onRefresh();
    }

    /**
     * The parameter shadows the bidId field; checkBond passes the stored id here.
     */
    public void dealDialog(String bidId) {
        new DialogHelper().init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "温馨提示")
                .setText(R.id.tv_content, "是否立刻成交?")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.purchaseFarmerSuccess(bidId);
                    }
                })
                .show();
    }

    public void rejectDialog(String bidId) {
        new DialogHelper().init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "温馨提示")
                .setText(R.id.tv_content, "建议与货主沟通后再做决定")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.purchaseFarmerRefuse(bidId);
                    }
                })
                .show();
    }

    /**
     * Reloads the list and closes the price dialog if it is still open.
     */
    @Override
    public void purchaseFarmerSuccess() {
        onRefresh();
        if (dialogChangePrice.isShow())
            dialogChangePrice.dismiss();
    }

    @Override
    public void checkBond(CheckBondBean bean) {
        // TextUtils.equals is null-safe, so a null flag goes to the deal dialog. A flag of "1"
        // instead asks for a deposit and passes bean.bond to RechargeActivity.
        if (TextUtils.equals("1", bean.flag)) {
            new DialogHelper().init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "保障交易规范，请缴纳保证金")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> {
                        UiSwitch.bundle(getContext(), RechargeActivity.class, new BUN().putString("bond", bean.bond).ok());
                    })
                    .show();
        } else {
            // Uses the id of the row whose deal button started checkBond.
            dealDialog(id);
        }
    }
}
