/*
 * Runs the charge screen's network requests through NetWorkRequest, each with getRxLifecycle()
 * attached, and routes results either to view callbacks or to fields on UnifiedViewModel via
 * postValue. Most requests call retry() first and stopWaiting() in both onSuccess and onError, so
 * the pair closes whichever way the call ends. requestUSDTTutorialData and requestCalcTransferInfo
 * call neither and ignore errors. Only requestChargeInfo shows the failure message to the user.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.UnifiedChargeInfo;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.TransferContract;
import com.galrotia.acube.ui.charge.model.viewmodel.UnifiedViewModel;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

public class UnifiedChargePresenter extends BaseVMPresenter<UnifiedChargeInfo, TransferContract.TransferView, UnifiedViewModel> implements TransferContract.TransferCallback {

    public UnifiedChargePresenter(TransferContract.TransferView view, UnifiedViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void requestCardList() {
        // Called before the request starts, so it always comes before the stopWaiting in either
        // callback.
        retry();
        NetWorkRequest.getCardList(new NetWorkSubscriber<List<CardInfoBean>>() {
            @Override
            public void onSuccess(List<CardInfoBean> cardInfoBeans) {
                // The list goes to the view exactly as received. On error the view gets nothing,
                // and only stopWaiting runs.
                view.onTransferCardsLoaded(cardInfoBeans);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        },getRxLifecycle());
    }

    @Override
    public void requestUSDTTutorialData() {
        NetWorkRequest.getUSDTTutorialData(new NetWorkSubscriber<TutorialBean>() {
            @Override
            public void onSuccess(TutorialBean tutorialBean) {
                viewModel.tutorial.postValue(tutorialBean);
            }

            // Errors are dropped, so on failure viewModel.tutorial simply receives no new value.
            @Override
            public void onError(int code, String msg) {

            }
        },getRxLifecycle());
    }

    @Override
    public void requestChargeInfo() {
        retry();
        NetWorkRequest.getUnifiedChargeInfo(new NetWorkSubscriber<UnifiedChargeInfo>() {
            @Override
            public void onSuccess(UnifiedChargeInfo unifiedChargeInfo) {
                // The charge info goes to the view model rather than the view, so observers of
                // chargeInfo receive it.
                viewModel.chargeInfo.postValue(unifiedChargeInfo);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                // This is the only request here that shows the server message, as a long toast.
                ToastUtils.showLong(msg);
                stopWaiting();
            }
        },getRxLifecycle());
    }

    /**
     * getUser() must return a user here, since getAccountId() is called on it. The amount is sent
     * under "orderRecharge", while requestH5URL sends it under "money".
     */
    @Override
    public void requestPaymentPlaceOrder(String channelId, String money) {
        retry();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("channelId",channelId);
        params.put("orderRecharge",money);
        NetWorkRequest.paymentPlaceOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean chargeInfoBean) {
                // Success goes to onTransferChargeRefresh. A failure is silent apart from
                // stopWaiting.
                view.onTransferChargeRefresh(chargeInfoBean);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        },params,getRxLifecycle());
    }

    /**
     * Builds the same account and channel parameters as requestPaymentPlaceOrder but sends the
     * amount as "money" to getH5Url. The result goes to onTransferChargeInfo, not
     * onTransferChargeRefresh.
     */
    @Override
    public void requestH5URL(String channelId, String money) {
        retry();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("channelId", channelId);
        params.put("money",money);
        NetWorkRequest.getH5Url(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean chargeInfoBean) {
                view.onTransferChargeInfo(chargeInfoBean);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        },params,getRxLifecycle());

    }

    /**
     * The channel id is passed to getRateData unchanged, and the rate result is posted to
     * viewModel.rate.
     */
    @Override
    public void requestRateData(String channelId) {
        retry();
        NetWorkRequest.getRateData(new NetWorkSubscriber<RateBean>() {
            @Override
            public void onSuccess(RateBean rateBean) {
                viewModel.rate.postValue(rateBean);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        },channelId,getRxLifecycle());
    }

    @Override
    public void requestCalcTransferInfo() {
        // Without the retry and stopWaiting pair, this request stays outside that state, and a
        // failure leaves the view uncalled.
        NetWorkRequest.requestCalcTransferInfo(new NetWorkSubscriber<CalcTransferInfoBean>() {
            @Override
            public void onSuccess(CalcTransferInfoBean calcTransferInfoBean) {
                view.onTransferInfoLoaded(calcTransferInfoBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        },getRxLifecycle());
    }
}
