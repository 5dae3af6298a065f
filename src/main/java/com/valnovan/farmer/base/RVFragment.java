package com.valnovan.farmer.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.R;

import java.util.ArrayList;
import java.util.List;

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
        View list = view.findViewById(R.id.iRecyclerView);
        if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            }
        }
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                presenter.page++;
                presenter.getData();
            });
        }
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

    /**
     * clear is true for the first page, which replaces the list; other pages are appended.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bindData(Object data, boolean clear) {
        refresh(false);
        if (adapter == null) {
            return;
        }
        List list = data instanceof List ? (List) data : new ArrayList();
        if (presenter.emptyView != null && presenter.emptyView != emptyView) {
            emptyView = presenter.emptyView;
            adapter.setEmptyView(emptyView);
        }
        if (clear) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        if (adapter instanceof LoadMoreModule) {
            if (list.size() < presenter.pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(clear);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void loadMoreFail() {
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
