/*
 * Shows the customer blacklist for sales in a refreshable list and lets the user remove a customer
 * from it or set blocking terms through a popup dialog. initThings attaches the adapter, asks the
 * presenter for the list and builds the DialogBlocking instance, and the presenter answers through
 * blackCustomerList, cancelBlackCustomer and blackCustomer. A child click stores the row's id and
 * type in fields that the confirm dialog, the popup's beforeShow and the dialog's data listener
 * read later, so they act on the last clicked row. Both change callbacks reload the list through
 * onRefresh.
 */
package com.valnovan.farmer.ui.sale;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.sale.adapter.SaleBlockingAdapter;
import com.valnovan.farmer.ui.sale.bean.BlackBossBean;
import com.valnovan.farmer.ui.sale.presenter.SaleBlockingPresenter;
import com.valnovan.farmer.ui.sale.view.SaleBlockingView;
import com.valnovan.farmer.ui.widget.DialogBlocking;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;

public class SaleBlockingActivity extends BaseActivity<SaleBlockingPresenter> implements SaleBlockingView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Its whole list is replaced by blackCustomerList on each load.
     */
    private SaleBlockingAdapter saleBlockingAdapter = new SaleBlockingAdapter();
    /**
     * Id and type of the last clicked row, overwritten on every child click and read later by the
     * delete confirmation, the blocking popup and its data listener.
     */
    private String id;
    private String type;
    /**
     * One dialog instance, created in initThings and reused for every blocking popup.
     */
    private DialogBlocking dialogBlocking;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sale_blocking;
    }

    @Override
    public void initListeners() {
        saleBlockingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read before branching so both the delete and blocking paths work
                // from its id and type.
                BlackBossBean blackBossBean = (BlackBossBean) adapter.getItem(position);
                id = blackBossBean.id;
                type = blackBossBean.type;
                switch (view.getId()) {
                    case R.id.ll_delete:
                        new DialogHelper()
                                .init(getContext(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "温馨提示")
                                .setText(R.id.tv_content, "是否将该客户移除黑名单?")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the id field when the confirm button is pressed;
                                        // the presenter's answer arrives in cancelBlackCustomer,
                                        // which reloads the list.
                                        presenter.cancelBlackCustomer(id);

                                    }
                                })
                                .show();

                        break;
                    case R.id.ll_blocking:
                        blockingDialog(blackBossBean.validPrice);
                        break;
                }
            }
        });
        // dialogBlocking is assigned only in initThings, so that method must already have run when
        // this line executes, or the call throws NullPointerException.
        dialogBlocking.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object t, int id) {
                // The listener's int parameter shadows the id field, so the row id is read through
                // the qualified this; the int is turned into text, e.g. 3 becomes "3".
                presenter.blackCustomer(SaleBlockingActivity.this.id, "" + id, (String) t);
                // Hides the soft keyboard the dialog's input may have opened once the data is
                // handed to the presenter.
                SoftInputUtils.hideSoftMethod(dialogBlocking);
            }
        });
    }

    @Override
    protected void initThings(Bundle state) {
        iRecyclerView.setAdapter(saleBlockingAdapter);
        // Shown by the adapter whenever the loaded list has no rows.
        saleBlockingAdapter.setEmptyView(new EmptyView(this));
        presenter.blackCustomerList();
        dialogBlocking = new DialogBlocking(getContext());
        // A 1dp divider, converted to pixels for the screen density, drawn in a fixed colour
        // between rows.
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1.0F), Color.parseColor("#EEEDED"));
        iRecyclerView.addItemDecoration(customDividerItemDecoration);
    }

    @Override
    public SaleBlockingPresenter createPresenter() {
        return new SaleBlockingPresenter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the blacklist after the base class has handled the refresh.
        presenter.blackCustomerList();
    }

    @Override
    public void blackCustomerList(ArrayList<BlackBossBean> data) {
        // An empty list leaves only the EmptyView visible.
        saleBlockingAdapter.setList(data);
    }

    @Override
    public void cancelBlackCustomer(RES data) {
        onRefresh();
    }

    @Override
    public void blackCustomer(RES data) {
        // Reloads first so the changed row shows its new state, then closes the popup that
        // submitted it.
        onRefresh();
        dialogBlocking.dismiss();
    }

    /**
     * price is the clicked row's validPrice and type comes from the field; they are set in
     * beforeShow so the reused dialog shows this row's values each time it opens, and dragging is
     * disabled so it cannot be pulled away.
     */
    public void blockingDialog(final String price) {
        new XPopup.Builder(getContext())
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        dialogBlocking.setPrice(price, type);
                    }
                })
                .asCustom(dialogBlocking)
                .show();

    }
}
