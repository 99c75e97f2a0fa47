/*
 * Builds string request maps for opening, closing, pending, modifying and voucher orders, and
 * sends each map to a TradePlaceModel. Every map starts with the current user's account id, then
 * adds the caller's trade fields. The model is built with this presenter as its listener, so its
 * results come back through the set* methods, which pass them unchanged to the matching view
 * method. The two show*Dialog methods build dialogs from string resources and route the user
 * onward from their buttons.
 */
package com.galrotia.acube.ui.trade.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.route.RouteManager;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.ui.trade.contract.TradeContract;
import com.galrotia.acube.ui.trade.model.TradePlaceModel;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;

public class TradePlacePresenter extends BaseOPresenter<MainBean, TradeContract.TradePlaceInterface.TradePlaceView<? extends MainBean>> implements TradeContract.TradePlaceInterface.TradePlacePresenter, TradeContract.TradePlaceInterface.TradePlaceListener<MainBean> {

    /**
     * Created in the constructor with this presenter as listener, so every model result arrives
     * through this class's callbacks.
     */
    private TradeContract.TradePlaceInterface.TradePlaceModel model;

    public TradePlacePresenter(TradeContract.TradePlaceInterface.TradePlaceView baseView) {
        super(baseView);
        model = new TradePlaceModel(this);
    }

    /**
     * Listener callback: gives the order type and open result straight to the view.
     */
    @Override
    public void setPlaceOrder(String type, QuotesOpenBean result) {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getPlaceOrder(type, result);
    }

    @Override
    public void requestOpenPlaceInfo(String direction, String symbol, String volume, String strSl, String strTp) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("symbol", symbol);
        map.put("volume", volume);
        // Stop-loss and take-profit are optional: an empty or null string leaves the key out
        // rather than sending "". A whitespace-only string still counts as non-empty and is sent.
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestOpenPlaceInfo(map);
    }

    @Override
    public void requestPlaceCouponInfo(String direction, String symbol, String volume, String strSl, String strTp,String userRedpackageIds) {
        // Uses the same fields and model call as the plain open request, so the result comes back
        // through the same callback. userRedpackageId is always put, even when null or empty.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("symbol", symbol);
        map.put("volume", volume);
        map.put("userRedpackageId", userRedpackageIds);
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestOpenPlaceInfo(map);
    }

    public void requestOpenPlaceInfo(String direction, String symbol, String volume, String strSl, String strTp,String copyId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("symbol", symbol);
        map.put("volume", volume);
        map.put("copyId", copyId);
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestOpenPlaceInfo(map);
    }

    @Override
    public void requestClosePlaceInfo(String orderId, String lots, String symbol, BigDecimal profit, BigDecimal total, boolean buy) {
        // Only the account, order and volume are sent. Symbol, profit, total and direction are
        // packed into a CloseProfitBean that travels to the model beside the request. lots serves
        // as both the request volume and the bean's lot count.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", orderId);
        map.put("volume", lots);
        model.requestClosePlaceInfo(map, new CloseProfitBean(buy, symbol, lots, profit, total));
    }

    @Override
    public void requestPendingPlaceInfo(String direction, String pendingPrice, String symbol, String volume, String strSl, String strTp) {
        // pendingPrice is always put here, while sl and tp stay optional.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("pendingPrice", pendingPrice);
        map.put("symbol", symbol);
        map.put("volume", volume);
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestPendingPlaceInfo(map);
    }

    @Override
    public void requestTradeUpdateHold(String strOrderId, BigDecimal sl, BigDecimal tp) {
        // sl and tp arrive as BigDecimal and are written with toPlainString, so no exponent form
        // is sent: a value of 1.2E-3 becomes "0.0012". A null value leaves its key out.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", strOrderId);
        if (sl != null) {
            map.put("sl", sl.toPlainString());
        }
        if (tp != null) {
            map.put("tp", tp.toPlainString());
        }
        model.requestTradeUpdateHold(map);
    }

    @Override
    public void requestTradeUpdatePending(String strOrderId, String pendingPrice, BigDecimal sl, BigDecimal tp) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", strOrderId);
        // On an update, pendingPrice is optional and is dropped when empty, unlike at creation
        // where it is always sent.
        if (!StringUtils.isEmpty(pendingPrice)) {
            map.put("pendingPrice", pendingPrice);
        }
        if (sl != null) {
            map.put("sl", sl.toPlainString());
        }
        if (tp != null) {
            map.put("tp", tp.toPlainString());
        }
        model.requestTradeUpdatePending(map);
    }

    @Override
    public void requestTradePendingFinish(String strOrderId) {
        // Cancelling a pending order needs only the account and the order id.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", strOrderId);
        model.requestTradePendingFinish(map);
    }

    @Override
    public void requestVoucherTradeOrderPre(String symbolCode, String voucherId) {
        // This request keys the instrument as symbolCode, not symbol as in the order requests.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("symbolCode", symbolCode);
        map.put("voucherId", voucherId);
        model.requestVoucherTradeOrderPre(map);
    }

    /**
     * Runs after the model reports a successful hold update. Like the two callbacks below it, it
     * signals the view with no data.
     */
    @Override
    public void setUpdateHold() {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getUpdateHold();
    }

    @Override
    public void setUpdatePending() {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getUpdatePending();
    }

    @Override
    public void setFinishPending() {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getFinishPending();
    }

    @Override
    public void showOpen803Dialog(int code) {
        // validLievAccount() is called once for each label. When it is true, the dialog offers a
        // deposit with the live-account message; otherwise it offers a free account opening with
        // the demo message. The code argument goes to showChargeMoneyDialog unchanged, with empty
        // title and cancel text.
        String confirm = OpenAccountUtils.getInstance().validLievAccount() ? getActivity().getString(R.string.Capital_Deposit) : getActivity().getString(R.string.AccountList_FreeOpen);
        String content = OpenAccountUtils.getInstance().validLievAccount() ? getActivity().getString(R.string.Deal_Live_InsufficientAmount) : getActivity().getString(R.string.Deal_Demo_InsufficientAmount);
        DialogUtils.getInstance().showChargeMoneyDialog("", content, confirm, "", code, getFragmentManager());
    }

    @Override
    public void showOpen811Dialog(int code, String msg) {
        // The server message becomes the dialog content. Confirm leads to
        // AdvertChargeUtils.goCharge(), and cancel routes to the trade screen through
        // RouteManager.goTrade().
        DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder()
                        .setTitle(getActivity().getString(R.string.Contract_Type_Limit))
                        .setContent(msg)
                        .setCancel(getActivity().getString(R.string.Position_Close))
                        .setConfirm(getActivity().getString(R.string.AccountList_OpenLiveTitle)).build(),
                getFragmentManager(), new TextDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        AdvertChargeUtils.getInstance().goCharge();
                    }

                    @Override
                    public void onCancel() {
                        RouteManager.goTrade();
                    }
                });
    }

    @Override
    public void setVoucherTradeOrderPre(VoucherTradeOrderPreInfoBean result) {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getVoucherTradeOrderPre(result);
    }

    @Override
    public void setVoucherOrderOpenSuccess(String type, Object data) {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getVoucherOrderOpenSuccess(type, data);
    }

    /**
     * Voucher open uses the keys slPoint and tpPoint in place of sl and tp, always sends random as
     * an empty string, and gives data to the model beside the map rather than as a parameter.
     */
    public void voucherOrderOpen(String direction, String symbol, String volume, String strSl, String strTp, String voucherId, Object data) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("symbol", symbol);
        map.put("volume", volume);
        map.put("voucherId", voucherId);
        map.put("random", "");
        if (!StringUtils.isEmpty(strSl)) {
            map.put("slPoint", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tpPoint", strTp);
        }
        model.voucherOrderOpen(map, data);
    }

    /**
     * Voucher close identifies the order by voucherOrderNo rather than orderId.
     */
    public void voucherOrderClose(String orderNo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("voucherOrderNo", orderNo);
        model.voucherOrderClose(map);
    }
}
