/*
 * Shows one purchase request to the farmer and lets them quote, counter, edit, accept or reject a
 * price on it. The detail is requested from the presenter in onResume and onRefresh, and the
 * presenter answers through purchaseFarmerDetail, which fills the labels and caches the ids,
 * prices and phone in fields. The click handlers and the three price dialogs read those cached
 * fields, so they stay null until the first detail response arrives. Each dialog hands its entered
 * value back through a listener to a presenter call. The presenter then answers through
 * purchaseFarmerSuccess, gotoMyPrice or checkBond, and these reload the screen, close it or
 * continue the deal flow.
 */
package com.valnovan.farmer.ui.sale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.activity.AdminOperateActivity;
import com.valnovan.farmer.ui.activity.MyPriceActivity;
import com.valnovan.farmer.ui.activity.RechargeActivity;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.PurchaseDetailBean;
import com.valnovan.farmer.ui.sale.adapter.SaleDetailAdapter2;
import com.valnovan.farmer.ui.sale.adapter.SaleFeatureAdapter2;
import com.valnovan.farmer.ui.sale.presenter.PurchaseDetailPresenter;
import com.valnovan.farmer.ui.sale.view.PurchaseDetailView;
import com.valnovan.farmer.ui.widget.DialogChangePrice;
import com.valnovan.farmer.ui.widget.DialogEditPrice;
import com.valnovan.farmer.ui.widget.DialogQuotePrice;
import com.valnovan.farmer.ui.widget.MyFlexBoxLayoutManager;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Arrays;
import java.util.Map;

public class PurchaseDetailActivity extends BaseActivity<PurchaseDetailPresenter> implements PurchaseDetailView {

    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_counteroffer)
    TextView tvCounteroffer;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_boss)
    TextView tvBoss;
    @BindView(R.id.tv_boss_price)
    TextView tvBossPrice;
    @BindView(R.id.tv_boss_unit)
    TextView tvBossUnit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_price_content_title)
    LinearLayout llPriceContentTitle;
    @BindView(R.id.tv_my_price)
    TextView tvMyPrice;
    @BindView(R.id.tv_category_level)
    TextView tvCategoryLevel;
    @BindView(R.id.tv_weight_tip)
    TextView tvWeightTip;
    @BindView(R.id.tv_pre_weight)
    TextView tvPreWeight;
    @BindView(R.id.tv_market_belong)
    TextView tvMarketBelong;
    @BindView(R.id.ll_goods_desc)
    LinearLayout llGoodsDesc;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_bao)
    ImageView ivBao;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_admin_operate)
    TextView tvAdminOperate;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_feature)
    RecyclerView rvFeature;
    @BindView(R.id.tv_cjj)
    TextView tvCjj;
    @BindView(R.id.tv_bid_status)
    TextView tvBidStatus;
    @BindView(R.id.tv_deal_date)
    TextView tvDealDate;
    @BindView(R.id.tv_invalid_date)
    TextView tvInvalidDate;

    /**
     * Target of a new quote. It is filled from detail.id on every load, so it always holds the
     * same value as purchaseBidId.
     */
    private String id;
    /**
     * purchaseNo and purchaseId come from the launching intent and are the only keys sent with the
     * detail request.
     */
    private String purchaseNo;
    private SaleDetailAdapter2 saleDetailAdapter = new SaleDetailAdapter2();
    private SaleFeatureAdapter2 saleFeatureAdapter;
    private DialogQuotePrice dialogQuotePrice;
    private DialogEditPrice dialogEditPrice;
    private DialogChangePrice dialogChangePrice;
    /**
     * Values from this field down to complainNo are overwritten on each detail response, so
     * dialogs and clicks always act on the most recent load.
     */
    private String bossPrice;
    private String deliverTime;
    private String endTime;
    private String deliverAddress;
    private String farmerPrice;
    private String shedNumberId;
    private String categoryName;
    private String farmerBond;
    private String bossPhone;
    private String marketId;
    private String grade;
    private String feature;
    private String weight;
    private String priceType;
    private String lowPrice;
    private String highPrice;
    private String purchaseBidId;
    /**
     * Bid the counteroffer, edit, reject and deal actions all operate on. It comes from the
     * top-level bean, not from the detail.
     */
    private String bidId;
    private String purchaseId;
    private String complainNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_purchase_detail;
    }

    @Override
    public void initListeners() {
        // Must run after initThings, which creates all three dialogs. The quote dialog delivers a
        // Map whose "auctionNo" and "price" entries are sent with id.
        dialogQuotePrice.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                Map map = (Map) data;
                String dealCount = (String) map.get("auctionNo");
                String dealPrice = (String) map.get("price");

                presenter.purchaseFarmerToBid(id, dealCount, dealPrice);
            }
        });
        // The counteroffer dialog delivers the new price as a plain String, and it is applied to
        // the current bidId.
        dialogChangePrice.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                String newPrice = (String) data;
                presenter.replayPrice(bidId, newPrice);
            }
        });
        // Editing the farmer's own price also targets bidId, but goes through updatePrice rather
        // than replayPrice.
        dialogEditPrice.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                String newPrice = (String) data;
                presenter.updatePrice(bidId, newPrice);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(((Activity) getContext()), Color.parseColor("#22D59D"));
        // Without extras, purchaseNo, marketId and purchaseId stay null and are passed as they are
        // to the detail request and the quote dialog.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            purchaseNo = bundle.getString("purchaseNo");
            marketId = bundle.getString("marketId");
            purchaseId = bundle.getString("id");
        }
        dialogQuotePrice = new DialogQuotePrice(getContext());
        // The quote dialog gets marketId once, here, from the intent. It gets its category name
        // later, on each detail load.
        dialogQuotePrice.setMarketId(marketId);
        dialogChangePrice = new DialogChangePrice(getContext());
        dialogEditPrice = new DialogEditPrice(getContext());
        rvInfo.setAdapter(saleDetailAdapter);
        dialogQuotePrice.setPresenter(presenter);

        // Lays out feature tags in rows that wrap to new lines, and stretches each tag to the
        // height of the tallest tag in its row.
        MyFlexBoxLayoutManager manager = new MyFlexBoxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        rvFeature.setLayoutManager(manager);
        saleFeatureAdapter = new SaleFeatureAdapter2();
        rvFeature.setAdapter(saleFeatureAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Uses the same request as onResume, so a pull-to-refresh and a return to the screen load
        // identical data.
        presenter.purchaseFarmerDetail(purchaseNo, purchaseId);
    }

    @Override
    public PurchaseDetailPresenter createPresenter() {
        return new PurchaseDetailPresenter();
    }

    @OnClick({R.id.tv_boss_price, R.id.iv_finish, R.id.tv_reject, R.id.tv_sure,
            R.id.iv_phone, R.id.tv_admin_operate, R.id.tv_counteroffer, R.id.tv_deal,
            R.id.tv_edit, R.id.tv_boss, R.id.tv_boss_unit})
    public void onClick(View view) {
        // The phone icon and the three boss labels all open the same call sheet.
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_phone:
            case R.id.tv_boss:
            case R.id.tv_boss_unit:
            case R.id.tv_boss_price:
                // Shows the cached bossPhone in a bottom sheet. Tapping the number opens the
                // dialer with it filled in, and ACTION_DIAL does not place the call itself.
                new DialogHelper()
                        .init(PurchaseDetailActivity.this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, bossPhone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                dialIntent.setData(Uri.parse("tel:" + bossPhone));
                                startActivity(dialIntent);
                            }
                        })
                        .show();
                break;
            case R.id.tv_admin_operate:
                // Passes the purchase bid id and the complaint number that the last load cached.
                Bundle bundle = new BUN()
                        .putString("purchaseBidId", purchaseBidId)
                        .putString("complainNo", complainNo)
                        .ok();
                UiSwitch.bundle(getContext(), AdminOperateActivity.class, bundle);
                break;
            case R.id.tv_counteroffer:
                // Prices are pushed into the dialog in beforeShow, so each opening shows the
                // values from the latest load rather than those at construction time.
                new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void beforeShow(BasePopupView popupView) {
                                super.beforeShow(popupView);
                                dialogChangePrice.setBossPrice(bossPrice);
                                dialogChangePrice.setFarmerPrice(farmerPrice);
                            }
                        })
                        .asCustom(dialogChangePrice)
                        .show();
                break;
            case R.id.tv_deal:
                // The deal is not confirmed directly. The bond check result arrives in checkBond,
                // which either asks for a deposit or opens dealDialog.
                presenter.checkBond(farmerBond);
                break;
            case R.id.tv_edit:
                //修改自己的出价
                new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void beforeShow(BasePopupView popupView) {
                                super.beforeShow(popupView);
                                dialogEditPrice.setFarmerPrice(farmerPrice);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                onRefresh();
                            }
                        })
                        .asCustom(dialogEditPrice)
                        .show();
                break;
            case R.id.tv_reject:
                // Rejection still asks for confirmation first, and only a confirm sends the
                // refusal for bidId.
                rejectDialog(bidId);
                break;
            case R.id.tv_sure://报价
                // Shown without a callback. The dialog already holds the marketId and the
                // categoryName set on the last load.
                new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .asCustom(dialogQuotePrice)
                        .show();
                break;
        }
    }

    @Override
    public void purchaseFarmerDetail(PurchaseDetailBean bean) {
        // Works in stages where later blocks override earlier ones. The boss-price block picks
        // between edit and negotiation buttons, then the status block can hide the negotiation
        // buttons again.
        PurchaseDetailBean.DetailBean detailBean = bean.detail;
        purchaseBidId = detailBean.id;
        complainNo = bean.complainNo;

        categoryName = detailBean.categoryName;
        farmerBond = detailBean.farmerBond;
        grade = detailBean.grade;
        feature = detailBean.feature;
        weight = detailBean.weight;
        priceType = detailBean.priceType;
        lowPrice = detailBean.lowPrice;
        highPrice = detailBean.highPrice;
        String marketName = detailBean.marketName;
        deliverTime = detailBean.deliverTime;
        endTime = detailBean.endTime;
        deliverAddress = detailBean.deliverAddress;
        shedNumberId = detailBean.shedNumberId;
        String shedNumber = detailBean.shedNumber;

        dialogQuotePrice.setCategoryName(categoryName);

        // Commas in feature become spaced bars. For example, "a,b" is shown as "a  |  b" inside
        // the parentheses.
        tvCategory.setText("品类：" + categoryName + "（" + feature.replace(",", "  |  ") + "）");
        tvLevel.setText("等级：" + grade);
        tvBuyCount.setText("求购量：" + weight + "kg");
        // A priceType of "0" shows the market-price text. Any other value shows the range, so low
        // "2" and high "3" give "价格：2-3元/斤".
        if (TextUtils.equals("0", priceType)) {
            tvPrice.setText("价格：随行就市");
        } else {
            tvPrice.setText("价格：" + lowPrice + "-" + highPrice + "元/斤");
        }

        tvMarket.setText("所在市场：" + marketName);
        tvDealDate.setText("交货时间：" + deliverTime);
        tvInvalidDate.setText("有效期：" + endTime);

        // Without a shed id, the free-text deliverAddress is shown. With one, the text is
        // marketName followed by shedNumber and "棚".
        if (TextUtils.isEmpty(shedNumberId)) {
            tvAddress.setText("交货地点：" + deliverAddress);
        } else {
            tvAddress.setText("交货地点：" + marketName + shedNumber + "棚");
        }

        // Tags come from the top-level bean.feature, not from the detail's feature used in the
        // category line above.
        saleFeatureAdapter.setList(Arrays.asList(bean.feature.split(",")));

        bossPrice = bean.bossPrice;
        farmerPrice = bean.farmerPrice;
        bidId = bean.bidId;
        id = detailBean.id;
        bossPhone = bean.bossPhone;
        // Only the first character of the boss name is shown, followed by "老板：".
        tvBoss.setText(detailBean.bossName.charAt(0) + "老板：");
        //老板已出价时显示还价、拒绝、成交，未出价时只可修改自己的出价
        if (TextUtils.isEmpty(bossPrice) || Double.parseDouble(bossPrice) == 0.0) {
            // A bossPrice of "0.00" parses to 0.0 and counts as no bid. Only the edit button is
            // offered then, and the unit label shows the no-bid text.
            tvBossPrice.setVisibility(View.GONE);
            tvBossUnit.setText("暂未出价");
            tvEdit.setVisibility(View.VISIBLE);
            tvCounteroffer.setVisibility(View.GONE);
            tvReject.setVisibility(View.GONE);
            tvDeal.setVisibility(View.GONE);
        } else {
            tvBossPrice.setVisibility(View.VISIBLE);
            tvBossUnit.setText("元/斤");
            tvEdit.setVisibility(View.GONE);
            tvCounteroffer.setVisibility(View.VISIBLE);
            tvReject.setVisibility(View.VISIBLE);
            tvDeal.setVisibility(View.VISIBLE);
        }

        // The same empty-or-zero rule on farmerPrice hides the farmer's own price section.
        if (TextUtils.isEmpty(farmerPrice) || Double.parseDouble(farmerPrice) == 0.0) {
            llPriceContentTitle.setVisibility(View.GONE);
            llGoodsDesc.setVisibility(View.GONE);
        } else {
            llPriceContentTitle.setVisibility(View.VISIBLE);
            llGoodsDesc.setVisibility(View.VISIBLE);
        }

        // The text is set even when the label was hidden above, so it is already current if a
        // later load shows it.
        tvBossPrice.setText(bossPrice);
        tvMyPrice.setText(bean.farmerPrice);
        // The grade is appended only when present. For example, category "X" with grade "A" gives
        // "X-A", and an empty grade gives just "X".
        tvCategoryLevel.setText(bean.categoryName + (TextUtils.isEmpty(bean.grade) ? "" : ("-" + bean.grade)));
        // An empty or zero weight switches the label to the estimate text and shows preWeight
        // instead. For example, weight "0" and preWeight "500" give "500kg".
        tvWeightTip.setText(TextUtils.isEmpty(bean.weight) || Double.parseDouble(bean.weight) == 0.0 ? "预估重量：" : "重量：");
        tvPreWeight.setText((TextUtils.isEmpty(bean.weight) || Double.parseDouble(bean.weight) == 0.0 ? bean.preWeight : bean.weight) + "kg");
        tvMarketBelong.setText(marketName);
        saleDetailAdapter.setList(bean.imgList);

        // Bid status "1" or "2", or detail status "2" or "3", hides the negotiation buttons even
        // when the boss has bid. tvEdit is left as the earlier block set it.
        if (TextUtils.equals("1", bean.status)
                || TextUtils.equals("2", bean.status)
                || TextUtils.equals("2", detailBean.status)
                || TextUtils.equals("3", detailBean.status)) {
            tvCounteroffer.setVisibility(View.GONE);
            tvReject.setVisibility(View.GONE);
            tvDeal.setVisibility(View.GONE);
        }

        // Only detail status "1" shows the quote button. Any other value leaves the label and
        // button as they were.
        switch (detailBean.status) {
            case "0":
                tvStatus.setText("初始化");
                tvSure.setVisibility(View.GONE);
                break;
            case "1":
                tvStatus.setText("进行中");
                tvSure.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvStatus.setText("已完成");
                tvSure.setVisibility(View.GONE);
                break;
            case "3":
                tvStatus.setText("已取消");
                tvSure.setVisibility(View.GONE);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }

        // The deal-price marker appears only when the bid status is "1".
        tvCjj.setVisibility(TextUtils.equals("1", bean.status) ? View.VISIBLE : View.GONE);//成交价

        // Status "2" appends the server's remark after the failed label.
        switch (bean.status) {
            case "0":
                tvBidStatus.setText("报价中");
                tvBidStatus.setTextColor(Color.parseColor("#22D59D"));
                break;
            case "1":
                tvBidStatus.setText("已成交");
                tvBidStatus.setTextColor(Color.parseColor("#FE9800"));
                break;
            case "2":
                tvBidStatus.setText("已失败-" + bean.remark);
                tvBidStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }

        // The bond badge is hidden only when both the customer bond and the farmer bond parse to
        // zero.
        ivBao.setVisibility(Double.parseDouble(detailBean.customerBond) == 0
                && Double.parseDouble(detailBean.farmerBond) == 0 ? View.GONE : View.VISIBLE);
        // The bottom bar and the selected state of the admin button both follow whether a
        // complaint number exists.
        llBottom.setVisibility(TextUtils.isEmpty(complainNo) ? View.GONE : View.VISIBLE);
        tvAdminOperate.setSelected(!TextUtils.isEmpty(complainNo));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, for example after the recharge
        // screen. An open quote dialog re-runs beforeShow so that its contents refresh too.
        presenter.purchaseFarmerDetail(purchaseNo, purchaseId);
        if (dialogQuotePrice.isShow()) {
            dialogQuotePrice.beforeShow();
        }
    }

    @Override
    public void purchaseFarmerSuccess() {
        // Reloads the detail, closes whichever price dialog is still open, and posts
        // "refresh_purchase_hall" with an empty payload.
        onRefresh();
        if (dialogChangePrice.isShow()) {
            dialogChangePrice.dismiss();
        }
        if (dialogQuotePrice.isShow()) {
            dialogQuotePrice.dismiss();
        }
        if (dialogEditPrice.isShow()) {
            dialogEditPrice.dismiss();
        }
        RxBus.get().post("refresh_purchase_hall", "");
    }

    @Override
    public void gotoMyPrice() {
        RxBus.get().post("refresh_purchase_hall", "");
        if (!App.getApp().containActivity(MyPriceActivity.class)) {
            UiSwitch.single(getContext(), MyPriceActivity.class);
        }
        finish();
    }

    @Override
    public void checkBond(CheckBondBean bean) {
        // A flag of "1" opens a prompt whose confirm button goes to recharge with bean.bond. Any
        // other flag goes straight to the deal confirmation for bidId.
        if (TextUtils.equals("1", bean.flag)) {
            new DialogHelper()
                    .init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "保障交易规范，请缴纳保证金")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, (view) -> {
                        Bundle bundle = new BUN()
                                .putString("bond", bean.bond)
                                .ok();
                        UiSwitch.bundle(getContext(), RechargeActivity.class, bundle);
                    })
                    .show();
        } else {//满足条件，弹出是否立即成交
            dealDialog(bidId);
        }
    }

    /**
     * The deal request is sent only from the confirm button, with the id passed in, which is bidId
     * for both callers here.
     */
    public void dealDialog(String id) {
        new DialogHelper()
                .init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "温馨提示")
                .setText(R.id.tv_content, "是否立刻成交?")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.purchaseFarmerSuccess(id);
                    }
                }).show();
    }

    /**
     * 拒绝
     */
    public void rejectDialog(String id) {
        // Same confirmation layout as dealDialog, but confirming sends a refusal for the given bid
        // instead.
        new DialogHelper()
                .init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "温馨提示")
                .setText(R.id.tv_content, "建议与货主沟通后再做决定")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.purchaseFarmerRefuse(id);
                    }
                }).show();
    }

}
