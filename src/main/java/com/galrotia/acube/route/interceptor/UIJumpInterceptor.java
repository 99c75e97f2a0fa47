/*
 * Throttles every route navigation: a jump within 500 ms of the previous attempt is interrupted,
 * and any other jump continues.
 */
package com.galrotia.acube.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.selvenor.log.NLog;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.facade.annotation.Interceptor;

@Interceptor(priority = 7)
public class UIJumpInterceptor implements IInterceptor {

    /**
     * Static, so the time is shared across instances, and it is updated on every attempt, blocked
     * ones included. For taps at 0, 300 and 700 ms after a pass, both later taps are blocked,
     * since each gap is below 500.
     */
    private static long lastTriggerTime = 0;

    private final long intervalMillis = 500;

    @Override
    public void process(Postcard postcard, com.alibaba.android.arouter.facade.callback.InterceptorCallback callback) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastTriggerTime;
        lastTriggerTime = System.currentTimeMillis();
        NLog.e("拦截事件" + timeInterval + "时间间隔" + (timeInterval >= intervalMillis));
        if (timeInterval >= intervalMillis) {
            callback.onContinue(postcard); // 放行
        } else {
            callback.onInterrupt(null); // 拦截
        }

    }

    @Override
    public void init(Context context) {

    }
}
