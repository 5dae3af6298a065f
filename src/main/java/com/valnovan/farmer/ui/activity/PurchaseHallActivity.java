/*
 * Shows a filterable, refreshable list of purchase requests, with a separate top list, behind
 * three dropdown filters: sort, category and feature. Each filter handler writes its choice into
 * the shared params map, resets presenter.page to 1 and calls presenter.getData(), which gets the
 * map through getParams_2. Loading runs in a chain: initThings asks the presenter for categories.
 * Its getPurchaseCategory callback then picks the initial category and requests that category's
 * features, which arrive in featureList. Choosing a different category clears the feature
 * selection, because the feature list is reloaded for the new category.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVFragment;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.adapter.CommonStringAdapter;
import com.valnovan.farmer.ui.adapter.FeatureSelectAdapter;
import com.valnovan.farmer.ui.adapter.PurchaseHallAdapter;
import com.valnovan.farmer.ui.adapter.PurchaseHallTopAdapter;
import com.valnovan.farmer.ui.bean.PurchaseListBean;
import com.valnovan.farmer.ui.presenter.PurchaseHallPresenter;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;
import com.valnovan.farmer.ui.view.PurchaseHallView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.PopupListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseHallActivity extends RVFragment<PurchaseHallPresenter> implements PurchaseHallView {
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.tv_my_price)
    TextView tvMyPrice;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_price_select)
    ImageView ivPriceSelect;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_feature)
    TextView tvFeature;
    @BindView(R.id.iv_feature_select)
    ImageView ivFeatureSelect;
    @BindView(R.id.ll_feature)
    LinearLayout llFeature;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.iRecyclerView_top)
    RecyclerView iRecyclerViewTop;

    /**
     * Each popup is built once in initThings and reused. Its anchor and its arrow icon's selected
     * state are set in onClick.
     */
    private PopupListView popupSort;
    private PopupListView popupCategory;
    private PopupListView popupFeature;
    /**
     * Sort labels, in the order the sort click handler's position switch depends on: 0 for
     * default, 1 for ascending end_time, 2 for descending end_time.
     */
    private ArrayList<String> sortList = new ArrayList<>();
    /**
     * Indices into featureAdapter's current list, kept in tap order. Tapping a feature changes
     * this list only. params changes only when the reset or confirm button is pressed.
     */
    private ArrayList<Integer> selectFeaturePosition = new ArrayList<>();
    private CommonStringAdapter sortAdapter = new CommonStringAdapter();
    private CommonStringAdapter categoryAdapter = new CommonStringAdapter();
    private PurchaseHallAdapter purchaseHallAdapter = new PurchaseHallAdapter();
    private FeatureSelectAdapter featureAdapter = new FeatureSelectAdapter();
    private PurchaseHallTopAdapter purchaseHallTopAdapter = new PurchaseHallTopAdapter();
    /**
     * Filter state shared by every handler. The keys used are sortName, sortOrder, categoryName
     * and feature. An empty string stands for "no filter" in each.
     */
    private Map<String, String> params = new HashMap<>();
    private String sortOrder;
    private String sortName;
    private String categoryName;
    private String feature;
    private String marketId;
    /**
     * Makes only the first non-empty category response choose the initial category. Later
     * refreshes keep the user's choice.
     */
    private boolean isFirstCategory = true;

    @Override
    public void initListeners() {
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                // The position maps to the sort field. For example, tapping the third entry gives
                // sortName "end_time" and sortOrder "desc". Position 0 clears both to empty
                // strings.
                switch (position) {
                    case 0:
                        sortOrder = "";
                        sortName = "";
                        break;
                    case 1:
                        sortName = "end_time";
                        sortOrder = "asc";
                        break;
                    case 2:
                        sortName = "end_time";
                        sortOrder = "desc";
                        break;
                    default:
                        break;
                }
                tvSort.setText(item);
                sortAdapter.setSelectItem(item);
                popupSort.dismiss();
                params.put("sortName", sortName);
                params.put("sortOrder", sortOrder);
                presenter.page = 1;
                presenter.getData();
            }
        });
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                // The all-categories label maps to an empty categoryName, so no category filter is
                // sent. Any other label is sent as the category itself.
                if (TextUtils.equals("全部品类", item)) {
                    categoryName = "";
                } else {
                    categoryName = item;
                }
                tvCategory.setText(item);
                categoryAdapter.setSelectItem(item);
                popupCategory.dismiss();
                // The selected feature indices refer to the old category's feature list, so they
                // are dropped and the feature filter is cleared before the new list is requested.
                selectFeaturePosition.clear();
                feature = "";
                tvFeature.setText("全部特征");
                featureAdapter.setSelectPosition(selectFeaturePosition);
                params.put("categoryName", categoryName);
                presenter.featureList(categoryName);
                params.put("feature", feature);
                presenter.page = 1;
                presenter.getData();
            }
        });
        featureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast to Integer makes remove() delete by value rather than by index. Without
                // it, tapping the item at position 3 would remove the fourth selected entry
                // instead.
                if (selectFeaturePosition.contains(position)) {
                    selectFeaturePosition.remove((Integer) position);
                } else {
                    selectFeaturePosition.add(position);
                }
                featureAdapter.setSelectPosition(selectFeaturePosition);
                featureAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Entry order must match the positions handled in the sort click listener.
        sortList.add("综合排序");
        sortList.add("有效期升序");
        sortList.add("有效期降序");

        popupSort = new PopupListView(getContext());
        popupSort.setContentView(getContext(), R.layout.popup_list_2)
                .setListener(new PopupListView.PopupListListener() {
                    @Override
                    public void onDateCancel() {
                        // Runs from the popup's cancel callback and resets the arrow that onClick
                        // turned on when the popup was shown.
                        ivPriceSelect.setSelected(false);
                    }
                })
                .setAdapter(sortAdapter);
        sortAdapter.setList(sortList);
        sortAdapter.setSelectItem("综合排序");
        popupCategory = new PopupListView(getContext());
        popupCategory.setContentView(getContext(), R.layout.popup_list_2)
                .setListener(new PopupListView.PopupListListener() {
                    @Override
                    public void onDateCancel() {
                        ivCategorySelect.setSelected(false);
                    }
                })
                .setAdapter(categoryAdapter);
        categoryAdapter.setSelectItem("全部品类");
        popupFeature = new PopupListView(getContext());
        popupFeature.setContentView(getContext(), R.layout.popup_list_4)
                .setListener(new PopupListView.PopupListListener() {
                    @Override
                    public void onDateCancel() {
                        ivFeatureSelect.setSelected(false);
                    }
                })
                .setOnClickListener(R.id.tv_reset, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectFeaturePosition.clear();
                        feature = "";
                        tvFeature.setText("全部特征");
                        featureAdapter.setSelectPosition(selectFeaturePosition);
                        popupFeature.dismiss();
                        params.put("feature", feature);
                        presenter.page = 1;
                        presenter.getData();
                    }
                })
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StringBuilder sb = new StringBuilder();
                        // Joins the selected feature labels in tap order with commas. For example,
                        // tapping positions 2 then 0 with labels A, B, C gives "C,A," and the
                        // trailing comma is trimmed below.
                        for (int i = 0; i < selectFeaturePosition.size(); i++) {
                            sb.append((String) featureAdapter.getItem(selectFeaturePosition.get(i)));
                            sb.append(",");
                        }
                        // An empty selection shows the default label and sends an empty feature,
                        // the same result as reset.
                        if (sb.length() > 0) {
                            feature = sb.substring(0, sb.length() - 1);
                            tvFeature.setText(feature);
                        } else {
                            feature = "";
                            tvFeature.setText("全部特征");
                        }
                        featureAdapter.setSelectPosition(selectFeaturePosition);
                        popupFeature.dismiss();
                        params.put("feature", feature);
                        presenter.page = 1;
                        presenter.getData();
                        featureAdapter.setSelectPosition(selectFeaturePosition);
                    }
                })
                .setAdapter(featureAdapter);
        // Feature options are laid out two per row inside the popup.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        popupFeature.rvList.setLayoutManager(layoutManager);
        featureAdapter.setSelectPosition(selectFeaturePosition);
        presenter.emptyView = new EmptyView(getContext()).setText("暂无求购数据");
        // Starts the load chain. The result comes back through getPurchaseCategory, which in turn
        // requests the feature list.
        presenter.getPurchaseCategory();
        iRecyclerViewTop.setAdapter(purchaseHallTopAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getPurchaseCategory();
        presenter.page = 1;
        presenter.getData();
    }

    @Override
    public PurchaseHallPresenter createPresenter() {
        return new PurchaseHallPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Row clicks in the main list either open the detail screen for that purchase, identified
        // by purchaseNo and marketId, or offer to call the purchaser.
        purchaseHallAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PurchaseListBean bean = (PurchaseListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item:
                        UiSwitch.bundle(getContext(), PurchaseDetailActivity.class,
                                new BUN().putString("purchaseNo", bean.purchaseNo).putString("marketId", bean.marketId)
                                        .ok()
                        );
                        break;
                    case R.id.tv_boss:
                    case R.id.iv_phone:
                        new DialogHelper().init(getContext(), Gravity.BOTTOM).setContentView(R.layout.dialog_call)
                                .setText(R.id.tv_phone, bean.bossPhone)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // ACTION_DIAL opens the dialer with the number filled in.
                                        // It does not place the call itself.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + bean.bossPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
        // Does the same for the top list, except that the call dialog opens from ll_phone instead
        // of tv_boss or iv_phone.
        purchaseHallTopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PurchaseListBean bean = (PurchaseListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item:
                        UiSwitch.bundle(getContext(), PurchaseDetailActivity.class,
                                new BUN().putString("purchaseNo", bean.purchaseNo).putString("marketId", bean.marketId).ok()
                        );
                        break;
                    case R.id.ll_phone:
                        new DialogHelper().init(getContext(), Gravity.BOTTOM).setContentView(R.layout.dialog_call)
                                .setText(R.id.tv_phone, bean.bossPhone)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + bean.bossPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return purchaseHallAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_purchase_hall;
    }

    @OnClick({R.id.ll_sort, R.id.ll_category, R.id.ll_feature, R.id.iv_finish, R.id.tv_my_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sort:
                // Each case shows its popup under its own filter bar and marks that bar's arrow as
                // selected.
                popupSort.show(llSort);
                ivPriceSelect.setSelected(true);
                break;
            case R.id.ll_category:
                popupCategory.show(llCategory);
                ivCategorySelect.setSelected(true);
                break;
            case R.id.ll_feature:
                popupFeature.show(llFeature);
                ivFeatureSelect.setSelected(true);
                break;
            case R.id.iv_finish:
                break;
            case R.id.tv_my_price:
                // Opens MyPriceActivity with UiSwitch.single.
                UiSwitch.single(getContext(), MyPriceActivity.class);
                break;
        }
    }

    @Override
    public void featureList(ArrayList<String> list) {
        // Replaces the feature options. Indices in selectFeaturePosition stay valid only because
        // every caller that changes the category clears them first.
        featureAdapter.setList(list);
    }

    @Override
    public void getPurchaseCategory(ArrayList<String> list) {
        // Only the first non-empty response picks a category: index 0, with the all-categories
        // label mapped to an empty name. Later responses only replace the dropdown contents.
        if (isFirstCategory && list.size() > 0) {
            String item = list.get(0);
            if (TextUtils.equals("全部品类", item)) {
                categoryName = "";
            } else {
                categoryName = item;
            }
            tvCategory.setText(item);
            categoryAdapter.setSelectItem(item);
            params.put("categoryName", categoryName);
            isFirstCategory = false;
        }
        // Runs on every category response, so each refresh also reloads the features for the
        // current category.
        presenter.featureList(categoryName);
        categoryAdapter.setList(list);
    }

    @Override
    public void purchaseFarmerList(RLRES res) {
        // Pad the top list to three entries
        List rows = res.topList;
        // Traced: one row gets two empty beans (1 → 3). After that the size is 3, so the next
        // check is skipped. Two rows get one empty bean (2 → 3). Zero rows, or three or more, are
        // left unchanged.
        if (rows.size() == 1) {
            rows.add(new PurchaseListBean());
            rows.add(new PurchaseListBean());
        }
        if (rows.size() == 2) {
            rows.add(new PurchaseListBean());
        }
        purchaseHallTopAdapter.setList(rows);
    }

    /**
     * RxBus delivers any event posted with this tag here, and it triggers the same full reload as
     * a pull-to-refresh.
     */
    @Subscribe(tags = {
            @Tag("refresh_purchase_hall")
    })
    public void refreshMqtt(Object object) {
        onRefresh();
    }
}
