/*
 * Runs the About screen: it shows the app version and a list of links, and hosts the account
 * log-off flow. Tapping log off asks the presenter for the account list. Answers arrive through
 * the view model's tradeList and userInfo LiveData and through showLogoffResult, and each step
 * shows a dialog chosen from the account state. The user's dialog answers come back as EventBus
 * events and are routed by dialog id, so the ids set in the show methods must match the checks in
 * the event handlers.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.dialog.DialogResultBean;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.databinding.ActivityAboutBinding;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogResultCancelEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;
import com.galrotia.acube.ui.person.set.presenter.LogoffPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.WebUtils;
import com.galrotia.acube.utils.data.WithdrawUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.math.BigDecimal;
import java.util.List;

import navigator.UiNavigator;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

/**
 * Registered with ARouter at /app/about; the activity also acts as the click listener for the
 * about list.
 */
@Route(path = "/app/about")
public class AboutActivity extends BaseVMActivity<SettingBean, LogoffPresenter, LogoffViewModel, ActivityAboutBinding>
    implements SettingContracts.LogoffContract.LogoffAccountView<SettingBean>, OnItemClickListener {

    @BindView(R.id.aboutus_version_name)
    TextView aboutusVersionName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        super.initData();
        // The @Subscribe handlers below only receive dialog events while the activity is
        // registered with EventBus.
        ensureEventBus(true);
        setTitleRes(R.string.Setting_About_ACube);
        aboutusVersionName.setText(AppUtils.getAppVersionName());
        presenter.setupSettingList(binding, this);
    }

    /**
     * Confirm action of the switch-to-live dialog: marks the account type LIVE and reopens the
     * main screen.
     */
    static void switchToLiveAccount(){
        AccountManager.getInstance().changeAccountType("LIVE");
        AppRouter.openMain();
    }

    private void handleAccountInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        // This check runs first, so a type-5 account whose account info is not live is offered the
        // switch to live and never reaches the LIVE check; getAccountInfo() must be non-null for
        // type 5.
        if (userInfoBean.getAccountType() == 5 && !userInfoBean.getAccountInfo().isLive()) {
            DialogUtils.getInstance().showTextDialog(
                    new DialogRequestBean.Builder()
                            .setContent(getString(R.string.Setting_Write_Off_Switch_To_Live))
                            .setCancel(getString(R.string.Btn_Cancel))
                            .setConfirm(getString(R.string.Setting_Switch))
                            .build(),
                    getSupportFragmentManager(),
                    AboutActivity::switchToLiveAccount
            );
        } else if(userInfoBean.getAccountTypeStatus().equals("LIVE")) {
            presenter.checkLogoffStatus();
        } else {
            // Reuses the cancel handler with a synthetic direct_logoff_account event to go
            // straight to the final confirmation dialog.
            onDialogCancelEvent(new DialogResultCancelEvent(new DialogResultBean("direct_logoff_account", "")));
        }
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        // Bound with this activity as lifecycle owner, so results stop arriving once it is
        // destroyed.
        viewModel.tradeList.observe(this, this::handleOrderCheck);
        viewModel.userInfo.observe(this, this::handleAccountInfo);// 账户信息
    }

    private void handleOrderCheck(List<?> tradeResultBeans) {
        if (tradeResultBeans != null) {
            // A non-empty list means open positions, which hold log off behind the close-position
            // tip. An empty list moves on to the balance check, and null is ignored.
            if (tradeResultBeans.size() > 0) {
                showPositionTip();
            } else {
                showBalanceTip();
            }
        }
    }

    /**
     * 552 and 500 both continue to requestLogoffInfo. 200 opens the status page, and 551 shows the
     * in-review notice. Any other status does nothing.
     */
    @Override
    public void showLogoffResult(int status) {
        if (status == 552) {
            presenter.requestLogoffInfo();
        } else if (status == 200) {
            ARouter.getInstance().build("/app/set/logoff/status").navigation();
        } else if (status == 551) {
            DialogUtils.getInstance().showTextDialog(
                    new DialogRequestBean("logoff_account_review",
                            getString(R.string.Setting_Write_Off_In_Review), "", ""),
                    getSupportFragmentManager()
            );
        } else if (status == 500) {
            presenter.requestLogoffInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogCancelEvent(DialogResultCancelEvent event) {
        try {
            //关闭之前的提示
            EventBus.getDefault().post(new CloseDialogEvent("direct_logoff_account"));
            // Only a cancel from direct_logoff_account leads on; in showBalanceTip that dialog's
            // cancel text is Continue, so cancel here means go ahead.
            if (DialogUtils.isType2(event, "direct_logoff_account")) {
                String confirmTip1 = getString(R.string.Setting_Write_Off_Confirm_Tip1);
                String confirmTip2 = getString(R.string.Setting_Write_Off_Confirm_Tip2);
                String confirmTip3 = getString(R.string.Setting_Write_Off_Confirm_Tip3);
                String confirmTip4 = getString(R.string.Setting_Write_Off_Confirm_Tip4);
                // Four tip strings joined with newlines, so the dialog shows them as four lines.
                String content = confirmTip1 + "\n" + confirmTip2 + "\n" + confirmTip3 + "\n" + confirmTip4;
                // Its confirm is handled as logoff_account_confirm in onDialogConfirmEvent.
                DialogUtils.getInstance().showTextDialog(
                        new DialogRequestBean("logoff_account_confirm", "",
                                getString(R.string.Setting_Write_Off_Confirm_Title), content,
                                getString(R.string.Setting_Write_Off_Continue),
                                getString(R.string.Btn_Cancel), false, R.color.prompt_text_red, 3),
                        getSupportFragmentManager()
                );
            }
        } catch (Exception e) {
            // Failures are logged with their stack trace and recorded to Crashlytics and NLog, so
            // they do not crash the screen.
            FirebaseCrashlytics.getInstance().log("注销窗口"+ Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {
        try {
            //关闭之前的提示
            EventBus.getDefault().post(new CloseDialogEvent("direct_logoff_account"));
            // Branches on the dialog that was confirmed; a confirm from any other dialog only
            // closes the direct_logoff_account tip posted above.
            if (DialogUtils.isType(event, "logoff_account_review")) {
                EventBus.getDefault().post(new CloseDialogEvent());
            } else if (DialogUtils.isType(event, "logoff_not_close_hold")) {
                // Confirming the open-positions tip leaves this screen: a main page event is
                // posted, then the activity finishes.
                EventBus.getDefault().post(new MainGoPageEvent(101));
                finish();
            } else if (DialogUtils.isType(event, "later_logoff_account")) {
                // Reached from the tip shown for a live account holding 25 or more: confirming
                // sends the user to withdraw, then closes that tip.
                WithdrawUtils.getInstance().goWithdraw(true);
                //关闭注销的Dialog
                EventBus.getDefault().post(new CloseDialogEvent("later_logoff_account"));
            } else if (DialogUtils.isType(event, "logoff_account_confirm")) {//注销确认
                String accountTypeStatus = AccountManager.getInstance().getUser().getAccountTypeStatus();
                // Status is read again from AccountManager, not from the view model, to choose
                // between the live log-off submit page and the code page used for other accounts.
                if (accountTypeStatus.equals("LIVE")) {//真实账号
                    ARouter.getInstance().build("/app/set/logoff/submit").navigation();
                } else {//非真实账号
                    ARouter.getInstance().build("/app/user/account/code").navigation();
                }
                EventBus.getDefault().post(new CloseDialogEvent());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("注销窗口"+ Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        try {
            // Only code 9 acts: the saved login phone and email are cleared before the screen
            // closes.
            if (event.getCode() == 9) {
                saveCache();
                finish();
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    private void saveCache() {
        LoginUtils.getInstance().saveLoginPhone("");
        LoginUtils.getInstance().saveLoginEmail("");
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // The list is rebuilt on each tap and indexed by position, so it must be in the same order
        // as the adapter's list. The action comes from the bean's code, and codes outside 0 to 5
        // do nothing.
        List<SettingBean> lists = DataUtils.getInstance().initAboutData(this);
        SettingBean beans = lists.get(position);
        int code = beans.getCode();
        switch (code) {
            case 0:
                UiNavigator.open(this);
                break;
            case 1:
                AppRouter.openGuideView(2);
                break;
            case 2:
                AppRouter.openBrowser(WebUtils.getInstance().getOpenClientAgreement);
                break;
            case 3:
                AppRouter.openBrowser(WebUtils.getInstance().getOpenPrivacyPolicy);
                break;
            case 4:
                AppRouter.openBrowser(WebUtils.getInstance().ABOUT_US_URL);
                break;
            case 5:
                AppRouter.openBrowser(WebUtils.getInstance().VISIT_WEBSITE_URL);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.rl_log_off)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_log_off) {
            presenter.requestAccountList();
        }
    }

    public void showBalanceTip() {
        boolean isZero;
        // compareTo is used rather than equals, so scale is ignored and 0.00 counts as zero. A
        // zero amount skips every tip and goes straight to confirmation. getValue() must be
        // non-null.
        isZero = viewModel.getWithdrawRiskAmount().getValue().compareTo(BigDecimal.ZERO) == 0;
        if (isZero) {
            onDialogCancelEvent(new DialogResultCancelEvent(new DialogResultBean("direct_logoff_account", "")));
            return;
        }
        String accountType = AccountManager.getInstance().getUser().getAccountTypeStatus();
        String content, dialogId, activedText, canceledText;
        // Only LIVE accounts holding at least 25 get the withdrawal tip. A LIVE account with 30
        // shows later_logoff_account with Capital_Withdrawal and Cancel. A LIVE account with 10,
        // or any non-live account, shows direct_logoff_account with First_Deposit_Later and
        // Continue.
        boolean isBalance = (accountType.equals("LIVE") && viewModel.getWithdrawRiskAmount().getValue().compareTo(new BigDecimal("25")) >= 0);
        content = getString(isBalance ? R.string.Setting_Write_Off_Balance_Tip
                : R.string.Setting_Write_Off_Tip);
        dialogId = isBalance ? "later_logoff_account" : "direct_logoff_account";
        activedText = getString(isBalance ? R.string.Capital_Withdrawal : R.string.First_Deposit_Later);
        canceledText = getString(isBalance ? R.string.Btn_Cancel : R.string.Btn_Continue);

        DialogUtils.getInstance().showTextDialog(
                new DialogRequestBean(dialogId, "logoff", content, activedText, canceledText, false),
                getSupportFragmentManager()
        );
    }

    public void showPositionTip() {
        // Shown under the id logoff_not_close_hold, whose confirm is handled in
        // onDialogConfirmEvent.
        String content = getString(R.string.Setting_Write_Off_Position_Tip);
        String closeTip = getString(R.string.Position_Close);
        String cancelTip = getString(R.string.Btn_Cancel);
        DialogUtils.getInstance().showTextDialog(
                new DialogRequestBean("logoff_not_close_hold", content, closeTip, cancelTip),
                getSupportFragmentManager()
        );
    }

    @Override
    public Object getOInstance() {
        // The remaining view-contract methods delegate to MvpViewHelper with this activity.
        return this;
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    protected LogoffPresenter createPresenter() {
        return new LogoffPresenter(this, viewModel);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        // A new instance on each call; the presenter made in createPresenter receives the
        // viewModel field.
        return new LogoffViewModel();
    }
}
