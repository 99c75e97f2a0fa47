/*
 * Builds request parameters for opening, closing, modifying and cancelling trades and voucher
 * orders, and hands them to a TradeOrderModel that calls back into this presenter. Every request
 * carries the current AccountManager account id, and the order methods add stop loss and take
 * profit only when given. The model's results arrive through the TradeDetailViewActions callbacks,
 * which forward to the detail view or show dialogs for insufficient funds and errors. Apart from
 * the model, the presenter keeps no state between calls.
 */
package com.galrotia.acube.ui.trade.presenter;

import android.util.ArrayMap;

import app.trade.mvp.TradeContract.TradeDetailContract.TradeDetailDataView;
import app.trade.mvp.TradeContract.TradeDetailContract.TradeDetailOperations;
import app.trade.mvp.TradeContract.TradeDetailContract.TradeDetailPresenter;
import app.trade.mvp.TradeContract.TradeDetailContract.TradeDetailViewActions;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.ui.trade.model.TradeOrderModel;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;

public class TradeOrderPresenter extends ContextViewPresenter<MainBean, TradeDetailDataView<? extends MainBean>> implements TradeDetailOperations, TradeDetailViewActions<MainBean> {

    /**
     * Constructed with this presenter, so the model's outcomes return through showOrderResult,
     * setPlaceOrder, showOpen803Dialog and the other callbacks below.
     */
    private TradeDetailPresenter model;

    public TradeOrderPresenter(TradeDetailDataView view) {
        super(view);
        model = new TradeOrderModel(this);
    }

    /**
     * The live-account check picks both the dialog title and the message. A live account sees the
     * deposit text and any other account sees the open-account text. The code is passed
     * through unchanged.
     */
    @Override
    public void showOpen803Dialog(int code) {
        //提示用户充值 根据提示充值
        String title = OpenAccountUtils.getInstance().validLievAccount() ?
                getActivity().getString(R.string.Capital_Deposit) : getActivity().getString(R.string.AccountList_FreeOpen);

        String message = OpenAccountUtils.getInstance().validLievAccount() ?
                getActivity().getString(R.string.Deal_Live_InsufficientAmount) :
                getActivity().getString(R.string.Deal_Demo_InsufficientAmount);

        DialogUtils.getInstance().showChargeMoneyDialog(
                "",
                message,
                title,
                "",
                code,
                getFragmentManager()
        );
    }

    /**
     * sl and tp are added only when StringUtils.isEmpty returns false for them. With neither, the map holds
     * just accountId, direction, symbol and volume.
     */
    @Override
    public void placeOrder(String direction, String symbolCode, String volume, String stopLossPrice, String takeProfitPrice) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // String concatenation turns a null account id into the text "null". modifyOrder,
        // cancelOrderById, requestVoucherTradeOrderPre and setStopLoss put the raw value instead.
        params.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        params.put("direction", direction);
        params.put("symbol", symbolCode);
        params.put("volume", volume);
        // StringUtils.isEmpty counts both null and a zero-length string as empty, so either one
        // leaves sl out.
        if (!StringUtils.isEmpty(stopLossPrice)) {
            params.put("sl", stopLossPrice);
        }
        if (!StringUtils.isEmpty(takeProfitPrice)) {
            params.put("tp", takeProfitPrice);
        }
        model.requestOpenPlaceInfo(params);
    }

    @Override
    public void showErrorMessage(int errorCode, String msg) {
        // The dialog shows msg under a fixed title. Confirm starts the charge flow through
        // AdvertChargeUtils, and cancel switches to the trade tab.
        DialogUtils.getInstance().showTextDialog(
                new DialogRequestBean.Builder()
                        .setTitle(getActivity().getString(R.string.Contract_Type_Limit))
                        .setContent(msg)
                        .setCancel(getActivity().getString(R.string.Position_Close))
                        .setConfirm(getActivity().getString(R.string.AccountList_OpenLiveTitle))
                        .build(),
                getFragmentManager(),
                new TextDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        AdvertChargeUtils.getInstance().goCharge();
                    }

                    @Override
                    public void onCancel() {
                        AppRouter.openTradeTab();
                    }
                });
    }

    @Override
    public void setUpdateHold() {
        // A hold update is reported to the view as a finished load-more, and a pending update
        // below is reported as a finished refresh.
        view.showLoadMoreDone();
    }

    @Override
    public void showOrderResult(String type, Object result) {
        // type and result are passed to the view as given, and this presenter does not inspect
        // them.
        view.showDetailResult(type, result);
    }

    @Override
    public void setUpdatePending() {
        view.showRefreshDone();
    }

    /**
     * pendingPrice is always sent, and the request goes to requestPendingPlaceInfo rather than
     * requestOpenPlaceInfo.
     */
    @Override
    public void placeLimitOrder(String direction, String pendingPrice, String symbolCode, String volume, String stopLossPrice, String takeProfitPrice) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        params.put("direction", direction);
        params.put("pendingPrice", pendingPrice);
        params.put("symbol", symbolCode);
        params.put("volume", volume);
        if (!StringUtils.isEmpty(stopLossPrice)) {
            params.put("sl", stopLossPrice);
        }
        if (!StringUtils.isEmpty(takeProfitPrice)) {
            params.put("tp", takeProfitPrice);
        }
        model.requestPendingPlaceInfo(params);
    }

    /**
     * Only orderId and volume are sent. The symbol, profit, total and direction values travel
     * only in CloseProfitBean, not in the request params.
     */
    @Override
    public void closeOrder(String orderId, String volume, String symbol, BigDecimal profit, BigDecimal total, boolean isBuy) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        params.put("orderId", orderId);
        params.put("volume", volume);
        // CloseProfitBean takes isBuy first and volume third, in a different order from this
        // method's parameters.
        CloseProfitBean bean = new CloseProfitBean(isBuy, symbol, volume, profit, total);
        model.requestClosePlaceInfo(params, bean);
    }

    @Override
    public void placeMarketOrder(String direction, String symbolCode, String volume, String stopLossPrice, String takeProfitPrice, String redPacketId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        params.put("direction", direction);
        params.put("symbol", symbolCode);
        params.put("volume", volume);
        // The red packet id is always put, even when null or empty, while sl and tp are added only
        // when present.
        params.put("userRedpackageId", redPacketId);//红包id
        if (!StringUtils.isEmpty(stopLossPrice)) {
            params.put("sl", stopLossPrice);
        }
        if (!StringUtils.isEmpty(takeProfitPrice)) {
            params.put("tp", takeProfitPrice);
        }
        model.requestOpenPlaceInfo(params);
    }

    /**
     * Same parameters as placeOrder plus copyId, sent through the same requestOpenPlaceInfo call.
     */
    public void placeCopyOrder(String direction, String symbolCode, String volume, String stopLossPrice, String takeProfitPrice, String copyId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        params.put("direction", direction);
        params.put("symbol", symbolCode);
        params.put("volume", volume);
        params.put("copyId", copyId);
        if (!StringUtils.isEmpty(stopLossPrice)) {
            params.put("sl", stopLossPrice);
        }
        if (!StringUtils.isEmpty(takeProfitPrice)) {
            params.put("tp", takeProfitPrice);
        }
        model.requestOpenPlaceInfo(params);
    }

    /**
     * Closing a voucher order needs only the account and voucherOrderNo, and it goes to
     * voucherOrderClose rather than requestClosePlaceInfo.
     */
    public void closeVoucherOrder(String voucherOrderNo) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        params.put("voucherOrderNo", voucherOrderNo);
        model.voucherOrderClose(params);
    }

    public void placeVoucherOrder(String direction, String symbolCode, String volume, String stopLossPrice, String takeProfitPrice, String voucherId, Object object) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        params.put("direction", direction);
        params.put("symbol", symbolCode);
        params.put("volume", volume);
        params.put("voucherId", voucherId);
        params.put("random", "");
        if (!StringUtils.isEmpty(stopLossPrice)) {
            // Voucher orders send stop loss and take profit under slPoint and tpPoint instead of
            // the sl and tp keys used by the other order methods.
            params.put("slPoint", stopLossPrice);
        }
        if (!StringUtils.isEmpty(takeProfitPrice)) {
            params.put("tpPoint", takeProfitPrice);
        }
        // object is handed to the model untouched, alongside the params.
        model.voucherOrderOpen(params, object);
    }

    /**
     * pendingPrice is included only when StringUtils.isEmpty(price) is false, and sl and tp only when non-null.
     * Omitted values are left out of the request rather than sent empty.
     */
    @Override
    public void modifyOrder(String orderNo, String price, BigDecimal sl, BigDecimal tp) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("orderId", orderNo);
        if (!StringUtils.isEmpty(price)) {
            params.put("pendingPrice", price);
        }
        if (sl != null) {
            // toPlainString keeps the value out of exponent notation, so a stop loss of 1E-7 is
            // sent as 0.0000001.
            params.put("sl", sl.toPlainString());
        }
        if (tp != null) {
            params.put("tp", tp.toPlainString());
        }
        // This goes to the pending-order update. setStopLoss sends the same sl and tp keys to the
        // hold update instead.
        model.requestTradeUpdatePending(params);
    }

    @Override
    public void cancelOrderById(String orderNo) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("orderId", orderNo);
        // Cancelling a pending order sends only the account and order ids to
        // requestTradePendingFinish.
        model.requestTradePendingFinish(params);
    }

    @Override
    public void requestVoucherTradeOrderPre(String symbolCode, String voucherId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // This request names the symbol key symbolCode, whereas the order methods use symbol.
        params.put("symbolCode", symbolCode);
        params.put("voucherId", voucherId);
        model.requestVoucherTradeOrderPre(params);
    }

    /**
     * This and the next two callbacks cast view to the raw TradeDetailDataView before calling it,
     * and they pass their arguments through unchanged.
     */
    @Override
    public void showPreOrderInfo(VoucherTradeOrderPreInfoBean bean) {
        ((TradeDetailDataView) view).showPreOrderDetail(bean);
    }

    @Override
    public void setFinishPending() {
        ((TradeDetailDataView) view).showFinishPending();
    }

    @Override
    public void setPlaceOrder(String type, QuotesOpenBean bean) {
        ((TradeDetailDataView) view).showPlaceOrder(type, bean);
    }

    /**
     * Works like modifyOrder without pendingPrice, and it targets the hold update. A null sl or tp
     * is left out, so only the given level is sent.
     */
    @Override
    public void setStopLoss(String orderNo, BigDecimal sl, BigDecimal tp) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("orderId", orderNo);
        if (sl != null) {
            params.put("sl", sl.toPlainString());
        }
        if (tp != null) {
            params.put("tp", tp.toPlainString());
        }
        model.requestTradeUpdateHold(params);
    }
}
