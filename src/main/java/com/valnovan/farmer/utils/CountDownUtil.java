package com.valnovan.farmer.utils;

import android.app.Activity;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Countdown on the "get code" button.
 */
public class CountDownUtil {

    /**
     * Disables the view and shows the seconds left ("60s" … "1s"), then re-enables it as "重新获取".
     * The caller disposes the result in onDestroy.
     */
    public static Disposable countDown(Activity activity, int seconds, TextView textView) {
        textView.setEnabled(false);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (left > 0) {
                        textView.setText(left + "s");
                    } else {
                        textView.setEnabled(true);
                        textView.setText("重新获取");
                    }
                });
    }
}
