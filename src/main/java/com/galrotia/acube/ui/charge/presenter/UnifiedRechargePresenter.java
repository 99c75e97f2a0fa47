/*
 * Issues recharge-related network calls through NetWorkRequest, each tied to the presenter's
 * lifecycle via bindToLifeData. Charge info, rate and tutorial results are posted into the
 * UnifiedViewModel's LiveData for observers. Transfer info, card lists, placed orders and H5 links
 * go straight to the view. Calls that show a waiting indicator stop it on both success and error.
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
import com.galrotia.acube.ui.charge.contract.IUnifiedRechargeContract;
import com.galrotia.acube.ui.charge.model.viewmodel.UnifiedViewModel;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

public class UnifiedRechargePresenter extends BaseVMPresenter<UnifiedChargeInfo, IUnifiedRechargeContract.IView, UnifiedViewModel>
        implements IUnifiedRechargeContract.IPresenter {

    public UnifiedRechargePresenter(IUnifiedRechargeContract.IView view, UnifiedViewModel viewModel) {
        super(view, viewModel);
    }


    @Override
    public void requestChargeInfo() {
        // Paired with stopWaiting in both callbacks so a failed request does not leave the
        // indicator showing.
        showWaiting();
        NetWorkRequest.getUnifiedChargeInfo(new NetWorkSubscriber<UnifiedChargeInfo>() {
            @Override
            public void onSuccess(UnifiedChargeInfo unifiedChargeInfo) {
                // postValue is used because the callback may not run on the main thread; LiveData
                // delivers the value to observers there.
                viewModel.chargeInfo.postValue(unifiedChargeInfo);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                // Only this request reports its error text to the user; the others stop waiting
                // silently.
                ToastUtils.showLong(msg);
                stopWaiting();
            }
        }, bindToLifeData());
    }

    @Override
    public void requestCalcTransferInfo() {

        // No waiting indicator, and errors are ignored, so the view is simply left unchanged on
        // failure.
        NetWorkRequest.requestCalcTransferInfo(new NetWorkSubscriber<CalcTransferInfoBean>() {

            @Override
            public void onSuccess(CalcTransferInfoBean data) {
                view.showCalcTransferInfo(data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, bindToLifeData());
    }

    @Override
    public void requestRateData(String fromFlag) {
        showWaiting();
        // fromFlag is passed through to the request as given; the rate arrives through
        // viewModel.rate.
        NetWorkRequest.getRateData(new NetWorkSubscriber<RateBean>() {
            @Override
            public void onSuccess(RateBean data) {
                viewModel.rate.postValue(data);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        }, fromFlag, bindToLifeData());
    }

    @Override
    public void requestUSDTTutorialData() {
        // No indicator is shown for the tutorial, and a failure leaves viewModel.tutorial without
        // a value.
        NetWorkRequest.getUSDTTutorialData(new NetWorkSubscriber<TutorialBean>() {
            @Override
            public void onSuccess(TutorialBean data) {
                viewModel.tutorial.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, bindToLifeData());
    }

    @Override
    public void requestCardList() {
        showWaiting();
        NetWorkRequest.getCardList(new NetWorkSubscriber<List<CardInfoBean>>() {
            @Override
            public void onSuccess(List<CardInfoBean> cardInfoBeans) {
                view.showCardList(cardInfoBeans);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        }, bindToLifeData());
    }

    @Override
    public void requestPaymentPlaceOrder(String channelId, String rechargeOrder) {
        showWaiting();
        ArrayMap<String, String> params = new ArrayMap<>();
        // Requires a logged-in user, since getUser() is dereferenced directly.
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("channelId", channelId);
        // The order is sent under orderRecharge, and the resulting ChargeInfoBean goes to
        // showPlaceOrder.
        params.put("orderRecharge", rechargeOrder);

        NetWorkRequest.paymentPlaceOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean unifiedChargeInfo) {
                view.showPlaceOrder(unifiedChargeInfo);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        }, params, bindToLifeData());
    }

    @Override
    public void requestH5URL(String channelId, String strMoney) {
        showWaiting();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("channelId", channelId);
        // The amount is sent as the string received, with no parsing or validation here.
        params.put("money", strMoney);
        NetWorkRequest.getH5Url(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean bean) {
                view.showH5URL(bean);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopWaiting();
            }
        }, params, bindToLifeData());
    }
}
