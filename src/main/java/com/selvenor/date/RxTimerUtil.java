/*
 * Starts repeating RxJava timers in seconds, registered under string keys, and delivers each
 * tick's counter to an IRxNext callback on the Android main thread. Every start method first
 * checks the shared static map and refuses to start a timer if the key already holds a live
 * Disposable. Each subscription stores its Disposable under the key in onSubscribe. cancel(key)
 * disposes that subscription and removes it, so the same key can be started again.
 */
package com.selvenor.date;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    /**
     * Shared by all methods: key to the subscription handle of the timer started under it; entries
     * are written by onSubscribe and removed only by cancel.
     */
    private static Map<String, Disposable> map = new HashMap<>();

    //取消计时器
    public static void cancel(String key) {
        // Does nothing for an unknown key or a handle that is already disposed, so calling cancel
        // twice is harmless.
        if (map != null && map.size() > 0 && map.get(key) != null && !map.get(key).isDisposed()) {
            map.get(key).dispose();
            map.remove(key);
        }
    }

    //按间隔计时，已存在同名计时器时不重复启动
    public static void interval(final String key, long second, final IRxNext next) {
        // A key whose stored handle is disposed does not block a restart; only a still-running
        // timer does.
        if (map != null && map.size() > 0 && map.get(key) != null && !map.get(key).isDisposed()) {
            LogUtils.e("====定时器已存在======");
            return;
        }
        // The single value is used both as the first delay and as the period, so second = 2 ticks
        // 0, 1, 2… at 2 s, 4 s, 6 s.
        Observable.interval(second, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // RxJava calls onSubscribe during subscribe(), so the key is in the map
                        // before interval returns.
                        map.put(key, d);


                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // A null callback still leaves the timer running and registered; ticks are
                        // just dropped.
                        if (next != null) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the key is handed to cancel, so the key can be started again.
                        cancel(key);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //延迟倒计时
    public static void intervalDelayed(final String key, long delay, long intervalDelay, final IRxNext next) {
        if (map != null && map.size() > 0 && map.get(key) != null && !map.get(key).isDisposed()) {
            LogUtils.e("====定时器已存在======");
            return;
        }
        // The first tick waits delay, later ones wait intervalDelay: delay = 5, intervalDelay = 1
        // emits 0 at 5 s, 1 at 6 s, and so on.
        Observable.interval(delay, intervalDelay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        map.put(key, d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (next != null) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel(key);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //范围启动 默认一次。开始数字是从0开始
    public static void intervalRange(final String key, long delay, final IRxNext next) {

        // times = 1 gives a single callback with 0 after delay seconds.
        intervalRange(key, delay, 1, next);
    }

    //范围启动  times 轮询多少次，输出数字为 0 ~ times-1
    public static void intervalRange(final String key, long delay, int times, final IRxNext next) {
        if (map != null && map.size() > 0 && map.get(key) != null && !map.get(key).isDisposed()) {
            LogUtils.e("====定时器已存在======");
            return;
        }
        // Emits 0 to times - 1, each delay seconds apart: times = 3, delay = 2 emits 0, 1, 2 at 2
        // s, 4 s, 6 s and then completes.
        Observable.intervalRange(0, times, delay, delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        map.put(key, d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (next != null) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel(key);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Receives the tick counter on the main thread, starting at 0.
     */
    public interface IRxNext {
        void doNext(long number);
    }

}
