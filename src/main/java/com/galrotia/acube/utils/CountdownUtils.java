/*
 * Runs one shared 60-second countdown with RxJava and reports the remaining seconds, once per
 * second on the Android main thread, to a single listener that can be replaced or removed at any
 * time. The countdown itself does not depend on the listener. The isRunning flag is set at
 * subscription and cleared on completion or error, so start() is ignored while a countdown is
 * active.
 */
package com.galrotia.acube.utils;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public class CountdownUtils {
    /**
     * Lazily created by getInstance with double-checked locking; the field is not volatile.
     */
    private static CountdownUtils utils;
    private CountDownListener listener;
    private boolean isRunning;//标识是否已经启动了倒数

    /**
     * The first call builds the instance and every later call returns that same object, so all
     * callers share one countdown and one listener slot.
     */
    public static CountdownUtils getInstance() {
        if (utils == null) {
            synchronized (CountdownUtils.class) {
                if (utils == null) {
                    utils = new CountdownUtils();
                }
            }
        }
        return utils;
    }

    /**
     * If a countdown is already running, start() returns at once and only the listener is
     * replaced, so the new caller joins the running countdown. When called on the main thread, the
     * listener is set before the first value arrives, because observeOn queues delivery on that
     * thread.
     */
    public void start(CountDownListener listener) {
        start();
        setListener(listener);
    }

    /**
     * 开启倒计时
     */
    public void start() {
        // Only one countdown may run at a time; a repeated call while one is active is ignored.
        if (isRunning) {
            return;
        }
        //60秒倒计时，每秒发出剩余秒数
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        // intervalRange emits 0 to 59, so the listener receives 60, 59, … down to
                        // 1; for example tick 0 becomes 60 and tick 59 becomes 1. Zero is never
                        // sent; countDownFinished marks the end instead.
                        return 60 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {
                // Clearing the flag here lets the next start() begin a fresh countdown.
                isRunning = false;
                if (listener != null) {
                    listener.countDownFinished();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // An error is reported the same way as a normal finish, so listeners cannot tell
                // the two apart.
                isRunning = false;
                if (listener != null) {
                    listener.countDownFinished();
                }
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                isRunning = true;
                if (listener != null) {
                    listener.countDown(aLong.longValue());
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Set at subscription, before the first tick, so a second start() issued right
                // away is rejected.
                isRunning = true;
            }
        });
    }

    /**
     * @return 判断是否在倒数
     */
    public boolean isCountDownRunning() {
        return isRunning;
    }

    /**
     * Only detaches the callback; the countdown keeps running and still updates isRunning.
     */
    public void removeListener() {
        listener = null;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener {
        //秒数
        void countDown(long second);

        //倒数完成
        void countDownFinished();
    }
}
