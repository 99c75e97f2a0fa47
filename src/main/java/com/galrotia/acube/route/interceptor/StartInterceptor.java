/*
 * An ARouter interceptor at priority 5 that gates navigation on login. A postcard whose extra
 * flags have bit 0x01 set is stopped while no account is logged in, and the login route opens
 * instead. Every other postcard continues unchanged.
 */
package com.galrotia.acube.route.interceptor;

import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;

import com.alibaba.android.arouter.facade.Postcard;



@Interceptor(priority = 5)
public class StartInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // For example, extra 0x03 contains 0x01, so a logged-out user is sent to login and the
        // navigation is interrupted with a null cause.
        if ((postcard.getExtra() & 0x01) == 0x01 && !AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
