/*
 * Fragment counterpart of the screen base, tying RxBus registration, the presenter and view
 * binding to the fragment's view rather than to the fragment itself. onDestroyView undoes what
 * onCreateView set up, so a fragment whose view is rebuilt, e.g. on return from the back stack,
 * goes through the whole setup again with a new presenter.
 */
package com.cloud.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.hwangjr.rxbus.RxBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base. onCreateView inflates the layout, binds the views, registers on RxBus, attaches
 * the presenter, then runs initThings and initListeners. getContext is Fragment's own.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    public P presenter;

    /**
     * Held so the binding can be released in onDestroyView.
     */
    private Unbinder unbinder;
    private boolean busRegistered;

    public abstract int provideLayoutId();

    protected abstract void initThings(View view, Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(provideLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The flag keeps registration to one per view even if onCreateView runs twice without
        // onDestroyView in between.
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;
        }
        // A new presenter is made for each view; the previous one was detached in onDestroyView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(view, savedInstanceState);
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (busRegistered) {
            busRegistered = false;
            RxBus.get().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a repeated onDestroyView does not unbind twice.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
