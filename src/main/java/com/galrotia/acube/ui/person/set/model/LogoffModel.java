/*
 * Runs the account logoff requests and sends results to two places. Waiting and status callbacks
 * go to the listener. Data goes into LiveData fields of the shared LogoffViewModel: ID types, the
 * logoff code and success flag, open trades, withdrawal risk and the refreshed user. Logoff
 * submission uses a code-aware subscriber so that the server's response code itself becomes the
 * outcome, and every submission path posts a CloseDialogEvent over EventBus. The trade check
 * combines two responses into one callback, and the account refresh also rewrites the cached user
 * in AccountManager.
 */
package com.galrotia.acube.ui.person.set.model;

import android.util.ArrayMap;

import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.bean.my.IDTypeBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.AutoAccountListEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetCodeWorkSubscriber;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.RxUtils;
import com.galrotia.acube.ui.person.set.contract.SettingContract;
import com.galrotia.acube.ui.person.set.presenter.LogoffPresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LogoffModel implements SettingContract.LogoffInterface.LogoffModel {

    private SettingContract.LogoffInterface.LogoffListener listener;
    /**
     * The view model is shared with the screen. The setValue calls below must run on the main
     * thread, while userInfo uses postValue instead.
     */
    private LogoffViewModel mViewModel;

    public LogoffModel(SettingContract.LogoffInterface.LogoffListener listener, LogoffViewModel viewModel) {
        this.listener = listener;
        this.mViewModel = viewModel;
    }

    @Override
    public void requestDocumentType() {
        // No waiting indicator here, unlike the other requests, and a failure leaves idTypes
        // unchanged.
        NetWorkRequest.getDocumentType(new NetWorkSubscriber<List<IDTypeBean>>() {
            @Override
            public void onSuccess(List<IDTypeBean> result) {
                mViewModel.idTypes.setValue(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestLogoffAccount(ArrayMap<String, String> data) {
        listener.showWaiting();

        // NetCodeWorkSubscriber has two success overrides: the code-aware one below records the
        // response code, and the plain one only tidies up.
        NetWorkRequest.requestLogoffAccount(new NetCodeWorkSubscriber<Object>() {
            @Override
            public void onSuccess(int code, Object result) {
                mViewModel.logoffCode.setValue(code);
                // Only code 200 raises logoffSuccess. For example, a success with code 201 sets
                // logoffCode to 201 and leaves logoffSuccess untouched.
                if (code == 200) {
                    mViewModel.logoffSuccess.setValue(true);
                }
                listener.stopWaiting();
                // Posted on every path, including errors, so any open dialog listening for the
                // event can close.
                EventBus.getDefault().post(new CloseDialogEvent());
            }

            @Override
            public void onSuccess(Object result) {
                listener.stopWaiting();
                EventBus.getDefault().post(new CloseDialogEvent());
            }

            @Override
            public void onError(int code, String msg) {
                // Error codes share logoffCode with success codes, so observers read a single
                // field for both.
                mViewModel.logoffCode.setValue(code);
                listener.stopWaiting();
                EventBus.getDefault().post(new CloseDialogEvent());
            }
        }, data, listener.bindToLifeData());
    }


    @Override
    public void requestLogoffStatus() {
        listener.showWaiting();

        NetWorkRequest.requestLogoffStatus(new NetCodeWorkSubscriber<String>() {
            @Override
            public void onSuccess(int code, String result) {
                // The response code, not the string body, is taken as the status, and onError
                // forwards its code the same way.
                listener.setLogoffStatus(code);
                listener.stopWaiting();
            }

            @Override
            public void onSuccess(String result) {
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.setLogoffStatus(code);
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestTradeHoldeList() {
        // Skips the request entirely when AppNetUtils reports that trade data is not valid; no
        // callback fires then.
        if (!AppNetUtils.getInstance().requestTradeDataIsValid()) return;
        listener.showWaiting();

        // Requires a current user, since getUser() is dereferenced without a check.
        String accountId = AccountManager.getInstance().getUser().getAccountId();

        // getLogoffInfo pairs the open-trade list with the withdrawal-risk data. onApply receives
        // both, and onSuccess or onError stops the waiting indicator.
        NetWorkRequest.getLogoffInfo(new RxUtils.ZipTwoInterface<List<TradeListBean>, WithdrawRiskBean>() {
            @Override
            public void onApply(List<TradeListBean> tradeListBeans, WithdrawRiskBean withdrawRiskBean) {
                // A missing risk bean counts as zero before ChargeUtils converts it, so a null
                // bean still produces an amount.
                BigDecimal riskAmount = ChargeUtils.getInstance().getWithdrawRiskAmount(withdrawRiskBean == null ? BigDecimal.ZERO : withdrawRiskBean.getRiskAmount());
                mViewModel.withdrawRiskAmount.setValue(riskAmount);
                // A null list becomes an empty one, so observers can iterate without a null check.
                mViewModel.tradeList.setValue(tradeListBeans == null ? new ArrayList<>() : tradeListBeans);
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }

            @Override
            public void onSuccess(Object s) {
                listener.stopWaiting();
            }
        }, accountId, listener.bindToLifeData());
    }

    @Override
    public void requestAccountList() {
        // A logged-out user gets no request and no callback.
        if (!AccountManager.getInstance().isLogin()) return;

        listener.showWaiting();
        // Unlike the other requests here, this one is not bound to the listener's lifecycle.
        NetWorkRequest.getAccountList(new NetWorkSubscriber<List<AccountInfoBean>>() {
            @Override
            public void onSuccess(List<AccountInfoBean> result) {
                // The account type is derived from the fetched accounts and stored in
                // AccountManager before the event is posted, so receivers of AutoAccountListEvent
                // see the new type.
                UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
                userInfoBean.setAccountType(DataUtils.getInstance().getAccountType(result));
                AccountManager.getInstance().setUser(userInfoBean);

                DataUtils.getInstance().setUserData(result);
                EventBus.getDefault().post(new AutoAccountListEvent());
                // postValue hands the update to the main thread, so this line works when it runs
                // off that thread as well.
                mViewModel.userInfo.postValue(userInfoBean);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        });
    }
}
