/*
 * Sends order requests through NetWorkRequest (open, close, pending, edits, pending-to-trade and
 * voucher orders) and turns each response into TradePlaceListener callbacks, EventBus events or
 * dialogs. Most methods raise a waiting or loading indicator on the listener before the request
 * and clear it in both outcomes. Each method hands listener.bindToLifeData() to its request call.
 */
package com.galrotia.acube.ui.trade.model;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.VoucherOrderCloseBean;
import com.galrotia.acube.bean.trade.VoucherOrderOpenBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CouponOrderSuccessEvent;
import com.galrotia.acube.event.MogulePlaceOrderOk;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.trade.contract.TradeContract;
import com.galrotia.acube.ui.trade.presenter.TradePlacePresenter;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class TradePlaceModel implements TradeContract.TradePlaceInterface.TradePlaceModel {
    /**
     * 接口回调对象
     */
    private TradeContract.TradePlaceInterface.TradePlaceListener listener;

    /**
     * The presenter becomes the listener that every callback in this class reports to.
     */
    public TradePlaceModel(TradePlacePresenter listener) {
        this.listener = listener;
    }

    /**
     * Both outcomes call stopWaiting, so the waiting indicator raised here is cleared whether the
     * order succeeds or fails.
     */
    @Override
    public void requestOpenPlaceInfo(final ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getOpenPlace(new NetWorkSubscriber<QuotesOpenBean>() {
            @Override
            public void onSuccess(QuotesOpenBean result) {
                String str;
                // A missing or empty copyId marks a plain order: with copyId absent the type is
                // "market", with copyId "42" it is "follow".
                if (map.get("copyId") == null || StringUtils.isEmpty(map.get("copyId"))) {
                    str = "market";
                } else {
                    str = "follow";
                }
                listener.setPlaceOrder(str, result);
                // Only follow orders post MogulePlaceOrderOk, carrying the same copyId, and only
                // after setPlaceOrder has run.
                if (map.get("copyId") != null && !StringUtils.isEmpty(map.get("copyId"))) {
                    EventBus.getDefault().post(new MogulePlaceOrderOk(map.get("copyId")));
                }
                // A non-empty userRedpackageId marks a coupon order, so CouponOrderSuccessEvent is
                // posted; one order can trigger both events.
                if (map.get("userRedpackageId") != null && !StringUtils.isEmpty(map.get("userRedpackageId"))) {
                    EventBus.getDefault().post(new CouponOrderSuccessEvent());
                }

                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
                // Codes 803 and 811 get their own dialogs, and 811 also receives the server
                // message; any other code posts CloseDialogEvent("error") instead.
                if (code == 803) {
                    listener.showOpen803Dialog(code);
                } else if (code == 811) {
                    listener.showOpen811Dialog(code, msg);
                } else {
                    EventBus.getDefault().post(new CloseDialogEvent("error"));
                }
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestClosePlaceInfo(ArrayMap<String, String> map, final CloseProfitBean bean) {
        NetWorkRequest.getClosePlace(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                listener.setPlaceOrder("close", null);
                // The profit dialog needs a positive profit, a live account and no
                // sp_profit_no_remind flag for this account id. A profit of 5 on a live account
                // with the flag unset shows it; a profit of 0 or a set flag skips it.
                if (bean.getProfit().compareTo(BigDecimal.ZERO) > 0
                        && AccountManager.getInstance().getUser().getAccountInfo().isLive()
                        && !SPUtils.getInstance().getBoolean("sp_profit_no_remind" + AccountManager.getInstance().getUser().getAccountId())) {
                    DialogUtils.getInstance().showFirstProfitDialog(bean);
                }
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
                // On 801 the listener still receives the "close" callback, and
                // CloseDialogEvent("error") is posted as it is for every other code.
                if (code == 801) {
                    listener.setPlaceOrder("close", null);
                }
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestPendingPlaceInfo(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getPendingPlace(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                listener.setPlaceOrder("pending", null);
                listener.stopWaiting();
            }

            // Errors only clear the waiting indicator; unlike the edit requests, no
            // CloseDialogEvent is posted.
            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestTradeUpdateHold(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.updateTradeHold(new NetWorkSubscriber<TradeListBean>() {
            // The returned TradeListBean is not read; success only tells the listener to refresh
            // the hold.
            @Override
            public void onSuccess(TradeListBean result) {
                listener.setUpdateHold();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestTradeUpdatePending(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.updateTradePending(new NetWorkSubscriber<TradeListBean>() {
            @Override
            public void onSuccess(TradeListBean result) {
                listener.setUpdatePending();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestTradePendingFinish(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.updateTradePendingFinish(new NetWorkSubscriber<TradeListBean>() {
            @Override
            public void onSuccess(TradeListBean result) {
                // setUpdatePending runs before setFinishPending, so the pending-list refresh is
                // signalled before the finish callback.
                listener.setUpdatePending();
                listener.setFinishPending();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void voucherOrderOpen(final ArrayMap<String, String> map, final Object o) {
        listener.showWaiting();
        NetWorkRequest.voucherOrderOpen(new NetWorkSubscriber<VoucherOrderOpenBean>() {
            @Override
            public void onSuccess(VoucherOrderOpenBean result) {
                String str;
                if (map.get("copyId") == null || StringUtils.isEmpty(map.get("copyId"))) {
                    str = "market";
                } else {
                    str = "follow";
                }
                listener.setVoucherOrderOpenSuccess(str, o);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void voucherOrderClose(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.voucherOrderClose(new NetWorkSubscriber<VoucherOrderCloseBean>() {
            @Override
            public void onSuccess(VoucherOrderCloseBean result) {
                // The close is reported first. A dialog follows only when isPopup is set: the
                // profit dialog if isProfit is true, otherwise the voucher dialog. Both dialogs
                // receive the whole result serialised to JSON as params.
                listener.setPlaceOrder("close", null);
                if (result.isPopup()) {
                    //弹窗
                    if (result.isProfit()) {
                        DialogUtils.getInstance().showVoucherOrderProfitDialog(new DialogRequestBean.Builder()
                                .setContent(result.getContent())
                                .setTitle(result.getTitle())
                                .setParams(JSON.toJSONString(result))
                                .build());
                    } else {
                        DialogUtils.getInstance().showNewVoucherDialog(new DialogRequestBean.Builder()
                                .setContent(result.getContent())
                                .setTitle(result.getTitle())
                                .setParams(JSON.toJSONString(result))
                                .build());
                    }
                }
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestVoucherTradeOrderPre(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.requestVoucherTradeOrderPre(new NetWorkSubscriber<VoucherTradeOrderPreInfoBean>() {
            @Override
            public void onSuccess(VoucherTradeOrderPreInfoBean result) {
                // Here stopWaiting runs before the result callback, so the indicator is already
                // gone when setVoucherTradeOrderPre runs; errors only clear the indicator.
                listener.stopWaiting();
                listener.setVoucherTradeOrderPre(result);
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }
}
