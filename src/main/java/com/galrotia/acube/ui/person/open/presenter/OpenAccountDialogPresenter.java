/*
 * Runs the open-account status flow for a dialog host. It decides whether the user's account type
 * counts as opened, prompts when a demo account has expired, and reacts to EventBus events coming
 * back from those dialogs. Every UI call resolves a host through getOInstance and uses it for
 * waiting indicators, lifecycle binding and fragment managers. Requests are delegated to a
 * StatusModel built with this presenter as its callback target. The constructor registers this
 * object on the default EventBus.
 */
package com.galrotia.acube.ui.person.open.presenter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CloseVirtualMoneyEvent;
import com.galrotia.acube.event.RestartOpenAccountBackEvent;
import com.galrotia.acube.ui.dialog.open.OpenAccountInfoDialog;
import com.galrotia.acube.ui.person.open.contract.StatusContract;
import com.galrotia.acube.ui.person.open.model.StatusModel;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenAccountDialogPresenter extends BasePresenter<MainBean, StatusContract.StatusHolder.StatusBaseView<MainBean>> implements StatusContract.StatusHolder.StatusChecker, StatusContract.StatusHolder.StatusView<MainBean> {

    private StatusContract.StatusHolder.StatusPresenter statusPresenter = new StatusModel(this);

    public OpenAccountDialogPresenter(StatusContract.StatusHolder.StatusBaseView view) {
        super(view);
        // Registering in the constructor means both @Subscribe handlers start receiving events as
        // soon as the presenter is created.
        registerEventBus();
    }

    /**
     * 注册 EventBus
     */
    protected void registerEventBus() {
        // The isRegistered check stops a second call from registering again, which EventBus
        // rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void showLoading() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showWaiting("", true);
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showWaiting("", true);
        }
    }

    @Override
    public void stopWaiting() {
        // Each branch returns, so only one indicator is stopped. The last line is reached only
        // when the host is neither type, and it casts the top activity to BaseActivity.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).stopWaiting();
            return;
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).stopWaiting();
            return;
        }
        ((BaseActivity) ActivityUtils.getTopActivity()).stopWaiting();
    }

    @Override
    public void submitOpenCheck(String accountTypeName, boolean resetAccountAdvert) {
        statusPresenter.submitOpen(accountTypeName, resetAccountAdvert);
    }

    /**
     * 模拟账户过期时弹出重开提示，可重开返回 4，否则返回 5
     */
    public void checkDemoExpired() {
        // Only types 1 and 4 with an expired account show the dialog. If canReset is true, the
        // dialog shows the reopen tip with Reopen and Cancel buttons and back code 4. Otherwise it
        // shows the open-live tip with Open Live and I Know buttons and back code 5. Codes 4 and 5
        // are the ones onRestartOpenAccountBackEvent acts on.
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        if ((accountType == 1 || accountType == 4)
                && AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
            boolean canReset = AccountManager.getInstance().getUser().getAccountInfo().isCanReset();
            int tipRes = canReset ? R.string.Demo_Account_Reopen_Tip : R.string.Demo_Account_Open_Live_Tip;
            int confirmRes = canReset ? R.string.Demo_Account_Reopen : R.string.Open_LiveName;
            int cancelRes = canReset ? R.string.Btn_Cancel : R.string.Btn_IKnow;
            int backCode = canReset ? 4 : 5;
            DialogUtils.getInstance().showRestartOpenAccountDialog(tipRes, confirmRes, cancelRes, backCode, getFragmentManager());
        }
    }

    /**
     * 账户类型为 3 或 5 时返回 true，否则重新加载账户信息
     */
    @Override
    public boolean checkAccountOpened() {
        // Types 3 and 5 return true without any request. Every other type, including 1, calls
        // statusPresenter.loadInfo and returns false.
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        if (accountType != 3 && accountType != 5) {
            if (accountType == 1) {
                statusPresenter.loadInfo();
                return false;
            }
            statusPresenter.loadInfo();
            return false;
        }
        return true;
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer bindToLife() {
        // The transformer comes from the same host that getOInstance resolves, so requests end
        // with that activity or fragment.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        }
        return ((BaseActivity) ActivityUtils.getTopActivity()).bindToLife();
    }


    @Override
    public void showUser(UserInfoBean userInfoBean) {

        // The user info argument is not read. It only gates goCharge on getFragmentManager
        // returning non-null.
        if (getFragmentManager() == null) return;

        AdvertChargeUtils.getInstance().goCharge();
    }

    @Override
    public Object getOInstance() {
        // The order is: the view's own host if it is a BaseActivity, then if it is a BaseFragment,
        // and otherwise ActivityUtils.getTopActivity(). Callers may therefore get an activity that
        // does not belong to this view.
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        } else if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();
        } else {
            return ActivityUtils.getTopActivity();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseVirtualMoneyEvent(CloseVirtualMoneyEvent closeVirtualMoneyEvent) {

        // For an activity host, the event is ignored unless the top activity's simple class name
        // equals the host's. This means only a presenter on the visible screen reacts. Two
        // instances of the same activity class both pass this check.
        if (getOInstance() instanceof BaseActivity) {
            if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getOInstance().getClass().getSimpleName())) {
                return;
            }
        }

        // Only events of type "openDialog" go on to reload status info.
        if (!closeVirtualMoneyEvent.getType().equals("openDialog")) {
            return;
        }

        if (getOInstance() instanceof BaseFragment) {
            // Fragment hosts are compared through their host activity's class name instead of
            // their own.
            if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(((BaseFragment) getOInstance()).getHostActivity().getClass().getSimpleName())) {
                return;
            }
        }

        statusPresenter.loadInfo();
        return;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestartOpenAccountBackEvent(RestartOpenAccountBackEvent restartOpenAccountBackEvent) {
        if (getOInstance() instanceof BaseActivity) {
            if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getOInstance().getClass().getSimpleName())) {
                return;
            }
        }
        if (getOInstance() instanceof BaseFragment) {
            if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(((BaseFragment) getOInstance()).getHostActivity().getClass().getSimpleName())) {
                return;
            }
        }

        // Codes 4 and 5 first post CloseDialogEvent. Then code 5 reloads status info and code 4
        // submits an expiry reset for "DEMO". Any other code is ignored.
        if (restartOpenAccountBackEvent.getCode() == 4 || restartOpenAccountBackEvent.getCode() == 5) {
            EventBus.getDefault().post(new CloseDialogEvent());


            if (restartOpenAccountBackEvent.getCode() == 5) {//真实
                statusPresenter.loadInfo();
            } else if (restartOpenAccountBackEvent.getCode() == 4) {//模拟
                statusPresenter.submitExpire("DEMO");
            }

        }

    }


    @Override
    public void showResult(boolean isOrderPage) {
        // Opens the "/account/open" route through ARouter, passing isOrderPage as a boolean extra.
        ARouter.getInstance().build("/account/open").withBoolean("isOrderPage", isOrderPage).navigation();
    }


    public FragmentManager getFragmentManager() {
        // An activity host gives its support fragment manager, and a fragment host gives its child
        // fragment manager, so dialogs shown from a fragment are attached to that fragment.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).getSupportFragmentManager();
        }

        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getChildFragmentManager();
        }
        return ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager();
    }


    private OpenAccountInfoDialog infoDialog;

}
