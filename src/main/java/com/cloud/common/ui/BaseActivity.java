/*
 * Screen base that subclasses fill in through the abstract hooks, and that acts as the BaseView
 * and the refresh listener it hands to its presenter and refresh layout. onDestroy undoes
 * onCreate: it unregisters from RxBus, detaches the presenter, which cancels pending requests and
 * closes their dialogs, and releases the view binding.
 */
package com.cloud.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.hwangjr.rxbus.RxBus;

/**
 * Screen base. onCreate sets the content view, the status bar and the view binding, registers the
 * screen on RxBus, attaches the presenter, hooks pull-to-refresh, then runs initThings and
 * initListeners.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    public P presenter;

    /**
     * Set only after register succeeds, so onDestroy unregisters only what was registered.
     */
    private boolean busRegistered;

    protected abstract int provideContentViewId();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    protected abstract void initButterKnife();

    protected abstract void destroyButterKnife();

    protected abstract void setStatusBar();

    /**
     * Container of the screen's content.
     */
    protected abstract FrameLayout getBody();

    protected abstract SwipeRefreshLayout getRefreshLayout();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        setStatusBar();
        initButterKnife();
        RxBus.get().register(this);
        busRegistered = true;
        // May be null for screens without requests; every later use checks it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // Runs after attachView, so initThings can start requests that already have a view to
        // report to.
        initThings(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        if (busRegistered) {
            busRegistered = false;
            RxBus.get().unregister(this);
        }
        if (presenter != null) {
            // Detaching before the views are unbound cancels pending requests, so their callbacks
            // cannot reach released views.
            presenter.detachView();
        }
        destroyButterKnife();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // The presenter uses this as the Activity context for isOk and its dialogs.
        return this;
    }
}
