/*
 * Handles a demo account's capital for a capital view. loadCapital fetches capital info and posts
 * it into the view model's capital LiveData. resetCapital and onMessage each call retry, then send
 * a reset request bound to getRxLifecycle, and call stopWaiting on both success and error. A
 * successful capital reset chains into loadCapital, and a successful expiry reset reloads the
 * account list.
 */
package com.galrotia.acube.ui.person.open.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.open.contract.CapitalContract;
import com.galrotia.acube.ui.person.open.model.DemoAccountModel;

public class DemoAccountPresenter extends BaseVMPresenter<TradeCaoitalBean, CapitalContract.CapitalView, DemoAccountModel> implements CapitalContract.CapitalResultView {


    public DemoAccountPresenter(CapitalContract.CapitalView o, DemoAccountModel view) {
        super(o, view);
    }


    @Override
    public void loadCapital(String accountId) {
        NetWorkRequest.getTradeCapitalInfo(new NetWorkSubscriber<TradeCaoitalBean>() {
            @Override
            public void onSuccess(TradeCaoitalBean tradeCapitalBean) {
                // postValue may be called from a background thread, and observers receive the
                // value on the main thread. If several values are posted before delivery, only the
                // last is dispatched.
                viewModel.getCapital().postValue(tradeCapitalBean);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, accountId);
    }

    @Override
    public void resetCapital(String accountId, boolean resetVirtual) {
        retry();
        NetWorkRequest.capitalDemoReset(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                // The same account id is reused, so the view model receives the capital figures as
                // they are after the reset.
                loadCapital(accountId);
                stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // On failure the server message is shown as a long toast, and capital is not
                // reloaded.
                ToastUtils.showLong(message);
                stopWaiting();
            }
        }, accountId, resetVirtual, getRxLifecycle());
    }

    @Override
    public void onMessage(String accountId) {
        retry();
        NetWorkRequest.expireTimeReset(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean userInfoBean) {
                // After the expiry reset, the whole account list is reloaded through
                // AccountDataLoader, and a new ExitConfirmEvent is passed along.
                AccountDataLoader.getInstance().loadAccountList(new ExitConfirmEvent());
                stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                stopWaiting();
            }
        }, accountId, getRxLifecycle());
    }


}
