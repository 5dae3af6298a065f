/*
 * Shows one exchangeable good and starts its exchange. initThings reads the extras and asks the
 * presenter for the detail. The presenter answers through goodsDetail, which stores the bean and
 * fills both the 新农币 block and the points block, showing only one of them. onClick acts only after
 * that answer has arrived: it keeps the markets that still stock the good, then either lets the
 * user pick one in a bottom dialog or goes straight to OrderEnsureActivity. selectMarket is shared
 * between the dialog adapter's click listener and the confirm button.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.DialogExchangeAdapter;
import com.valnovan.farmer.ui.bean.GoodsDetailBean;
import com.valnovan.farmer.ui.presenter.GoodsDetailPresenter;
import com.valnovan.farmer.ui.view.GoodsDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * One good of the exchange catalogue. Extras: activityType ("1" 新农币, "2" 积分), id and type as
 * the detail request takes them. 兑换 picks a market when several stock the good, then opens the
 * order confirmation.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_points_num)
    TextView tvPointsNum;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_web)
    WebView webGoods;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.ll_points_store)
    LinearLayout llPointsStore;
    @BindView(R.id.tv_goods_name_xnb)
    TextView tvGoodsNameXnb;
    @BindView(R.id.tv_price_xnb)
    TextView tvPriceXnb;
    @BindView(R.id.ll_xnb_store)
    LinearLayout llXnbStore;
    @BindView(R.id.tv_market_list)
    TextView tvMarketList;

    /**
     * Defaults to points, so a missing activityType shows 积分 throughout.
     */
    private String activityType = "2";
    private String id, type;
    private String label;
    private GoodsDetailBean goodsDetailBean;
    /**
     * Created with the activity so that initListeners can attach its click listener before any
     * dialog uses it.
     */
    private DialogExchangeAdapter exchangeAdapter = new DialogExchangeAdapter();
    /**
     * Set to the first stocked market when the dialog opens and replaced by row taps. The dialog's
     * confirm button reads it.
     */
    private GoodsDetailBean.MarketListBean selectMarket;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("商品详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only a non-null extra overrides the default. id and type are copied as they are and
            // may be null.
            if (bundle.getString("activityType") != null) {
                activityType = bundle.getString("activityType");
            }
            id = bundle.getString("id");
            type = bundle.getString("type");
        }
        // Computed once and appended to every price. For example, integralPrice "20" in mode "2"
        // shows as 20积分.
        label = TextUtils.equals("1", activityType) ? "新农币" : "积分";
        // Pull-to-refresh repeats this same request with the same three values.
        presenter.pointsExchange(activityType, id, type);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.pointsExchange(activityType, id, type);
    }

    @Override
    public void initListeners() {
        // setMarketId gives the adapter the tapped row's market id. The row is also remembered for
        // the confirm button.
        exchangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectMarket = (GoodsDetailBean.MarketListBean) adapter.getItem(position);
            exchangeAdapter.setMarketId(selectMarket.marketId);
        });
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public void goodsDetail(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
        GlideUtils.lImg(getContext(), goodsDetailBean.imageUrl, ivGoods);
        // Only one of the two price blocks is visible, but both are filled regardless of mode.
        boolean xnb = TextUtils.equals("1", activityType);
        llXnbStore.setVisibility(xnb ? View.VISIBLE : View.GONE);
        llPointsStore.setVisibility(xnb ? View.GONE : View.VISIBLE);
        tvGoodsNameXnb.setText(goodsDetailBean.goodsName);
        tvPriceXnb.setText(goodsDetailBean.integralPrice + label);
        tvGoodsName.setText(goodsDetailBean.goodsName);
        tvPointsNum.setText(goodsDetailBean.integralPrice + label);
        tvPrice.setText("市场价：¥" + goodsDetailBean.price);
        // Hidden when price is null or empty, so no bare 市场价：¥ label appears.
        tvPrice.setVisibility(TextUtils.isEmpty(goodsDetailBean.price) ? View.GONE : View.VISIBLE);
        tvMarket.setText("兑换市场：" + goodsDetailBean.marketName);
        tvMarket.setVisibility(TextUtils.isEmpty(goodsDetailBean.marketName) ? View.GONE : View.VISIBLE);
        // A null unit adds nothing. For example, goodsNums "5" with unit "斤" reads 库存：5斤, and with
        // no unit reads 库存：5.
        tvStoreNum.setText("库存：" + goodsDetailBean.goodsNums + (goodsDetailBean.unit == null ? "" : goodsDetailBean.unit));
        // Joins market names with 、, adding the separator only before the second and later names,
        // so A, B, C gives A、B、C.
        StringBuilder markets = new StringBuilder();
        if (goodsDetailBean.marketList != null) {
            for (GoodsDetailBean.MarketListBean market : goodsDetailBean.marketList) {
                if (markets.length() > 0) {
                    markets.append("、");
                }
                markets.append(market.marketName);
            }
        }
        tvMarketList.setText("可兑换市场：" + markets);
        // Hidden when the market list is null or empty.
        tvMarketList.setVisibility(markets.length() == 0 ? View.GONE : View.VISIBLE);
        // A null description loads an empty page rather than the text null, and no base URL is
        // given.
        webGoods.loadDataWithBaseURL(null, goodsDetailBean.describ == null ? "" : goodsDetailBean.describ, "text/html", "utf-8", null);
    }

    public void onClick() {
        // There is nothing to exchange until goodsDetail has stored a bean.
        if (goodsDetailBean == null) {
            return;
        }
        // Only the exact string "0" counts as out of stock; null or any other text passes on.
        if (TextUtils.equals("0", goodsDetailBean.goodsNums)) {
            RxToast.normal("库存不足");
            return;
        }
        // Markets that still stock the good.
        List<GoodsDetailBean.MarketListBean> markets = new ArrayList<>();
        if (goodsDetailBean.marketList != null) {
            for (GoodsDetailBean.MarketListBean market : goodsDetailBean.marketList) {
                if (!TextUtils.equals("0", market.goodsNums)) {
                    markets.add(market);
                }
            }
        }
        // With two or more stocked markets the user chooses. The first is preselected, so
        // confirming without a tap still sends a market.
        if (markets.size() > 1) {
            selectMarket = markets.get(0);
            exchangeAdapter.setMarketId(selectMarket.marketId);
            new DialogHelper().init(this, Gravity.BOTTOM).setContentView(R.layout.dialog_car_type)
                    .setText(R.id.tv_title, "选择兑换市场")
                    .setAdapter(R.id.iRecyclerView, markets, exchangeAdapter)
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> orderEnsure(selectMarket))
                    .show();
        } else {
            // With no stocked market this sends null, and OrderEnsureActivity then falls back to
            // the good's own market fields. Exactly one stocked market is used without asking.
            orderEnsure(markets.isEmpty() ? null : markets.get(0));
        }
    }

    /**
     * Passes the whole bean and the market as parcelables, together with activityType. market may
     * be null.
     */
    private void orderEnsure(GoodsDetailBean.MarketListBean market) {
        UiSwitch.bundle(this, OrderEnsureActivity.class, new BUN()
                .putP("bean", goodsDetailBean)
                .putP("market", market)
                .putString("activityType", activityType)
                .ok());
    }

}
