/*
 * Blocks routes whose extra flags carry bit 4 while the signed-in account has no email. Instead of
 * opening the page it shows a text dialog that offers to bind an email. Routes without that bit,
 * and accounts with an email, continue unchanged.
 */
package com.galrotia.acube.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.ui.dialog.TextDialogUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.facade.annotation.Interceptor;

@Interceptor(priority = 2)
public class FirstChargeInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, com.alibaba.android.arouter.facade.callback.InterceptorCallback callback) {
        // The extra is a bit set shared across interceptors: bit 4 here, bits 2 and 8 in
        // KycInterceptor. An extra of 6, for example, is tested here and tested again for contact
        // details there.
        if ((postcard.getExtra() & 4) == 4) {
            if (StringUtils.isEmpty(AccountManager.getInstance().getUserEmail())) {
                // The activity returned by ActivityUtils.getTopActivity() must be a BaseActivity, or this cast
                // throws ClassCastException.
                DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder().setContent(App.getInstance().getString(R.string.Bind_Email_Tip)).build(), ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), new TextDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        // Argument 2 marks this entry to email binding apart from
                        // KycInterceptor's, which passes 1.
                        AppRouter.openBindEmailCode(2);
                    }

                    @Override
                    public void onCancel() {
                        TextDialogUtils.onTextDialogAction(this);
                    }
                });
                // Interrupts at once, before the user answers the dialog. Confirming opens email
                // binding as a separate navigation, and the original route is not resumed.
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
