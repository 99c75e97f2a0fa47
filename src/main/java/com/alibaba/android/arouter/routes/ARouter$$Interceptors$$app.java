/*
 * Lists the five route interceptors of the app, which ARouter instantiates and runs in priority
 * order on navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.galrotia.acube.route.interceptor.ChargeInterceptor;
import com.galrotia.acube.route.interceptor.FirstChargeInterceptor;
import com.galrotia.acube.route.interceptor.KycInterceptor;
import com.galrotia.acube.route.interceptor.StartInterceptor;
import com.galrotia.acube.route.interceptor.UIJumpInterceptor;

import java.util.Map;

/**
 * Interceptor index of the app module: each @Interceptor class keyed by its priority (a lower
 * priority runs first).
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        // Priorities 2, 3, 5, 6 and 7 must stay distinct, since each one is the map key.
        // FirstChargeInterceptor at 2 runs before KycInterceptor at 3, and so on up to
        // UIJumpInterceptor at 7.
        interceptors.put(2, FirstChargeInterceptor.class);
        interceptors.put(3, KycInterceptor.class);
        interceptors.put(5, StartInterceptor.class);
        interceptors.put(6, ChargeInterceptor.class);
        interceptors.put(7, UIJumpInterceptor.class);
    }
}
