package com.galrotia.acube.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.EKYCState;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;

import app.route.a_2;

import n.b_2;

@b_2(priority = 3)
public class KycInterceptor implements IInterceptor {
    @Override
    public void process(a_2 postcard, o.a_2 callback) {
        if ((postcard.d() & 2) == 2) {
            // Email is checked before mobile, so at most one binding screen opens per request.
            if (StringUtils.g(AccountManager.getInstance().getUserEmail())) {
                AppRouter.openBindEmailCode(1);
                callback.b(null);
                return;
            } else if (StringUtils.g(AccountManager.getInstance().getUserMobile())) {
                AppRouter.openBindPhoneCode(1);
                callback.b(null);
                return;
            }
        }
        // This check is independent of bit 2, so a request with both bits can still stop here. The
        // constant is on the left so that a null status just fails the match.
        if ((postcard.d() & 8) == 8 && EKYCState.PENDING_REVIEW.equals(AccountManager.getInstance().getUser().getAccountOpenStatus())) {
            AppRouter.openUnderReview();
            callback.b(null);
            return;
        }
        callback.a(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
