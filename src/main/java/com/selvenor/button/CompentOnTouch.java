/*
 * Repeats a callback every 200 ms while a view is held down, and stops it when the touch is
 * released or cancelled. start keeps the activity weakly along with the view, attaches the touch
 * listener, then starts an RxJava interval observed on the main thread. The Disposable captured in
 * onSubscribe is the shared state that guards against a second timer and lets disposableCancel
 * stop the repeat and post an "END" event through EventBus.
 */
package com.selvenor.button;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvenor.date.RxTimerUtil;
import com.selvenor.log.NLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CompentOnTouch {
    private View view;

    private WeakReference<Activity> mActivityReference;
    private Disposable mDisposable;

    private void init() {
        Activity read = mActivityReference.get();
        // If the activity is gone or the view is null, no listener is attached, yet start still
        // launches the interval, which then stops only through disposableCancel.
        if (read == null) {
            return;
        }

        if (view == null) {
            return;
        }
        // Returns false so the view's own touch and click handling still runs after this listener.
        view.setOnTouchListener((view1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                this.disposableCancel();
            }
            return false;
        });

    }

    private void interval(long interval, RxTimerUtil.IRxNext next) {

        NLog.e("加减定时器");
        // A timer that is still running is kept, so repeated start calls never stack intervals.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }

        // Observable.interval emits 0, 1, 2 and so on with the first value after one full period,
        // so with 200 ms the callback first runs about 200 ms after start.
        Observable.interval(interval, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDisposable = d;
                NLog.e("执行加减定时器");
            }

            @Override
            public void onNext(@NonNull Long number) {

                if (next != null) {
                    next.doNext(number);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void disposableCancel() {
        // The END event is posted only when a live timer is disposed, so several release events in
        // a row post it once.
        if (mDisposable != null && !mDisposable.isDisposed()) {

            mDisposable.dispose();
            mDisposable = null;
            EventBus.getDefault().post(new CompentOnTouchEvent("END"));
            NLog.e("====加减定时器取消======");
        }
    }

    public void start(Activity read, View views, RxTimerUtil.IRxNext next) {
        mActivityReference = new WeakReference<>(read);

        view = views;
        this.init();
        this.interval(200, next);
    }
}
