package com.landavo.base.utils.rxjava;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 重连通知
 */
public class RepeatWithDelay implements Function<Observable<Object>, ObservableSource<?>> {
    //已重连次数
    private int attempts = 0;
    private int maxRepeats;
    private long delay;
    private TimeUnit timeUnit;

    public RepeatWithDelay(int maxRepeats, long delay, TimeUnit timeUnit) {
        this.maxRepeats = maxRepeats;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    @Override
    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
        // attempts lives on this instance and is incremented before the compare. With maxRepeats
        // 3, only the first and second notifications reach the delayed branch; the third
        // completes the handler stream.
        return objectObservable.takeWhile(o -> attempts + 1 < maxRepeats).flatMap(new Function<Object, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Object throwable) throws Exception {
                //设置最大 maxRepeats
                if (++attempts < maxRepeats) {
                    return Observable.timer(delay, timeUnit);
                } else {
                    return Observable.empty();
                }
            }
        });
    }
}
