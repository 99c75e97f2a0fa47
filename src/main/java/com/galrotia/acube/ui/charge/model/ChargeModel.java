/*
 * Carries out the main charge screen's requests: payment options and rates, placing and updating
 * orders, order, USDT and withdrawal details, record and USDT history pages, the bank card list,
 * H5 links, tutorial and agent info, and cancelling a withdrawal. Every method passes a
 * NetWorkSubscriber and the activity's lifecycle binding from getBaseActivity to a NetWorkRequest
 * call, and the callbacks report to the presenter given to the constructor. Most methods open the
 * activity's loading overlay first and close it in both callbacks, and the showLoading flags let a
 * caller refresh without the overlay.
 */
package com.galrotia.acube.ui.charge.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;

import java.util.List;

public class ChargeModel implements ChargeContract.MainChargeContract.MainChargeCallback {
    /**
     * Presenter given to the constructor, used for both the callbacks and the hosting activity.
     */
    ChargeContract.MainChargeContract.MainChargeView view;

    public ChargeModel(ChargePresenter view) {
        this.view = view;
    }

    @Override
    public void loadUSDTOptions(String chargeType) {
        view.getBaseActivity().showLoading();
        NetWorkRequest.getUSDTOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> optionsTypeBeans) {
                view.onLoad(false, optionsTypeBeans);
            }

            @Override
            public void onError(int code, String message) {
                view.getBaseActivity().hideLoading();
            }
        }, chargeType, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadUSDTOrderDetail(boolean showLoading, String orderNo) {
        if (showLoading) {
            view.getBaseActivity().showLoading();
        }
        NetWorkRequest.getUSDTOrderDetail(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean chargeInfoBean) {
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, orderNo, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadOrderDetail(boolean showLoading, String orderId) {
        if (showLoading) {
            view.getBaseActivity().showLoading();
        }
        // Same showLoading rule as loadUSDTOrderDetail; the order info reaches
        // onPaymentOrderLoaded before the overlay closes.
        NetWorkRequest.getOrderDetail(new NetWorkSubscriber<PaymentOrderInfoBean>() {
            @Override
            public void onSuccess(PaymentOrderInfoBean paymentOrderInfoBean) {
                view.onPaymentOrderLoaded(paymentOrderInfoBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, orderId, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void placePaymentOrder(ArrayMap<String, String> params) {
        // params are the order fields sent as given; the created charge info comes back through
        // onChargeInfoLoaded, and a failure only closes the overlay.
        view.getBaseActivity().showLoading();
        NetWorkRequest.paymentPlaceOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean chargeInfoBean) {
                view.onChargeInfoLoaded(chargeInfoBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadRecordList(ArrayMap<String, String> params) {
        // Fetches one page per call: the paging values in params are sent as given, and isHaveNext
        // tells onLoad whether another page exists. No overlay is opened, though the error path
        // calls hideLoading.
        NetWorkRequest.getRecordList(new NetWorkSubscriber<BaseListBean<ChargeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChargeInfoBean> baseListBean) {
                view.onLoad(baseListBean.isHaveNext(), baseListBean.getList());
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void updateOrderInfo(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        // The returned ChargeBean is not read; success is signalled only through
        // onMainChargeFinished.
        NetWorkRequest.updateOrderInfo(new NetWorkSubscriber<ChargeBean>() {
            @Override
            public void onSuccess(ChargeBean productPriceBean) {
                view.onMainChargeFinished();
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void updateUSDTUserInfo(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        // Same flow as updateOrderInfo against the USDT user-info endpoint, so
        // onMainChargeFinished alone does not say which of the two updates finished.
        NetWorkRequest.updateUSDTUserInfo(new NetWorkSubscriber<ChargeBean>() {
            @Override
            public void onSuccess(ChargeBean productPriceBean) {
                view.onMainChargeFinished();
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadCardList() {
        view.getBaseActivity().showLoading();
        // Same card list request as the card screen, but here the list goes to
        // onCardInfoListLoaded with the overlay shown, and a failure only closes it.
        NetWorkRequest.getCardList(new NetWorkSubscriber<List<CardInfoBean>>() {
            @Override
            public void onSuccess(List<CardInfoBean> cardInfoBeen) {
                view.onCardInfoListLoaded(cardInfoBeen);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadUSDTHistory(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        // Paged in the same way as loadRecordList, except that the overlay is opened first.
        NetWorkRequest.getUSDTHistoryList(new NetWorkSubscriber<BaseListBean<ChargeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChargeInfoBean> baseListBean) {
                view.onLoad(baseListBean.isHaveNext(), baseListBean.getList());
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadWithdrawDetail(boolean showLoading, String orderId) {
        // Same showLoading rule as the order detail loads; the detail reaches
        // onWithdrawDetailLoaded before the overlay closes.
        if (showLoading) {
            view.getBaseActivity().showLoading();
        }
        NetWorkRequest.getWithdrawDetail(new NetWorkSubscriber<WithdrawDetailBean>() {
            @Override
            public void onSuccess(WithdrawDetailBean withdrawDetailBean) {
                view.onWithdrawDetailLoaded(withdrawDetailBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, orderId, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadUSDTPayOrder(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        // ChargeInfoBean results go to a different view method per request: onChargeInfoUpdated
        // here, onChargeInfoRefreshed from loadH5Url and onChargeInfoLoaded from
        // placePaymentOrder, so the method called tells the view which request answered.
        NetWorkRequest.getUSDTPayOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean chargeInfoBean) {
                view.onChargeInfoUpdated(chargeInfoBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadH5Url(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        // The returned ChargeInfoBean is handed on whole; the view takes what it needs from it in
        // onChargeInfoRefreshed.
        NetWorkRequest.getH5Url(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean chargeInfoBean) {
                view.onChargeInfoRefreshed(chargeInfoBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadOptions(boolean showLoading) {
        if (showLoading) {
            view.getBaseActivity().showLoading();
        }
        // Success calls onMainOptionsLoaded and then onLoad with the same list and false as the
        // has-next flag, so the view receives the options twice, in that order.
        NetWorkRequest.getOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> list) {
                view.onMainOptionsLoaded(list);
                view.onLoad(false, list);
            }

            @Override
            public void onError(int code, String message) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void cancelWithdraw(String orderId) {
        // No overlay is used; a failure shows the server message s as a long toast, and success
        // only asks the view to reset through onMainChargeReset.
        NetWorkRequest.withdrawCancel(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object object) {
                view.onMainChargeReset();
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showLong(s);
            }
        }, orderId, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadUSDTTutorial() {
        // No overlay is opened here; the tutorial goes straight to onTutorialLoaded, and the error
        // path still calls hideLoading.
        NetWorkRequest.getUSDTTutorialData(new NetWorkSubscriber<TutorialBean>() {
            @Override
            public void onSuccess(TutorialBean tutorialBean) {
                view.onTutorialLoaded(tutorialBean);
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadRate(String chargeType) {
        view.getBaseActivity().showLoading();
        // chargeType is forwarded unchanged, so each charge type gets its own rate; the rate
        // reaches onRateLoaded before the overlay closes.
        NetWorkRequest.getRateData(new NetWorkSubscriber<RateBean>() {
            @Override
            public void onSuccess(RateBean rateBean) {
                view.onRateLoaded(rateBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
            }
        }, chargeType, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void loadAgentInfo() {
        // Silent request: no overlay is used and errors are dropped, so onAgentLoaded is the only
        // sign that it ran.
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {
                view.onAgentLoaded(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, view.getBaseActivity().bindToLifecycle());
    }
}
