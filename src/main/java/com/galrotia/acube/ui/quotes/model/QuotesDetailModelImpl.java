/*
 * Serves the quote-detail screen. Each request method raises a loading or waiting indicator on the
 * shared view, calls one NetWorkRequest endpoint through a NetWorkSubscriber, and hands the result
 * to a matching view display method. The trade, pending, hold, close and voucher detail requests
 * all feed showQuotesDetail. Several of their failure paths also post CloseDialogEvent("error") on
 * the default EventBus, so listeners elsewhere can react. The view given to the constructor is the
 * only state the calls share, and every callback reads it, so it must remain usable until each
 * pending request has answered.
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.utils.login.AccountManager;
import contract.QuotesContract.QuotesDetailContract;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 行情详情模型实现类
 */

public class QuotesDetailModelImpl implements QuotesDetailContract.QuotesDetailDataRequester {
    /**
     * Every request and callback goes through this reference, along with the lifecycle handle from
     * getRxLifecycle. It is set once, in the constructor, so a null view fails on the first
     * request.
     */
    QuotesDetailContract.QuotesDetailView view;

    /**
     * Set from System.currentTimeMillis() each time requestQuotesDetail starts. A later call
     * overwrites the earlier value.
     */
    private long requestTime;//请求开始时间

    public QuotesDetailModelImpl(QuotesDetailContract.QuotesDetailView view) {
        this.view = view;
    }

    @Override
    public void requestQuotesBySymbol(String symbol) {

    }


    @Override
    public void requestOpenCouponList() {
        // The request runs only for a logged-in user. Otherwise nothing is sent and showCouponList
        // is not called. The current user's account id is passed as the request parameter.
        if (AccountManager.getInstance().isLogin()) {//登录
            NetWorkRequest.openCouponList(new NetWorkSubscriber<List<CouponDiscountInfo>>() {
                @Override
                public void onSuccess(List<CouponDiscountInfo> data) {
                    view.showCouponList(data);
                }

                // Failures are ignored, so the view keeps whatever coupon list it already shows.
                @Override
                public void onError(int code, String errorMessage) {
                }
            }, AccountManager.getInstance().getUser().getAccountId(), view.getRxLifecycle());
        }

    }

    @Override
    public void requestQuotesDetail(ArrayMap<String, String> paramsMap) {
        // showLoading is paired with hideLoading in both callbacks, so the indicator is cleared
        // whichever way the request ends.
        view.showLoading();

        requestTime = System.currentTimeMillis();
        NetWorkRequest.getTradeDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean quotesDetailBean) {
                // The detail is shown first and the indicator hidden after it. The close-detail
                // requests do these two steps in the opposite order.
                view.showQuotesDetail(quotesDetailBean);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesPendingDetail(ArrayMap<String, String> paramsMap) {
        view.showLoading();
        NetWorkRequest.getTradePendingDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean quotesDetailBean) {
                view.showQuotesDetail(quotesDetailBean);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
                // Unlike requestQuotesDetail, a failure here also posts CloseDialogEvent("error"),
                // so any EventBus subscriber for that event is told about the error.
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, paramsMap, view.getRxLifecycle());
    }


    @Override
    public void requestVoucherOrderHoldPositionDetail(ArrayMap<String, String> paramsMap) {
        view.showLoading();

        NetWorkRequest.getVoucherOrderHoldPositionDetail(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean quotesDetailBean) {
                view.showQuotesDetail(quotesDetailBean);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
                // For code 801 the hosting activity is finished first, and the CloseDialogEvent is
                // still posted afterwards. Any other code only hides loading and posts the event.
                if (code == 801)
                    view.getActivity().finish();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, paramsMap, view.getRxLifecycle());
    }

    /**
     * isDialog picks the indicator: startWaiting/stopWaiting when true, showLoading/hideLoading when
     * false. isWarn is only passed through to showQuotesAll.
     */
    @Override
    public void requestQuotesAll(ArrayMap<String, String> mapParams, boolean isWarn, boolean isDialog) {
        if (isDialog) {
            view.startWaiting();
        } else {
            view.showLoading();
        }

        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean quotesAllBean) {
                // The result is shown before the indicator that matches isDialog is dismissed.
                view.showQuotesAll(quotesAllBean, isWarn);
                if (isDialog) {
                    view.stopWaiting();
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                // On failure only the indicator that matches isDialog is dismissed. showQuotesAll
                // is not called, so the view keeps its previous data.
                if (isDialog) {
                    view.stopWaiting();
                } else {
                    view.hideLoading();
                }
            }
        }, mapParams, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesHoldDetail(ArrayMap<String, String> paramsMap) {
        view.showLoading();

        // Follows the same path as requestVoucherOrderHoldPositionDetail against a different
        // endpoint. The detail goes to showQuotesDetail, and the error path has the same 801 check
        // and event post.
        NetWorkRequest.getTradeHoldDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean quotesDetailBean) {
                view.showQuotesDetail(quotesDetailBean);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
                if (code == 801)
                    view.getActivity().finish();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesCloseDetail(ArrayMap<String, String> paramsMap) {
        view.showLoading();
        NetWorkRequest.getTradeCloseDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean quotesDetailBean) {
                // Loading is hidden before the detail is shown, so the indicator is already gone
                // when the view renders the close detail.
                view.hideLoading();
                view.showQuotesDetail(quotesDetailBean);
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestVoucherTradeOrderPre(ArrayMap<String, String> paramsMap) {
        // Uses the waiting indicator rather than loading. stopWaiting runs before
        // showVoucherPreOrder, so the indicator is dismissed by the time the pre-order info is
        // shown.
        view.startWaiting();
        NetWorkRequest.requestVoucherTradeOrderPre(new NetWorkSubscriber<VoucherTradeOrderPreInfoBean>() {
            @Override
            public void onSuccess(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
                view.stopWaiting();
                view.showVoucherPreOrder(voucherTradeOrderPreInfoBean);
            }

            @Override
            public void onError(int code, String errorMessage) {
                // A failure only ends the waiting indicator. No event is posted and no message
                // reaches the view.
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestSymbolDetail(String symbol, boolean isShowLoading) {
        // The loading indicator is shown, and hidden on either outcome, only when isShowLoading
        // is true. Otherwise the symbol detail refreshes silently.
        if (isShowLoading) {
            view.showLoading();
        }

        NetWorkRequest.getSymbolDetail(new NetWorkSubscriber<SymbolDetailBean>() {
            @Override
            public void onSuccess(SymbolDetailBean symbolDetailBean) {
                view.showSymbolDetail(symbolDetailBean);
                if (isShowLoading) {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (isShowLoading) {
                    view.hideLoading();
                }
            }
        }, symbol, view.getRxLifecycle());
    }

    @Override
    public void requestRiseFallList(ArrayMap<String, String> paramsMap) {
        // No indicator is used and errors are ignored, so the rise/fall list changes only when a
        // response succeeds.
        NetWorkRequest.getRiseFallList(new NetWorkSubscriber<List<PriceRiseFallBean>>() {
            @Override
            public void onSuccess(List<PriceRiseFallBean> priceRiseFallBeans) {
                view.showPriceRiseFall(priceRiseFallBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesDetailInfo(ArrayMap<String, String> paramsMap, boolean isShowLoading) {
        // Loading is shown only when isShowLoading is true, but hideLoading runs on every outcome.
        if (isShowLoading)
            view.showLoading();

        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> quotesListBeans) {
                // Only the first element reaches the view. For example, a response of three beans
                // shows just get(0). A null or empty list leaves the item unchanged, but loading
                // is still hidden.
                if (quotesListBeans != null && quotesListBeans.size() > 0)
                    view.showQuotesListItem(quotesListBeans.get(0));
                view.hideLoading();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesInfoList(ArrayMap<String, String> paramsMap) {
        NetWorkRequest.getSymbolDetailInfo(new NetWorkSubscriber<List<QuotesDetailBean>>() {
            @Override
            public void onSuccess(List<QuotesDetailBean> quotesDetailBeans) {
                // The whole list is passed with the has-next flag false, so the view treats it as
                // complete with no further pages.
                view.onLoad(false, quotesDetailBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestVoucherOrderClosePositionDetail(ArrayMap<String, String> paramsMap) {
        view.showLoading();
        NetWorkRequest.getVoucherOrderClosePositionDetail(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean quotesDetailBean) {
                // Works like requestQuotesCloseDetail: loading is hidden before the detail is
                // shown, and a failure posts CloseDialogEvent("error").
                view.hideLoading();
                view.showQuotesDetail(quotesDetailBean);
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestQuotesAllByRefreshFragment(ArrayMap<String, String> mapParams) {
        // Same endpoint as requestQuotesAll, but with no indicator, and the result goes to
        // showQuotesAllDetail. Errors are ignored.
        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean quotesAllBean) {
                view.showQuotesAllDetail(quotesAllBean);
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        }, mapParams, view.getRxLifecycle());
    }

    /**
     * Delegates with isDialog false, so this path always uses showLoading/hideLoading.
     */
    @Override
    public void requestQuotesAll(ArrayMap<String, String> mapParams, boolean isWarn) {
        requestQuotesAll(mapParams, isWarn, false);
    }


}
