/*
 * Gates routes by account state using postcard extra bits. Bit 2 requires both an email and a
 * mobile number and sends the user to bind whichever is missing, email first. Bit 8 blocks while
 * the account-open status is PENDING_REVIEW and opens the under-review page. Each block interrupts
 * and returns, so a navigation gets at most one redirect.
 */
package com.galrotia.acube.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.EKYCState;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.facade.annotation.Interceptor;

@Interceptor(priority = 3)
public class KycInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, com.alibaba.android.arouter.facade.callback.InterceptorCallback callback) {
        if ((postcard.getExtra() & 2) == 2) {
            if (StringUtils.isEmpty(AccountManager.getInstance().getUserEmail())) {
                AppRouter.openBindEmailCode(1);
                callback.onInterrupt(null);
                return;
            } else if (StringUtils.isEmpty(AccountManager.getInstance().getUserMobile())) {
                AppRouter.openBindPhoneCode(1);
                callback.onInterrupt(null);
                return;
            }
        }
        // Reached only when the bit 2 checks passed or did not apply. With extra 10 (2|8), a user
        // who has email and mobile but is under review still lands on the under-review page.
        if ((postcard.getExtra() & 8) == 8 && EKYCState.PENDING_REVIEW.equals(AccountManager.getInstance().getUser().getAccountOpenStatus())) {
            AppRouter.openUnderReview();
            callback.onInterrupt(null);
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
