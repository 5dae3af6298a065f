/*
 * Trade list that sends each FarmerTradeTodayBean to a row provider according to its status field,
 * with load-more support. The constructor registers the providers. setFarmerDealPresenter later
 * passes the presenter to the two providers that make requests.
 */
package com.valnovan.farmer.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.presenter.CommonFarmerDealPresenter;
import com.valnovan.farmer.ui.sale.adapter.SaleManageAdapter;

import java.util.List;

/**
 * 交易列表
 */
public class FarmTradeAdapter extends BaseProviderMultiAdapter<FarmerTradeTodayBean> implements LoadMoreModule {

    /**
     * Kept as a field so the presenter can be injected after construction.
     */
    private FarmTrade3Adapter farmTrade3Adapter;
    private CommonFarmerDealPresenter farmerDealPresenter;
    public SaleManageAdapter saleManageAdapter = new SaleManageAdapter();

    /**
     * Only saleManageAdapter receives the context. Call this before rows can be expanded.
     */
    public void setFarmerDealPresenter(CommonFarmerDealPresenter farmerDealPresenter, Context context) {
        this.farmerDealPresenter = farmerDealPresenter;
        farmTrade3Adapter.setFarmerDealPresenter(farmerDealPresenter);
        saleManageAdapter.setFarmerDealPresenter(farmerDealPresenter,context);
    }


    public FarmTradeAdapter() {
        super();
        farmTrade3Adapter = new FarmTrade3Adapter();
        addItemProvider(new FarmTrade1Adapter());
        addItemProvider(new FarmTrade2Adapter());
        addItemProvider(farmTrade3Adapter);
        addItemProvider(saleManageAdapter);
    }

    @Override
    protected int getItemType(List<? extends FarmerTradeTodayBean> data, int position) {
        // status must match some registered provider's getItemViewType; status 2 goes to
        // FarmTrade3Adapter.
        return data.get(position).status;
    }

}
