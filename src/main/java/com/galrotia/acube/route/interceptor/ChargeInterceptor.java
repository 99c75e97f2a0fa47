/*
 * Guards the recharge route. A logged-out user is sent to login, and a user whose
 * festival-recharge flag is unset is diverted through AdvertChargeUtils.goCharge. Only a set flag
 * lets the postcard through, and every other path continues unchanged.
 */
package com.galrotia.acube.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.route.RoutePaths;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.login.AccountManager;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.facade.annotation.Interceptor;

/**
 * ARouter runs interceptors in ascending priority number, so this one sees a postcard after
 * FirstChargeInterceptor (2) and KycInterceptor (3) and before UIJumpInterceptor (7).
 */
@Interceptor(priority = 6)
public class ChargeInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, com.alibaba.android.arouter.facade.callback.InterceptorCallback callback) {
        if (postcard.getPath().equals(RoutePaths.RECHARGE)) {
            if (!AccountManager.getInstance().isLogin()) {
                AppRouter.openLogin();
                callback.onInterrupt(null);
            } else {
                if (AdvertChargeUtils.getInstance().isFestivalRechargeFinished()) {
                    callback.onContinue(postcard);
                    // The flag works once: it is cleared right after passing, so the next RECHARGE
                    // navigation goes through goCharge again until the flag is set anew.
                    AdvertChargeUtils.getInstance().setFestivalRechargeFinished(false);
                } else {
                    AdvertChargeUtils.getInstance().goCharge();
                    callback.onInterrupt(null);
                }
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
