/*
 * Used as a retryWhen handler: each upstream error becomes a timer that resubscribes after delay,
 * and an error past the limit is re-emitted so the stream ends with it. attempts is held on the
 * instance and never reset, so all subscriptions sharing one instance draw on the same count.
 */
package com.landavo.base.utils.rxjava;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 断连重连机制
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    //已重连次数
    private int attempts = 0;
    private int maxRetries;
    private long delay;
    private TimeUnit timeUnit;

    public RetryWithDelay(int maxRetries, long delay, TimeUnit timeUnit) {
        this.maxRetries = maxRetries;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        // With maxRetries 2, errors one and two get timers, and the third error is passed on as
        // the failure.
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                //设置最大 maxRetries
                if (++attempts <= maxRetries) {
                    return Observable.timer(delay, timeUnit);
                } else {
                    return Observable.error(throwable);
                }
            }
        });
    }
}
