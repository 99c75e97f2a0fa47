/*
 * Loads and submits account-logoff data for a LogoffPresenter that also acts as the view, writing
 * most results into a shared LogoffViewModel rather than calling the view. Document types, user
 * info, trade list, withdraw risk amount, logoff code and success flag all land in LiveData
 * fields, while the logoff status code goes to view.showLogoffStatus. Every request except
 * loadDocumentTypes is wrapped in view.retry() and view.stopWaiting(). The logoff submission posts
 * a CloseDialogEvent on the default EventBus whichever callback runs.
 */
package com.galrotia.acube.ui.person.set.model;

import android.util.ArrayMap;

import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.bean.my.IDTypeBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.EventWithoutPayload;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetCodeWorkSubscriber;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.RxUtils;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.presenter.LogoffPresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Logoff repository
 */
public class LogoffRepository implements SettingContracts.LogoffContract.LogoffModel {

    /**
     * Assigned from the LogoffPresenter argument, so LogoffPresenter must implement LogoffView.
     */
    private SettingContracts.LogoffContract.LogoffView view;
    /**
     * Shared with the screen; this repository only writes its public LiveData fields.
     */
    private LogoffViewModel viewModel;

    public LogoffRepository(LogoffPresenter view,
                            LogoffViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;

    }

    @Override
    public void loadDocumentTypes() {
        NetWorkRequest.getDocumentType(new NetWorkSubscriber<List<IDTypeBean>>() {
            @Override
            public void onSuccess(List<IDTypeBean> list) {
                viewModel.idTypes.setValue(list);
            }

            // Errors are ignored, so idTypes keeps whatever value it held before.
            @Override
            public void onError(int errorCode, String message) {

            }
        }, view.getRxLifecycle());
    }


    @Override
    public void loadAccounts() {
        // Nothing is requested when no user is logged in, and the waiting state is never entered.
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        view.retry();
        NetWorkSubscriber<List<AccountInfoBean>> subscriber = new NetWorkSubscriber<List<AccountInfoBean>>() {
            @Override
            public void onSuccess(List<AccountInfoBean> accounts) {
                UserInfoBean userInfo = AccountManager.getInstance().getUser();
                // The account type is derived from the fresh account list and written into the
                // stored user before the list is cached in DataUtils.
                userInfo.setAccountType(DataUtils.getInstance().getAccountType(accounts));
                AccountManager.getInstance().setUser(userInfo);
                DataUtils.getInstance().setUserData(accounts);
                // Posts an EventWithoutPayload on the default EventBus only after both the user
                // and the account data are stored.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventWithoutPayload());
                // postValue, unlike the setValue calls elsewhere here, can be called from any
                // thread and delivers to observers later on the main thread.
                viewModel.userInfo.postValue(userInfo);
                view.stopWaiting();
            }

            @Override
            public void onError(int errorCode, String s) {
                view.stopWaiting();
            }
        };
        // Unlike the other requests here, no lifecycle transformer is passed.
        NetWorkRequest.getAccountList(subscriber);

    }


    @Override
    public void loadLogoffInfo() {
        // Returns without entering the waiting state when no trade account is available; the
        // account id is read only after this check.
        if (!AccountDataLoader.getInstance().isTradeAccountAvailable()) {
            return;
        }
        view.retry();
        String accountId = AccountManager.getInstance().getUser().getAccountId();

        // getLogoffInfo combines two results through RxUtils.ZipTwoInterface: onApply receives the
        // trade list and the withdraw risk, then onSuccess or onError ends the wait.
        NetWorkRequest.getLogoffInfo(new RxUtils.ZipTwoInterface<List<TradeListBean>, WithdrawRiskBean>() {
                                         @Override
                                         public void onApply(List<TradeListBean> ls, WithdrawRiskBean riskBean) {
                                             // A null risk bean is read as BigDecimal.ZERO before
                                             // ChargeUtils adjusts it, and a null trade list
                                             // becomes an empty ArrayList.
                                             BigDecimal riskAmount = riskBean == null ? BigDecimal.ZERO : riskBean.getRiskAmount();
                                             riskAmount = ChargeUtils.getInstance().getWithdrawRiskAmount(riskAmount);
                                             viewModel.withdrawRiskAmount.setValue(riskAmount);
                                             viewModel.tradeList.setValue(ls == null ? new ArrayList<TradeListBean>() : ls);
                                         }

                                         @Override
                                         public void onSuccess(Object o) {
                                             view.stopWaiting();
                                         }

                                         @Override
                                         public void onError(int errorCode, String message) {
                                             view.stopWaiting();
                                         }
                                     }, accountId
                ,view.getRxLifecycle());
    }


    @Override
    public void requestLogoffAccount(ArrayMap<String, String> map) {
        view.retry();
        // NetCodeWorkSubscriber exposes the response code; for example, a code of 201 is stored in
        // logoffCode but leaves logoffSuccess untouched, since only 200 sets it to true.
        NetWorkRequest.requestLogoffAccount(new NetCodeWorkSubscriber<Object>() {
            @Override
            public void onSuccess(int code, Object dataBeanResult) {
                viewModel.logoffCode.setValue(code);
                if (code == 200) {
                    viewModel.logoffSuccess.setValue(true);
                }
                view.stopWaiting();
                org.greenrobot.eventbus.EventBus.getDefault().post(new CloseDialogEvent());
            }

            @Override
            public void onSuccess(Object o) {
                view.stopWaiting();
                org.greenrobot.eventbus.EventBus.getDefault().post(new CloseDialogEvent());
            }

            @Override
            public void onError(int errorCode, String message) {
                // The error code goes into logoffCode as well, so observers read success and
                // failure codes from the same field.
                viewModel.logoffCode.setValue(errorCode);
                view.stopWaiting();
                org.greenrobot.eventbus.EventBus.getDefault().post(new CloseDialogEvent());
            }
        }, map, view.getRxLifecycle());

    }



    @Override
    public void requestLogoffStatus() {
        view.retry();
        // Codes bypass the view model here: the success code and the error code both go straight
        // to view.showLogoffStatus.
        NetWorkRequest.requestLogoffStatus(new NetCodeWorkSubscriber<String>() {
            @Override
            public void onSuccess(String dataBeanResult) {
                view.stopWaiting();
            }

            @Override
            public void onSuccess(int code, String data) {
                view.showLogoffStatus(code);
                view.stopWaiting();
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showLogoffStatus(errorCode);
                view.stopWaiting();
            }
        }, view.getRxLifecycle());


    }


}
