package com.valnovan.farmer.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cloud.common.mvp.RLRVPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * What the list activity and the list fragment share.
 */
final class ListScreens {

    private ListScreens() {
    }

    /**
     * Puts the adapter into the view with id iRecyclerView; load more asks for the next page.
     */
    static void attach(View list, BaseQuickAdapter adapter, RLRVPresenter presenter) {
        if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(list.getContext()));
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
    }

    /**
     * clear is true for the first page, which replaces the list; other pages are appended.
     * Returns the empty view the adapter now has.
     */
    @SuppressWarnings("unchecked")
    static View bind(BaseQuickAdapter adapter, RLRVPresenter presenter, View emptyView, Object data, boolean clear) {
        if (adapter == null) {
            return emptyView;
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
        return emptyView;
    }

    static void loadMoreFail(BaseQuickAdapter adapter) {
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
