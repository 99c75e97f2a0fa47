package com.galrotia.acube.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;

import app.route.Postcard;

import app.route.annotation.Interceptor;

import app.route.callback.InterceptorCallback;

@Interceptor(priority = 5)
public class StartInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Routes whose d() value has bit 0x01 set need a session. Without one, the login screen
        // opens and this navigation is interrupted instead of continued.
        if ((postcard.d() & 0x01) == 0x01 && !AccountManager.getInstance().isLogin()) {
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
