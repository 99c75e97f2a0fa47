/*
 * Performs the leverage dialog's network calls for LeveragePresenter, held as a
 * LeverageDetailView: loading open info, listing leverages and updating one. Each call starts
 * showWaiting on the presenter's activity and binds its request to that activity's lifecycle.
 * Results reach the presenter through showUser, showLeverageList and onLeverageUpdated.
 */
package com.galrotia.acube.ui.person.open.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.presenter.LeveragePresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

public class LeverageModel implements OpenAccountContract.TradeContract.TradePresenter {
    /**
     * Named presenter but typed as the view; the constructor's assignment compiles only because
     * LeveragePresenter implements LeverageDetailView.
     */
    OpenAccountContract.TradeContract.LeverageDetailView presenter;

    public LeverageModel(LeveragePresenter leveragePresenter) {
        presenter = leveragePresenter;
    }

    @Override
    public void requestOpenInfo() {
        presenter.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Only name, document number and document type are copied into the stored user,
                // keeping its other fields; the server bean itself goes to showUser.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setName(userInfoBean.getName());
                user.setDocumentNo(userInfoBean.getDocumentNo());
                user.setDocumentType(userInfoBean.getDocumentType());
                AccountManager.getInstance().setUser(user);
                presenter.showUser(userInfoBean);
                // Waiting stops after showUser, so the view gets the user while the indicator is
                // still shown.
                presenter.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String errorInfo) {
                presenter.getBaseActivity().stopWaiting();
            }
        }, presenter.getBaseActivity().bindToLife());
    }

    @Override
    public void updateLeverage(ArrayMap<String, String> map) {
        presenter.getBaseActivity().showWaiting("", true);
        NetWorkRequest.updateTradeAccountLeverageUpdate(new NetWorkSubscriber<TradeLeverageBean>() {
            @Override
            public void onSuccess(TradeLeverageBean tradeLeverageBean) {
                // Success calls only onLeverageUpdated here; stopWaiting runs in this method only
                // on error.
                presenter.onLeverageUpdated();
            }

            @Override
            public void onError(int code, String errorInfo) {
                presenter.getBaseActivity().stopWaiting();
            }
        }, map, presenter.getBaseActivity().bindToLife());
    }

    @Override
    public void fetchLeverage(ArrayMap<String, String> map) {
        presenter.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> list) {
                // A null or empty list returns without calling the view. On success, stopWaiting
                // is called here only for a null or empty list.
                if (list == null || list.size() <= 0) {
                    presenter.getBaseActivity().stopWaiting();
                    return;
                }
                presenter.showLeverageList(list);

            }

            @Override
            public void onError(int code, String errorInfo) {
                presenter.getBaseActivity().stopWaiting();
            }
        }, map, presenter.getBaseActivity().bindToLife());
    }
}
