/*
 * Lists the user's bound bank cards and lets the user pick, unbind or change one. The list is
 * fetched through the presenter on every resume and refresh, and the presenter answers through
 * bankCardList or bankCardRemove, which either replace the adapter's data or fetch again. A row
 * click stores that card in the bean and bankCardId fields. The unbind popup, built once in
 * initThings, reads those fields, so it acts on the most recently tapped card. Picking a row
 * returns the card to the caller only when the activity was started with extras.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.SelectBankAdapter;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;
import com.valnovan.farmer.ui.bean.MyBankCardListBean;
import com.valnovan.farmer.ui.presenter.SelectBankPresenter;
import com.valnovan.farmer.ui.view.SelectBankView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class SelectBankActivity extends BaseActivity<SelectBankPresenter> implements SelectBankView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private SelectBankAdapter adapter = new SelectBankAdapter();
    private Bundle bundle;
    /**
     * Request code for the add-card screen; onActivityResult matches it to reload the list after a
     * card is added.
     */
    private final int REQUEST_ADD_BANK = 100;
    private String type;
    private String bankCardId;
    private CustomPopupWindow windowUnbind;
    private View popupUnbind;
    /**
     * Card from the last tapped row, shared with the popup's change action; null until a row is
     * tapped.
     */
    private BankCardConfigBean bean;


    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The card and its id are stored before the switch because the popup has no
                // position of its own and must act on this row.
                bean = (BankCardConfigBean) adapter.getItem(position);
                ImageView ivUnbind = (ImageView) adapter.getViewByPosition(position, R.id.iv_unbind);
                bankCardId = bean.bankCardId;
                switch (view.getId()) {
                    case R.id.ll_item:
                        // A selection is returned only when the screen was opened with extras;
                        // otherwise the tap just records the card.
                        if (null != bundle) {
                            Intent intent = new Intent();
                            intent.putExtras(new BUN().putP("data", bean).ok());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case R.id.iv_unbind:
                        // The popup is anchored below this row's unbind icon.
                        windowUnbind.showAsDropDown(ivUnbind);
                        break;
                }
            }
        });
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // type and bankCardId from the extras are handed to the adapter before it is attached;
        // type also decides the filtering in bankCardList.
        bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getString("type");
            bankCardId = bundle.getString("bankCardId");
            adapter.setType(type);
            adapter.setBankCardId(bankCardId);
        }
        rvBank.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(SelectBankActivity.this).setText("暂无添加银行卡").setImg(R.drawable.ic_no_bank));
        // The popup has to exist before any row click, since the unbind case calls windowUnbind
        // directly.
        showUnbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume keeps the list current after returning from the change flow,
        // which is not started for a result.
        presenter.bankCardList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.bankCardList();
    }

    @Override
    public SelectBankPresenter createPresenter() {
        return new SelectBankPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_bank;
    }

    @OnClick(R.id.ll_bottom)
    public void onClick() {
        UiSwitch.singleRes(this, BindBankActivity.class, REQUEST_ADD_BANK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-card screen triggers a reload.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_BANK) {
            onRefresh();
        }
    }

    @Override
    public void bankCardList(MyBankCardListBean bean) {
        // The add-card bar shows while no card is bound.
        llBottom.setVisibility(bean.cards == null || bean.cards.isEmpty() ? View.VISIBLE : View.GONE);
        // With type "2", only cards whose checkStatus is "1" and bankStatus is "0" are kept; for
        // cards with statuses (1,0), (0,0) and (1,1), just the first remains. Any other type
        // passes cards through unfiltered.
        if (TextUtils.equals("2", type) && bean.cards != null) {
            List<BankCardConfigBean> configBeanList = new ArrayList<>();
            for (BankCardConfigBean bankCardConfigBean : bean.cards) {
                if (bankCardConfigBean.checkStatus.equals("1") && bankCardConfigBean.bankStatus.equals("0")) {
                    configBeanList.add(bankCardConfigBean);
                }
            }
            adapter.setList(configBeanList);
        } else {
            adapter.setList(bean.cards);
        }

    }

    @Override
    public void bankCardRemove(RES status) {
        // The status is not checked; the list is reloaded either way so the adapter matches the
        // server.
        onRefresh();
    }

    /**
     * 解绑
     */
    private void showUnbind() {
        // Inflating into this LinearLayout attaches the layout to it, so popupUnbind is that
        // wrapper and the lookups below search inside it.
        LinearLayout ll = new LinearLayout(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupUnbind = inflater.inflate(R.layout.popup_unbind, ll);
        TextView tvUnbind = popupUnbind.findViewById(R.id.tv_unbind);
        TextView tvChange = popupUnbind.findViewById(R.id.tv_change);
        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is requested only from the dialog's tv_sure button, and it uses the
                // bankCardId stored by the last row click.
                new DialogHelper()
                        .init(SelectBankActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "解除绑定后无法恢复，请谨慎操作！")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.bankCardRemove(bankCardId);
                                windowUnbind.dismiss();
                            }
                        }).show();
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bind screen with the tapped card as "data", but not for a result, so
                // the list is refreshed by onResume when the user comes back.
                UiSwitch.bundle(getContext(), BindBankActivity.class, new BUN().putP("data", bean).ok());
                windowUnbind.dismiss();
            }
        });
        windowUnbind = new CustomPopupWindow(popupUnbind);
        windowUnbind.setCancel(true);
        windowUnbind.initPopupWindow(2);
    }


}
