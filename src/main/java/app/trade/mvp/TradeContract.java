/*
 * Declares the MVP interfaces for three trade screens: the trade lists, trade detail and order
 * actions, and trade statistics with capital. Each group pairs view callbacks with the presenter
 * or model requests that feed them, so a presenter requests data and then reports back through the
 * matching view methods. Only interfaces are declared here; no behaviour lives in this file.
 */
package app.trade.mvp;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpFragmentView;
import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;

import java.math.BigDecimal;

/**
 * 交易相关的合同.
 */
public interface TradeContract {

    /**
     * 交易列表的合同.
     */
    interface TradeListContract {
        /**
         * List view fed with TradeListBean that adds refresh and load-more completion callbacks, a
         * hide-loading call and bindToLife, whose RxLifecycle transformer ties a request stream to
         * the view's lifecycle.
         */
        interface TradeListDataView extends MvpFragmentView<TradeListBean> {
            void showRefreshDone();

            void showLoadMoreDone();

            void hideLoading();

            <T> com.trello.rxlifecycle4.LifecycleTransformer<T> bindToLife();
        }

        /**
         * Adds no methods of its own; it is the plain MvpFragmentView over TradeListBean.
         */
        interface TradeListBaseView extends MvpFragmentView<TradeListBean> {
        }

        /**
         * The trade list's data source: loads the hold, pending, closed-trade, order and
         * voucher-close lists. hasMoreData runs the login, account and expiry checks before a
         * request.
         */
        interface TradeListDataModel {
            /**
             * Closed-trade, order and voucher lists take a parameter map, while hold and pending
             * lists take a single id string.
             */
            void requestVoucherClosePositionList(ArrayMap<String, String> params);

            /**
             * The only method here that returns a value; it gives no data of its own back.
             */
            boolean hasMoreData();

            void requestTradeHoldList(String id);

            void requestTradeCloseList(ArrayMap<String, String> params);

            void requestOrderList(ArrayMap<String, String> params);

            void requestTradePendingList(String id);
        }

        /**
         * Requests are keyed either by a parameter map or by one id string; isAvailable is the
         * only method that returns a result.
         */
        interface TradeListPresenter {
            void requestTradeList(ArrayMap<String, String> params);

            void requestBySpreadId(String spreadId);

            void requestVoucherTradeList(ArrayMap<String, String> params);

            void requestRateList(ArrayMap<String, String> params);

            void requestSymbols(String accountId);

            boolean isAvailable();
        }

        /**
         * The three paged lists take the page to load next, while hold and pending take no
         * argument and so load whole.
         */
        interface TradeListActions {
            void requestTradeHoldList();

            void requestTradeCloseList(int nextPage);

            void requestVoucherClosePositionList(int nextPage);

            void requestOrderList(int nextPage);

            void requestTradePendingList();
        }
    }

    /**
     * 交易详情的合同.
     */
    interface TradeDetailContract {
        /**
         * Detail view over any MainBean subtype, which fixes the bean type handed to MvpView.
         */
        interface TradeDetailDataView<T extends MainBean> extends MvpView<T> {
            void showPlaceOrder(String dataType, QuotesOpenBean data);

            void showRefreshDone();

            void showLoadMoreDone();

            void showFinishPending();

            void showPreOrderDetail(VoucherTradeOrderPreInfoBean refershData);

            /**
             * The result comes as a plain Object tagged by resultType, so the receiver must cast
             * it according to that tag.
             */
            void showDetailResult(String resultType, Object result);
        }

        /**
         * The presenter side of TradeDetailDataView: each result is handed on to the matching view
         * method. showOpen803Dialog and showErrorMessage (order error codes) are the only additions.
         */
        interface TradeDetailViewActions<T extends MainBean> extends MvpView<T> {
            void setUpdatePending();

            void setUpdateHold();

            void setFinishPending();

            void showOrderResult(String type, Object result);

            void setPlaceOrder(String type, QuotesOpenBean data);

            void showOpen803Dialog(int code);

            void showErrorMessage(int errorCode, String msg);

            void showPreOrderInfo(VoucherTradeOrderPreInfoBean data);
        }

        /**
         * Order operations carry prices and volumes as strings, while setStopLoss, modifyOrder and
         * closeOrder take stop-loss, take-profit and profit amounts as BigDecimal.
         */
        interface TradeDetailOperations {
            void setStopLoss(String orderNo, BigDecimal sl, BigDecimal tp);

            void cancelOrderById(String orderNo);

            void requestVoucherTradeOrderPre(String symbolCode, String voucherId);

            void modifyOrder(String orderNo, String price, BigDecimal sl, BigDecimal tp);

            /**
             * Direction arrives as the isBuy flag here, whereas the place methods below pass
             * direction as a string.
             */
            void closeOrder(String orderId, String volume, String symbol, BigDecimal profit,
                    BigDecimal total, boolean isBuy);

            void placeOrder(String direction, String symbolCode, String volume,
                    String stopLossPrice, String takeProfitPrice);

            /**
             * Same as placeOrder plus a pending price for the limit order.
             */
            void placeLimitOrder(String direction, String pendingPrice, String symbolCode, String volume,
                    String stopLossPrice, String takeProfitPrice);

            /**
             * Same as placeOrder plus a red packet id.
             */
            void placeMarketOrder(String direction, String symbolCode, String volume, String stopLossPrice,
                    String takeProfitPrice, String redPacketId);
        }

        /**
         * Every request takes a string map. voucherOrderOpen and requestClosePlaceInfo also carry an
         * extra object alongside the parameters.
         */
        interface TradeDetailPresenter {
            /**
             * Each call here returns nothing, so outcomes reach the screen only through the view
             * interfaces above.
             */
            void requestTradePendingFinish(ArrayMap<String, String> params);

            void requestOpenPlaceInfo(ArrayMap<String, String> params);

            void voucherOrderOpen(ArrayMap<String, String> params, Object data);

            void requestPendingPlaceInfo(ArrayMap<String, String> params);

            void voucherOrderClose(ArrayMap<String, String> params); // 货单平仓

            void requestVoucherTradeOrderPre(ArrayMap<String, String> params); // 请求货单预交易

            void requestTradeUpdateHold(ArrayMap<String, String> params);

            void requestClosePlaceInfo(ArrayMap<String, String> params, CloseProfitBean bean);

            void requestTradeUpdatePending(ArrayMap<String, String> params);
        }
    }

    /**
     * 交易统计的合同.
     */
    interface TradeStatisticsContract {
        /**
         * Takes no arguments; TradeStatisticsPresenter below asks for an accountId for the same
         * two requests.
         */
        interface TradeStatisticsActions {
            void requestTradeInfo();

            void requestTradeStatistic();
        }

        /**
         * This view and TradeCapitalView receive the same two beans, under show* and show*Detail names
         * respectively.
         */
        interface TradeStatisticsView<T extends MainBean> extends MvpView<T> {
            /**
             * @param data TradeStatisticsBean
             */
            void showStatistics(TradeStatisticsBean data);

            /**
             * @param data TradeCaoitalBean
             */
            void showCapital(TradeCaoitalBean data);

            /**
             * Empty and error states are separate callbacks, so a view can tell no data apart from
             * a failed request.
             */
            void showEmptyStatistics();

            void showStatisticsError();
        }

        interface TradeStatisticsPresenter {
            void requestTradeInfo(String accountId);

            void requestTradeStatistic(String accountId);
        }

        /**
         * Capital view with its own empty and error callbacks, apart from those of
         * TradeStatisticsView.
         */
        interface TradeCapitalView<T extends MainBean> extends MvpView<T> {
            void showCapitalDetail(TradeCaoitalBean capital);

            void showStatisticsDetail(TradeStatisticsBean statistics);

            void showEmptyCapital();

            void showCapitalError();
        }
    }
}
