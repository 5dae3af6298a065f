package com.cloud.common.mvp;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;

import rx.Observable;

/**
 * Presenter of a paged list. The list screen sets page to 1 on refresh and increments it on load
 * more; getData sends the request for the current page.
 */
public abstract class RLRVPresenter<V extends RLRVView> extends BasePresenter<V> {

    public int page = 1;
    public int pageSize = 10;
    /**
     * Shown by the list screen when the list is empty.
     */
    public android.view.View emptyView;
    /**
     * Shows the progress dialog for the next list request only.
     */
    public boolean showLoading;

    public abstract void getData();

    public void requestNormalListData(Observable<? extends Res> observable) {
        requestNormalListData(observable, null);
    }

    /**
     * The listener is called first; unless it returns true, the list is handed to
     * view.bindData(data, page == 1).
     */
    public void requestNormalListData(Observable<? extends Res> observable, OnAcceptResListener listener) {
        boolean loading = showLoading;
        showLoading = false;
        request(observable, listener, null, loading, true, true);
    }

    @Override
    void onListData(Res res) {
        if (view != null) {
            view.bindData(res.getData(), page == 1);
        }
    }

    @Override
    void onListFail() {
        // Undo the increment of the failed load-more page.
        if (page > 1) {
            page--;
            if (view != null) {
                view.loadMoreFail();
            }
        }
    }
}
