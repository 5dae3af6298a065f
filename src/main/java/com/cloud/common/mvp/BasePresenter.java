/*
 * Runs network requests that emit Res envelopes on behalf of a screen or fragment, tracking each
 * one in a shared CompositeSubscription so isRequesting and detachView can see and cancel them.
 * request may show a progress dialog, subscribes on the io scheduler and delivers on the main
 * looper. Each response is checked with isOk and goes either to the accept listener (and, for list
 * requests, onListData) or to the failure path. onError turns the throwable into a code and a
 * message and offers the view a retry that re-runs the same request. Subclasses such as the list
 * presenter hook in by overriding onListData and onListFail.
 */
package com.cloud.common.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.constants.RES;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Presenter holding its view. Requests run on the io scheduler and are delivered on the main
 * thread; detachView cancels those still running.
 */
public class BasePresenter<V extends BaseView> {

    /**
     * RxJava 1 has no Android scheduler here, so main-thread delivery posts to the main looper.
     */
    static final Scheduler MAIN_THREAD = Schedulers.from(runnable -> new Handler(Looper.getMainLooper()).post(runnable));

    /**
     * Null before attachView and after detachView; every callback checks it before use, because
     * responses can arrive after the screen is gone.
     */
    public V view;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // clear unsubscribes each pending subscriber, which runs its dismiss action, yet leaves
        // the composite usable for later requests, unlike unsubscribe.
        subscriptions.clear();
        view = null;
    }

    /**
     * True while a request of this presenter has not finished.
     */
    public boolean isRequesting() {
        // A subscriber is counted from the add in request until finish removes it on completion or
        // error.
        return subscriptions.hasSubscriptions();
    }

    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener) {
        // The overloads default to no fail listener, no dialog, a cancelable dialog and a non-list
        // request.
        request(observable, listener, null, false, true, false);
    }

    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, boolean showLoading) {
        request(observable, listener, null, showLoading, true, false);
    }

    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, OnFailListener failListener) {
        request(observable, listener, failListener, false, true, false);
    }

    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, OnFailListener failListener, boolean showLoading) {
        request(observable, listener, failListener, showLoading, true, false);
    }

    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, boolean showLoading, boolean cancelable) {
        request(observable, listener, null, showLoading, cancelable, false);
    }

    /**
     * Context for isOk and the dialogs: the view's, else the activity on top, else the
     * application.
     */
    Context context() {
        // view.getContext can be null, for example for a fragment not yet or no longer attached,
        // so the fallback also covers that case.
        Context context = view != null ? view.getContext() : null;
        if (context == null && BaseApp.getInstance() != null) {
            Activity top = BaseApp.getInstance().getTopActivity();
            context = top != null ? top : BaseApp.getInstance();
        }
        return context;
    }

    /**
     * Called for a list request whose response passed isOk, unless the listener consumed it.
     */
    void onListData(Res res) {
    }

    /**
     * Called for a list request that failed.
     */
    void onListFail() {
    }

    @SuppressWarnings("unchecked")
    void request(final Observable<? extends Res> observable, final OnAcceptResListener listener, final OnFailListener failListener,
                 final boolean showLoading, final boolean cancelable, final boolean list) {
        // A null observable does nothing: no dialog, no listener call, nothing tracked.
        if (observable == null) {
            return;
        }
        // A one-element array so the subscriber and the unsubscribe action share the flag;
        // resetting it there makes the dialog close at most once.
        final boolean[] loading = {false};
        if (showLoading) {
            Context context = context();
            // The dialog needs an Activity; with the application context as fallback it is skipped
            // and loading stays false, so nothing is dismissed later.
            if (context instanceof Activity) {
                Dialog.showProgressingDialog(context, null, cancelable);
                loading[0] = true;
            }
        }
        Subscriber<Res> subscriber = new Subscriber<Res>() {
            @Override
            public void onNext(Res res) {
                // A null response is dropped without calling either listener.
                if (res == null) {
                    return;
                }
                Context context = context();
                if (res.isOk(context)) {
                    boolean consumed = false;
                    if (listener != null) {
                        consumed = listener.onResAccept(res);
                    }
                    // For list requests the base binds the data unless the listener returned true.
                    if (list && !consumed) {
                        onListData(res);
                    }
                } else {
                    // The list rollback runs before the caller's fail listener, so the page number
                    // is already restored when onFail sees the response.
                    if (list) {
                        onListFail();
                    }
                    if (failListener != null) {
                        failListener.onFail(res);
                    }
                }
            }

            @Override
            public void onCompleted() {
                finish(this);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("BasePresenter", "request failed", e);
                // Finishing first closes the dialog and stops the refresh spinner before the error
                // UI appears.
                finish(this);
                // Stays -1 unless the error is an HTTP status; for example a 500 response gives
                // code 500 and a message ending in "(500)".
                int code = -1;
                String msg;
                if (e instanceof HttpException) {
                    code = ((HttpException) e).code();
                    msg = "服务器异常(" + code + ")";
                } else if (e instanceof IOException) {
                    msg = "网络异常，请检查网络";
                } else {
                    msg = "数据解析异常";
                }
                if (list) {
                    onListFail();
                }
                if (view != null) {
                    view.onErrorFail(code, msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry reuses every original argument, so it shows the dialog
                            // again and registers a new subscriber.
                            BasePresenter.this.request(observable, listener, failListener, showLoading, cancelable, list);
                        }
                    });
                } else {
                    RxToast.normal(msg);
                }
                if (failListener != null) {
                    // The fail listener always gets a response object: here a built envelope whose
                    // code is the string form, e.g. "-1" for a network error.
                    RES res = new RES();
                    res.code = String.valueOf(code);
                    res.msg = msg;
                    failListener.onFail(res);
                }
            }

            // Called from onCompleted and onError only, so a request counts as running until its
            // stream terminates, not when the first item arrives.
            private void finish(Subscriber<Res> subscriber) {
                // Removing unsubscribes it, which closes its loading dialog (see below).
                subscriptions.remove(subscriber);
                if (view != null) {
                    view.refresh(false);
                }
            }
        };
        // Runs on unsubscribe: when the request ends, and when detachView cancels it.
        subscriber.add(Subscriptions.create(() -> {
            if (loading[0]) {
                loading[0] = false;
                Dialog.dismissProgressDialog();
            }
        }));
        // Added before subscribe so isRequesting is already true and detachView can cancel it even
        // if the response comes at once.
        subscriptions.add(subscriber);
        ((Observable<Res>) observable).subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD).subscribe(subscriber);
    }
}
