/*
 * Carries out the status dialog's requests for OpenAccountDialogPresenter, held as a raw
 * StatusView. submitOpen and submitExpire both call getOpenAccount; on success they reload the
 * account list with an ExitConfirmEvent and an EventWithoutPayload, then call showResult and
 * stopWaiting. loadInfo refreshes the stored user's identity fields. Each request that is sent
 * shows loading first, stops waiting on both outcomes and binds to the view's lifecycle.
 */
package com.galrotia.acube.ui.person.open.model;

import android.util.ArrayMap;

import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.event.EventWithoutPayload;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.StatusContract;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountDialogPresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

public class StatusModel implements StatusContract.StatusHolder.StatusPresenter {
    /**
     * Raw type, so bindToLife() yields a raw LifecycleTransformer.
     */
    StatusContract.StatusHolder.StatusView view;

    public StatusModel(OpenAccountDialogPresenter presenter) {
        view = presenter;
    }

    @Override
    public void submitOpen(String accountType, boolean result) {
        view.showLoading();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountType", accountType);
        // The leverage is always the literal "500"; only accountType comes from the caller.
        map.put("leverage", "500");
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                AccountDataLoader.getInstance().loadAccountList(new ExitConfirmEvent(), new EventWithoutPayload());
                // The caller's flag reaches showResult unchanged, after the account-list reload
                // has been started.
                view.showResult(result);

                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorInfo) {
                view.stopWaiting();
            }
        }, map, view.bindToLife());
    }

    @Override
    public void loadInfo() {
        // When no user is logged in, nothing is shown and no callback runs.
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        view.showLoading();
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Here waiting stops before the user merge and showUser, while
                // LeverageModel.requestOpenInfo stops it after showUser.
                view.stopWaiting();
                // Same merge as in LeverageModel: name, document number and document type are
                // copied into the stored user, which is then saved back.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setName(userInfoBean.getName());
                user.setDocumentNo(userInfoBean.getDocumentNo());
                user.setDocumentType(userInfoBean.getDocumentType());
                AccountManager.getInstance().setUser(user);
                view.showUser(userInfoBean);
            }

            @Override
            public void onError(int code, String errorInfo) {
                view.stopWaiting();
            }
        }, view.bindToLife());
    }

    @Override
    public void submitExpire(String account) {
        view.showLoading();
        // Uses the getOpenAccount overload that takes the account string directly instead of a
        // parameter map.
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                AccountDataLoader.getInstance().loadAccountList(new ExitConfirmEvent(), new EventWithoutPayload());

                // The result shown is always false here, whatever the request returned.
                view.showResult(false);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorInfo) {
                view.stopWaiting();
            }
        }, account, view.bindToLife());
    }
}
