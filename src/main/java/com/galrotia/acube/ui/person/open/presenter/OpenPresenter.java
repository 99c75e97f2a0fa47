/*
 * Coordinates opening and re-opening trading accounts for a host that may be an activity, a
 * fragment or, failing both, the current top activity. It hands network work to an OpenModel
 * created with this presenter as listener, and it registers itself on the default EventBus at
 * construction. validDemoAccountExpired shows a dialog whose button result comes back as a
 * RestartOpenAccountBackEvent. That event, or a CloseVirtualMoneyEvent of type "openDialog", leads
 * to a new info request or a demo-account open. Waiting indicators, the fragment manager and
 * lifecycle binding are all chosen according to what getOInstance resolves the host to.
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
import com.galrotia.acube.ui.person.open.contract.OpenContract;
import com.galrotia.acube.ui.person.open.model.OpenModel;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenPresenter extends BasePresenter<MainBean, OpenContract.OpenInterface.OpenView<MainBean>> implements OpenContract.OpenInterface.OpenPresenter, OpenContract.OpenInterface.OpenListener<MainBean> {

    private OpenContract.OpenInterface.OpenModel model;
    private OpenAccountInfoDialog openInfoDialog;

    public OpenPresenter(OpenContract.OpenInterface.OpenView baseView) {
        super(baseView);
        model = new OpenModel(this);
        // Registration happens here, so event handlers are live as soon as the presenter exists;
        // initRegister ignores repeat calls.
        initRegister();
    }

    /**
     * 开通账户
     *
     * @param strOpenAccountType
     */
    @Override
    public void requestOpenAccount(String strOpenAccountType, boolean isOrderPage) {
        model.requestOpenAccount(strOpenAccountType, isOrderPage);
    }

    /**
     * 获取已开通的账户信息
     */
    @Override
    public boolean requestOpenInfo() {
        // Account types 3 and 5 return true without sending anything, and every other type sends
        // the info request and returns false. A true result therefore means no request was made.
        int nAccountType = AccountManager.getInstance().getUser().getAccountType();
        if (nAccountType == 3 || nAccountType == 5) {
            return true;
        } else {
            if (nAccountType == 1) {
                model.requestOpenInfo();
            } else {
                model.requestOpenInfo();
            }
            return false;
        }
    }

    /**
     * 模拟帐户到期开通实盘账户
     */
    public void validDemoAccountExpired() {
        int nAccountType = AccountManager.getInstance().getUser().getAccountType();
        // Only account types 1 or 4 whose account info reports expiry get the dialog.
        if (nAccountType == 1 || nAccountType == 4) {
            if (AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
                boolean isCanReset = AccountManager.getInstance().getUser().getAccountInfo().isCanReset();
                // isCanReset selects all four values together. When it is true the dialog shows
                // the reopen tip with the Reopen and Cancel buttons and event code 4. When it is
                // false it shows the open-live tip with the Open_LiveName and IKnow buttons and
                // event code 5. The code returns in RestartOpenAccountBackEvent.
                int dialigTitle = isCanReset ? R.string.Demo_Account_Reopen_Tip : R.string.Demo_Account_Open_Live_Tip;
                int leftTxt = isCanReset ? R.string.Demo_Account_Reopen : R.string.Open_LiveName;
                int rightTxt = isCanReset ? R.string.Btn_Cancel : R.string.Btn_IKnow;
                int eventCode = isCanReset ? 4 : 5;
                DialogUtils.getInstance().showRestartOpenAccountDialog(
                        dialigTitle,
                        leftTxt,
                        rightTxt,
                        eventCode,
                        getFragmentManager()
                );
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestartOpenAccountBackEvent(RestartOpenAccountBackEvent event) {
        // Every registered presenter receives the event, so only one whose host activity is on top
        // acts on it. The comparison uses simple class names, so two instances hosted by the same
        // activity class both pass.
        if (getOInstance() instanceof BaseActivity && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getOInstance().getClass().getSimpleName())) {
            return;
        }

        if (getOInstance() instanceof BaseFragment && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(((BaseFragment) getOInstance()).getActivity().getClass().getSimpleName())) {
            return;
        }

        // Other codes are ignored. For 4 or 5, open dialogs are first told to close; then code 5
        // requests open info and code 4 opens a "DEMO" account.
        if (event.getCode() == 4 || event.getCode() == 5) {
            EventBus.getDefault().post(new CloseDialogEvent());
            if (event.getCode() == 5) {
                model.requestOpenInfo();
            } else {
                model.requestOpenAccount("DEMO");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseVirtualMoneyEvent(CloseVirtualMoneyEvent event) {
        if (getOInstance() instanceof BaseActivity && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getOInstance().getClass().getSimpleName())) {
            return;
        }
        // The checks run in this order: activity host, then event type, then fragment host. Only
        // the "openDialog" type gets past the second check.
        if (!event.getType().equals("openDialog")) {
            return;
        }

        if (getOInstance() instanceof BaseFragment && !ActivityUtils.getTopActivity().getClass().getSimpleName().equals(((BaseFragment) getOInstance()).getActivity().getClass().getSimpleName())) {
            return;
        }
        model.requestOpenInfo();
    }

    @Override
    public void setOpenInfo(final UserInfoBean infoBean) {
        // Without a fragment manager the method returns at once; otherwise it hands off to
        // AdvertChargeUtils.goCharge.
        if (getFragmentManager() == null) {
            return;
        }
        AdvertChargeUtils.getInstance().goCharge();
    }

    @Override
    public void setVirtualMoney(boolean isOrderPage) {
        // Routes to "/account/open", passing isOrderPage as a boolean extra.
        ARouter.getInstance().build("/account/open")
                .withBoolean("isOrderPage", isOrderPage).navigation();

    }

    @Override
    public Object getOInstance() {
        // The view's object is returned only when it is a BaseActivity or BaseFragment; otherwise
        // the current top activity stands in as host.
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        }
        if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();
        }
        return ActivityUtils.getTopActivity();
    }

    @Override
    public void showWaiting() {
        // No fallback cast here: if the resolved host is neither type, no indicator is shown.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showWaiting("", true);
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showWaiting("", true);
        }
    }

    @Override
    public void stopWaiting() {
        // Unlike showWaiting, the last branch casts the top activity to BaseActivity.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).stopWaiting();
        } else if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).stopWaiting();
        } else {
            ((BaseActivity) ActivityUtils.getTopActivity()).stopWaiting();
        }
    }

    public FragmentManager getFragmentManager() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).getSupportFragmentManager();
        }
        if (getOInstance() instanceof BaseFragment) {
            // A fragment host returns its child fragment manager, so dialogs shown through it are
            // nested under that fragment.
            return ((BaseFragment) getOInstance()).getChildFragmentManager();
        }
        return ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager();
    }

    @Override
    public LifecycleTransformer bindToLife() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        }
        return ((BaseActivity) ActivityUtils.getTopActivity()).bindToLife();
    }

    protected void initRegister() {
        // Guards against registering twice, which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }
}
