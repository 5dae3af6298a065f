/*
 * Shows a balance header and a paged goods catalogue, and opens the detail of a chosen good. Every
 * load goes through getList with the current market filter, integral type, page and activityType.
 * Pull-to-refresh and a new market pick reset page to 1, while load-more increments it.
 * pointsExchange then either replaces the list and header on page 1 or appends, and ends paging
 * when fewer than ten goods arrive. Row taps either switch the market or bank choice on dual goods
 * or open GoodsDetailActivity.
 */
package com.valnovan.farmer.ui.farmer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.GoodsAdapter;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;
import com.valnovan.farmer.ui.presenter.PointsExchangePresenter;
import com.valnovan.farmer.ui.view.PointsExchangeView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.HeadPointsExchangeView;

/**
 * Balance and exchange catalogue. activityType "1" is 新农币, "2" is 积分; it also picks the list
 * endpoint. The header's market popup filters the goods.
 */
public class PointsExchangeActivity extends BaseActivity<PointsExchangePresenter> implements PointsExchangeView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private GoodsAdapter goodsAdapter = new GoodsAdapter();
    private HeadPointsExchangeView headView;
    private String activityType = "2";
    /**
     * Empty strings mean no filter. A market pick sets this field and integralType together.
     */
    private String marketBankId = "";
    private String integralType = "";
    /**
     * Page of the latest request. pointsExchange reads it when the answer arrives to choose
     * between replacing and appending.
     */
    private int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_points_exchange;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("activityType") != null) {
            activityType = bundle.getString("activityType");
        }
        titleBar.setTitle(TextUtils.equals("1", activityType) ? "新农币兑换" : "积分兑换");
        headView = new HeadPointsExchangeView(this);
        // The header and the goods adapter both get the mode before any data arrives.
        headView.setActivityType(activityType);
        goodsAdapter.setActivityType(activityType);
        goodsAdapter.addHeaderView(headView);
        // Keeps the header shown alongside the empty view, so the balance and market picker stay
        // reachable when a filter matches no goods.
        goodsAdapter.setHeaderWithEmptyEnable(true);
        goodsAdapter.setEmptyView(new EmptyView(this).setText("暂无可兑换商品").setBgColor(Color.WHITE));
        iRecyclerView.setAdapter(goodsAdapter);
        getList();
    }

    private void getList() {
        presenter.pointsExchange(marketBankId, integralType, page, activityType);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getList();
    }

    @Override
    public void initListeners() {
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request, so the answer is appended as the next page.
            page++;
            getList();
        });
        // A market pick stores its bank id and integral type as the new filter, marks the row,
        // closes the popup and reloads from page 1.
        headView.marketAdapter.setOnItemClickListener((adapter, view, position) -> {
            PointsExchangeBean.MarketListBean bean = (PointsExchangeBean.MarketListBean) adapter.getItem(position);
            marketBankId = bean.marketBankId;
            integralType = bean.integralType;
            headView.tvMarket.setText(bean.marketBankName);
            headView.marketAdapter.setLocation(position);
            headView.popupMarket.dismiss();
            page = 1;
            getList();
        });
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PointsExchangeBean.GoodsListBean bean = (PointsExchangeBean.GoodsListBean) adapter.getItem(position);
            // The row view holding the tapped child, whose select icons are read or switched
            // below; it may be null.
            View item = iRecyclerView.findContainingItemView(view);
            switch (view.getId()) {
                case R.id.ll_market:
                case R.id.iv_market_select:
                case R.id.ll_bank:
                case R.id.iv_bank_select:
                    // Only rows offering both market and bank have a choice to make.
                    if (TextUtils.equals("0", bean.goodsType) && item != null) {
                        // Either the icon or its surrounding area counts. Tapping ll_bank or
                        // iv_bank_select selects bank and clears market, and the other two do the
                        // reverse, so only one of the two stays selected.
                        boolean bank = view.getId() == R.id.ll_bank || view.getId() == R.id.iv_bank_select;
                        item.findViewById(R.id.iv_market_select).setSelected(!bank);
                        item.findViewById(R.id.iv_bank_select).setSelected(bank);
                    }
                    break;
                case R.id.iv_exchange:
                    // A selected exchange icon means no stock. Otherwise the case falls through to
                    // ll_item and opens the detail, just like a row tap.
                    if (view.isSelected()) {
                        RxToast.normal("库存不足");
                        break;
                    }
                case R.id.ll_item:
                    goodsDetail(bean, item);
                    break;
            }
        });
    }

    /**
     * 新农币 goods are looked up by skuId and their own type; points goods by id and the chosen
     * side, "1" market or "2" bank.
     */
    private void goodsDetail(PointsExchangeBean.GoodsListBean bean, View item) {
        String id;
        String type;
        if (TextUtils.equals("1", activityType)) {
            // An empty or null skuId falls back to the good's id.
            id = TextUtils.isEmpty(bean.skuId) ? bean.id : bean.skuId;
            type = bean.type;
        } else {
            id = bean.id;
            if (TextUtils.equals("0", bean.goodsType)) {
                // The choice lives only in the row's views. A row whose icons were never switched,
                // or a row that was not found, goes to the market side "1".
                type = item != null && item.findViewById(R.id.iv_bank_select).isSelected() ? "2" : "1";
            } else {
                // Any other goodsType but "2" maps to market, so "1" or null gives "1".
                type = TextUtils.equals("2", bean.goodsType) ? "2" : "1";
            }
        }
        UiSwitch.bundle(this, GoodsDetailActivity.class, new BUN()
                .putString("activityType", activityType)
                .putString("id", id)
                .putString("type", type)
                .ok());
    }

    @Override
    public PointsExchangePresenter createPresenter() {
        return new PointsExchangePresenter();
    }

    @Override
    public void pointsExchange(PointsExchangeBean pointsExchangeBean) {
        // Only page 1 updates the header and replaces the list; later pages append goods, skipping
        // a null list.
        if (page == 1) {
            headView.setData(pointsExchangeBean);
            goodsAdapter.setList(pointsExchangeBean.goodsList);
        } else if (pointsExchangeBean.goodsList != null) {
            goodsAdapter.addData(pointsExchangeBean.goodsList);
        }
        // Ten is taken as the page size, so a shorter or null page ends paging. On page 1,
        // loadMoreEnd(true) hides the load-more footer entirely.
        if (pointsExchangeBean.goodsList == null || pointsExchangeBean.goodsList.size() < 10) {
            goodsAdapter.getLoadMoreModule().loadMoreEnd(page == 1);
        } else {
            goodsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
