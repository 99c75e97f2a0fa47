/*
 * Intercepts ARouter navigation to "/account/open" and handles it instead of opening that route.
 * Logged-out users are sent to login. Otherwise, the "accountType" query parameter goes to
 * OpenAccountUtils. Any other path continues unchanged.
 */
package com.galrotia.acube.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.galrotia.acube.route.RouteManager;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.login.AccountManager;

public class OpenAccountInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if(postcard.getPath().equals("/account/open")) {
            if(!AccountManager.getInstance().isLogin()) {
                RouteManager.goLogin();
                // Interrupting after going to login stops the original account-open navigation.
                callback.onInterrupt(null);
                return;
            }
            // This is null when the URI has no accountType parameter.
            String accountType = postcard.getUri().getQueryParameter("accountType");
            OpenAccountUtils.getInstance().requestOpen(accountType);
            // The target route is never opened, even after a successful request.
            callback.onInterrupt(null);

        } else callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
