package com.valnovan.farmer.base;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.R;

/**
 * Paged list fragment: the adapter from getAdapter goes into the view with id iRecyclerView,
 * pull-to-refresh reloads page 1, and load more asks for the next page. The first load runs after
 * initThings unless it cleared openRequest.
 */
public abstract class RVFragment<P extends RLRVPresenter> extends BaseFragment<P> implements RLRVView {

    public BaseQuickAdapter adapter;
    public boolean openRequest = true;

    private View emptyView;

    public abstract BaseQuickAdapter getAdapter();

    protected abstract void initAdapterListener();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = getAdapter();
        emptyView = null;
        ListScreens.attach(view.findViewById(R.id.iRecyclerView), adapter, presenter);
        initAdapterListener();
        if (openRequest) {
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
