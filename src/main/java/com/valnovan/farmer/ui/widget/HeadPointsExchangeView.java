/*
 * Header for a points-exchange screen with two modes, chosen by a type string of "1" or "2", which
 * set labels, colors, background and which rows show. Construction inflates the layout, binds the
 * fields and builds two popups: a market list and a points dropdown, whose adapters setData fills.
 * setActivityType must be called before setData or any click, because both switch on the stored
 * type and a null type throws. One handler serves four bound views: it opens a rules dialog,
 * starts the detail screen with the type, or shows the market popup or the points dropdown.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.adapter.PopupMarketAdapter;
import com.valnovan.farmer.ui.adapter.PopupPointsAdapter;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;
import com.valnovan.farmer.ui.farmer.PointsDetailActivity;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;

public class HeadPointsExchangeView extends LinearLayout {


    /**
     * Last bean passed to setData; the detail click checks it before showing the points dropdown.
     */
    private PointsExchangeBean exchangeBean;
    private View ruleView;
    private String activityType;

    @BindView(R.id.tv_points_detail)
    TextView tvPointsDetail;
    @BindView(R.id.iv_market_select)
    public ImageView ivMarketSelect;
    @BindView(R.id.tv_market_points)
    TextView tvMarketPoints;
    @BindView(R.id.tv_market)
    public TextView tvMarket;
    @BindView(R.id.tv_bank_points)
    TextView tvBankPoints;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.ll_market_points)
    LinearLayout llMarketPoints;
    private Context mContext;
    /**
     * Adapter for the points dropdown built in showSort; setData gives it the bean's integralList.
     */
    private PopupPointsAdapter pointsAdapter = new PopupPointsAdapter();
    /**
     * Public so that outside code can reach the market list and its popup; it is filled from the
     * bean's marketList after an extra first entry is added.
     */
    public PopupMarketAdapter marketAdapter = new PopupMarketAdapter();
    public PopupListView popupMarket;
    private CustomPopupWindow windowPoints;
    private View popupPoints;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public HeadPointsExchangeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public HeadPointsExchangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HeadPointsExchangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Stores the type and applies its fixed styling; mode "1" hides the market-points and market
     * rows. Any other type is stored but changes nothing here, and a null type throws from the
     * switch.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
        switch (activityType) {
            case "1":
                tvPointsDetail.setTextColor(Color.parseColor("#E68C2E"));
                llMarketPoints.setVisibility(GONE);
                tvPointsDetail.setText("收支明细");
                llMarket.setVisibility(GONE);
                break;
            case "2":
                tvPointsDetail.setText("积分明细");
                tvPointsDetail.setTextColor(Color.parseColor("#22D59D"));
                break;
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = this.inflate(context, R.layout.head_exchange_points, this);
        ButterKnife.bind(this, view);

        popupMarket = new PopupListView(getContext());
        popupMarket.setContentView(context, R.layout.popup_list)
                .setAdapter(marketAdapter)
                .setListener(new PopupListView.PopupListListener() {
                    @Override
                    public void onDateCancel() {
                        // Resets the arrow state when the market popup is dismissed, undoing the
                        // toggle made when it opened.
                        ivMarketSelect.setSelected(false);
                    }
                });
        // mContext must be set before showSort, which reads it for the inflater, the divider size
        // and the popup view.
        this.mContext = context;
        showSort();

    }


    /**
     * Fills the header from the bean according to the stored type, then hands its lists to both
     * adapters. In both modes a blank-valued first entry is inserted into the bean's own market
     * list, so each call adds one more. Other types skip the labels and the insert but still keep
     * the bean and set the lists.
     */
    public void setData(PointsExchangeBean exchangeBean) {
        switch (activityType) {
            case "1":
                llTop.setBackgroundResource(R.drawable.ic_points_bg_2);
                tvTitle.setText("新农币");
                tvPoints.setText(exchangeBean.totalFarmerCurrency);
                tvDetail.setVisibility(GONE);
                exchangeBean.marketList.add(0, new PointsExchangeBean.MarketListBean("全部", "", ""));
                break;

            case "2":
                llTop.setBackgroundResource(R.drawable.ic_points_bg);
                tvPoints.setText(exchangeBean.totalIntegral);
                tvTitle.setText("总积分");
                tvDetail.setVisibility(VISIBLE);
                tvMarketPoints.setText("市场积分：" + exchangeBean.marketIntegral);
                tvBankPoints.setText("银行积分：" + exchangeBean.postalIntegral);
                exchangeBean.marketList.add(0, new PointsExchangeBean.MarketListBean("全部", "", ""));
                break;
        }
        this.exchangeBean = exchangeBean;
        pointsAdapter.setList(exchangeBean.integralList);
        marketAdapter.setList(exchangeBean.marketList);
    }


    @OnClick({R.id.iv_explain, R.id.tv_points_detail, R.id.tv_detail, R.id.ll_market})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_explain: {
                ruleView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_points_rule, new LinearLayout(getContext()));
                TextView tvTitle = ruleView.findViewById(R.id.tv_title);
                TextView tvTitle1 = ruleView.findViewById(R.id.tv_title1);
                TextView tvTitle2 = ruleView.findViewById(R.id.tv_title2);
                TextView tvTitle3 = ruleView.findViewById(R.id.tv_title3);
                TextView tvTitle4 = ruleView.findViewById(R.id.tv_title4);

                TextView tvContent1 = ruleView.findViewById(R.id.tv_content1);
                TextView tvContent2 = ruleView.findViewById(R.id.tv_content2);
                TextView tvContent3 = ruleView.findViewById(R.id.tv_content3);
                TextView tvContent4 = ruleView.findViewById(R.id.tv_content4);

                // All the dialog strings are built from one word chosen by type. For a type
                // outside "1" and "2", that word stays empty and the other labels are built around
                // it.
                String text = "";
                String text1 = "";
                String text2 = "";
                String text3 = "";
                String text4 = "";
                String text5 = "";
                String text6 = "";
                String text7 = "";

                switch (activityType) {
                    case "1":
                        text = "新农币";
                        break;
                    case "2":
                        text = "积分";
                        break;

                }
                text1 = text + "获取";
                text2 = text + "兑换";
                text3 = text + "有效期";

                // Only the acquisition sentence and the yearly expiry date depend directly on the
                // type; the other sentences reuse the chosen word.
                text4 = TextUtils.equals("1", activityType) ? "在市场参与竞拍并达成交易，按照交易量获取新农币。" : "在市场交易获取市场交易积分, 市场交易通过合作银行转账获取银行积分。";
                text5 = "使用" + text + "兑换相应商品，兑换后扣减相应" + text + "且" + "不能退回。";
                text6 = text + "有效期每年" + (TextUtils.equals("1", activityType) ? "12月31日" : "01月20日") + "自动失效。";
                text7 = "对于通过任何不正常手段参与活动的账号我们有权采取限制" + text + "使用、清除" + text + "等措施，并保留追究责任的权利。本活动解释权归公司所有。";

                tvTitle.setText(text + "规则");
                tvTitle1.setText(text1);
                tvTitle2.setText(text2);
                tvTitle3.setText(text3);
                tvTitle4.setText("注意事项");
                tvContent1.setText(text4);
                tvContent2.setText(text5);
                tvContent3.setText(text6);
                tvContent4.setText(text7);

                // The rules view is inflated again on each click, so every dialog gets a fresh
                // tree with the current type's text.
                new DialogHelper()
                        .init(mContext, Gravity.CENTER)
                        .setContentView(ruleView)
                        .setOnClickListener(R.id.tv_sure, null)
                        .show();

            }

            break;
            case R.id.tv_points_detail:
                UiSwitch.bundle(mContext, PointsDetailActivity.class, new BUN().putString("activityType", activityType).ok());

                break;
            case R.id.ll_market:
                popupMarket.show(llMarket);
                // The selected state is toggled rather than set, and the popup's cancel callback
                // sets it back to false.
                ivMarketSelect.setSelected(!ivMarketSelect.isSelected());

                break;
            case R.id.tv_detail:
                // Shows a toast and stops when there is no bean, the total is empty, or the total
                // parses to zero. For example, "0.00" parses to 0.0 and stops here, while "15"
                // opens the dropdown under the market-points row.
                if (exchangeBean == null || TextUtils.isEmpty(exchangeBean.totalIntegral) || Double.parseDouble(exchangeBean.totalIntegral) == 0) {
                    RxToast.normal("暂无积分详情");
                    return;
                }
                windowPoints.showAsDropDown(llMarketPoints);
                break;
        }
    }

    /**
     * Builds the points dropdown once: a recycler with a 1 dp divider, wrapped in a popup window,
     * plus a dismiss view that closes the window. Later detail clicks reuse this window.
     */
    private void showSort() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupPoints = layoutInflater.inflate(R.layout.popup_list_point, new LinearLayout(mContext));
        RecyclerView rvList = popupPoints.findViewById(R.id.rv_list);
        rvList.setAdapter(pointsAdapter);
        rvList.addItemDecoration(new CustomDividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(mContext, 1.0F), Color.parseColor("#F5F5F5")));
        windowPoints = new CustomPopupWindow(popupPoints);
        windowPoints.initPopupWindow(1);
        popupPoints.findViewById(R.id.view_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                windowPoints.dismiss();
            }
        });
    }
}
