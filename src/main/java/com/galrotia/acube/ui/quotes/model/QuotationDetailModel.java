/*
 * Wraps the network calls behind the quote detail screen and reports every outcome to the listener
 * given at construction. Most request methods first show an indicator through the listener (the
 * inline loading view or the waiting dialog), then call a NetWorkRequest method with a
 * NetWorkSubscriber callback, the caller's map or code, and the listener's bindToLifeData value.
 * On success the result bean goes to a matching listener setter and the indicator is closed. The
 * plain, hold, pending and close detail requests, and both voucher position requests, all deliver
 * to setDetailInfoJson. Five of these (all but the plain one) also post a CloseDialogEvent on the
 * default EventBus when they fail.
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
import com.galrotia.acube.ui.quotes.contract.QuotationContract;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 行情Detail数据
 */

public class QuotationDetailModel implements QuotationContract.QuotationDetailInterface.QuotationDetailModel {

    private long oldTime;
    /**
     * Receives every result, opens and closes the loading view and waiting dialog, and supplies
     * the activity and the bindToLifeData value passed with each request.
     */
    QuotationContract.QuotationDetailInterface.QuotationDetailListener listener;

    public QuotationDetailModel(QuotationContract.QuotationDetailInterface.QuotationDetailListener listener) {
        this.listener = listener;
    }

    /**
     * On success the bean reaches setDetailInfoJson before loading is hidden; on failure loading
     * is only hidden, with no event posted and the activity left open.
     */
    @Override
    public void requestQuotesDetail(ArrayMap<String,String> map) {

        listener.showLoading();

        oldTime=System.currentTimeMillis();

        NetWorkRequest.getTradeDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean data) {
                listener.setDetailInfoJson(data);
                listener.hideLoading();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());


    }

    /**
     * isDialog picks the waiting dialog instead of the inline loading view, and success or failure
     * closes whichever one was opened. isWarn is passed unchanged to setQuotesDetailAll.
     */
    @Override
    public void requestQuotesAll(ArrayMap<String,String> map, boolean isWarn, boolean isDialog) {

        if(isDialog){
            listener.showWaiting();
        }else {
            listener.showLoading();
        }

        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean data) {
                listener.setQuotesDetailAll(data,isWarn);
                if (isDialog){
                    listener.stopWaiting();
                }else {
                    listener.hideLoading();
                }
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                if (isDialog){
                    listener.stopWaiting();
                }else {
                    listener.hideLoading();
                }
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Convenience overload that passes isDialog as false, so the inline loading view is used.
     */
    @Override
    public void requestQuotesAll(ArrayMap<String,String> map, boolean isWarn) {
        requestQuotesAll(map, isWarn,false);
    }

    @Override
    public void requestQuotesAllByRefreshFragment(ArrayMap<String,String> map) {
        // Same quotes request, handed to the refreshing fragment without a loading view.
        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean data) {
                listener.setQuotesAllByRefreshFragment(data);
            }

            // Failures are dropped here; nothing needs closing because this method opened no
            // indicator.
            @Override
            public void onError(int errorNo, String strMsg) {
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Failure handling runs in this order: hide loading, finish the activity for error number 801,
     * then post CloseDialogEvent("error") for every error number, including 801, because finish()
     * does not return early.
     */
    @Override
    public void requestQuotesHoldDetail(ArrayMap<String,String> map) {
        listener.showLoading();

        NetWorkRequest.getTradeHoldDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean data) {
                listener.setDetailInfoJson(data);
                listener.hideLoading();

            }
            @Override
            public void onError(int errorNo, String strMsg) {


                listener.hideLoading();
                // Only error number 801 closes the hosting activity; any other number leaves the
                // screen open.
                if (errorNo==801){
                    listener.getActivity().finish();
                }

                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Same flow as requestQuotesHoldDetail, except that no error number finishes the activity.
     */
    @Override
    public void requestQuotesPendingDetail(ArrayMap<String,String> map) {
        listener.showLoading();

        NetWorkRequest.getTradePendingDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean data) {
                listener.setDetailInfoJson(data);
                listener.hideLoading();
            }
            @Override
            public void onError(int errorNo, String strMsg) {

                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));

            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Here loading is hidden before setDetailInfoJson runs, the reverse of the hold and pending
     * requests; failures hide loading and post the close event.
     */
    @Override
    public void requestQuotesCloseDetail(ArrayMap<String,String> map) {
        listener.showLoading();

        NetWorkRequest.getTradeCloseDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean data) {
                listener.hideLoading();
                listener.setDetailInfoJson(data);
            }
            @Override
            public void onError(int errorNo, String strMsg) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());

    }

    @Override
    public void requestPlaceOrder(String strId) {
    }

    /**
     * No indicator is opened. The list goes to onLoad with false in the first slot, which is the
     * slot QuotationListModel fills from isHaveNext when paging.
     */
    @Override
    public void requestQuotesInfoList(ArrayMap<String,String> map) {
        NetWorkRequest.getSymbolDetailInfo(new NetWorkSubscriber<List<QuotesDetailBean>>() {
            @Override
            public void onSuccess(List<QuotesDetailBean> data) {
                listener.onLoad(false, data);
            }
            @Override
            public void onError(int errorNo, String strMsg) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * isLoad decides only whether loading is shown; hideLoading runs on both paths either way.
     * Only the first bean of the returned list is delivered, so for a list of three beans
     * setQuoteDetailInfo receives data.get(0). A null or empty list delivers nothing.
     */
    @Override
    public void requestQuotesDetailInfo(ArrayMap<String,String> map,boolean isLoad) {
        if (isLoad){
            listener.showLoading();
        }

        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> data) {

                if (data != null && data.size() > 0) {
                    listener.setQuoteDetailInfo(data.get(0));
                }

                listener.hideLoading();

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());

    }

    /**
     * Passes symbolCode straight to the request instead of a map. Loading is hidden only when
     * isLoad is true, matching whether it was shown.
     */
    @Override
    public void requestSymbolDetail(String symbolCode,boolean isLoad) {
        if (isLoad){
        listener.showLoading();
        }
        NetWorkRequest.getSymbolDetail(new NetWorkSubscriber<SymbolDetailBean>() {
            @Override
            public void onSuccess(SymbolDetailBean data) {
                listener.setSymbolDetail(data);
                if (isLoad){
                    listener.hideLoading();
                }
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                if (isLoad){
                    listener.hideLoading();
                }
            }
        }, symbolCode, listener.bindToLifeData());
    }

    /**
     * No indicator is opened. On failure nothing reaches the listener, so setRiseFallList is
     * called only with a successful response.
     */
    @Override
    public void requestRiseFallList(ArrayMap<String, String> map) {
        NetWorkRequest.getRiseFallList(new NetWorkSubscriber<List<PriceRiseFallBean>>() {
            @Override
            public void onSuccess(List<PriceRiseFallBean> data) {
                listener.setRiseFallList(data);
            }

            @Override
            public void onError(int errorNo, String strMsg) {

            }
        }, map, listener.bindToLifeData());
    }


    //平仓详情代金券产品
    @Override
    public void requestVoucherOrderClosePositionDetail(ArrayMap<String,String> map){
        // Loading is hidden before the data is delivered. A failure hides loading and posts
        // CloseDialogEvent("error"), but never finishes the activity.
        listener.showLoading();

        NetWorkRequest.getVoucherOrderClosePositionDetail(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean data) {
                listener.hideLoading();
                listener.setDetailInfoJson(data);
            }
            @Override
            public void onError(int errorNo, String strMsg) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }


    //持仓详情代金券产品
    @Override
    public void requestVoucherOrderHoldPositionDetail(ArrayMap<String,String> map){
        // Mirrors requestQuotesHoldDetail for voucher positions, including finishing the activity
        // on error number 801 before the close event is posted.
        listener.showLoading();

        NetWorkRequest.getVoucherOrderHoldPositionDetail(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean data) {
                listener.setDetailInfoJson(data);
                listener.hideLoading();

            }
            @Override
            public void onError(int errorNo, String strMsg) {

                listener.hideLoading();

                if (errorNo==801){
                    listener.getActivity().finish();
                }

                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    //查询代金券产品信息
    @Override
    public void requestVoucherTradeOrderPre(ArrayMap<String, String> map){

        // Uses the waiting dialog rather than the loading view. The dialog is stopped before
        // setVoucherTradeOrderPre receives the bean.
        listener.showWaiting();

        NetWorkRequest.requestVoucherTradeOrderPre(new NetWorkSubscriber<VoucherTradeOrderPreInfoBean>() {
            @Override
            public void onSuccess(VoucherTradeOrderPreInfoBean data) {
                listener.stopWaiting();
                listener.setVoucherTradeOrderPre(data);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                listener.stopWaiting();
            }
        },map,listener.bindToLifeData());
    }


    //未登录无法查询
    @Override
    public void requestOpenCouponList(){

        // When logged out the method returns before any request, so neither setOpenCouponList nor
        // any indicator call happens.
        if (!AccountManager.getInstance().isLogin())return;


        // The account id argument is read from AccountManager only after the login check above has
        // passed. Failures are ignored and no indicator is used.
        NetWorkRequest.openCouponList(new NetWorkSubscriber<List<CouponDiscountInfo>>() {
            @Override
            public void onSuccess(List<CouponDiscountInfo> data) {
                listener.setOpenCouponList(data);
            }

            @Override
            public void onError(int errorNo, String strMsg) {

            }
        }, AccountManager.getInstance().getUser().getAccountId(), listener.bindToLifeData());
    }
}
