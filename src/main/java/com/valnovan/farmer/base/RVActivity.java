package com.valnovan.farmer.base;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.R;

/**
 * Paged list screen: the adapter from getAdapter goes into the view with id iRecyclerView,
 * pull-to-refresh reloads page 1, and load more asks for the next page. The first load runs after
 * initThings unless it cleared isLoadNow.
 */
public abstract class RVActivity<P extends RLRVPresenter> extends BaseActivity<P> implements RLRVView {

    public BaseQuickAdapter adapter;
    public boolean isLoadNow = true;

    private View emptyView;

    public abstract BaseQuickAdapter getAdapter();

    protected abstract void initAdapterListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = getAdapter();
        ListScreens.attach(findViewById(R.id.iRecyclerView), adapter, presenter);
        initAdapterListener();
        if (isLoadNow) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.page = 1;
        presenter.getData();
    }

    @Override
    public void bindData(Object data, boolean clear) {
        refresh(false);
        emptyView = ListScreens.bind(adapter, presenter, emptyView, data, clear);
    }

    @Override
    public void loadMoreFail() {
        ListScreens.loadMoreFail(adapter);
    }
}
