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
         * List view with explicit refresh and load-more hooks, unlike TradeListBaseView.
         */
        interface TradeListDataView extends MvpFragmentView<TradeListBean> {
            void showListRefresh();

            void showListLoadMore();
        }

        /**
         * Declares no methods of its own; it only fixes the bean type to TradeListBean.
         */
        interface TradeListBaseView extends MvpFragmentView<TradeListBean> {
        }

        /**
         * The trade list's data source: loads a page, tells whether more pages remain, and cancels,
         * closes, modifies or deletes orders.
         */
        interface TradeListDataModel {
            void loadTradeList(ArrayMap<String, String> params);

            boolean hasMoreData();

            void cancelOrder(String id);

            void requestCloseOrder(ArrayMap<String, String> params);

            void requestModifyOrder(ArrayMap<String, String> params);

            void deleteOrder(String id);
        }

        interface TradeListPresenter {
            /**
             * Request parameters travel as string-to-string maps, a form shared by the list,
             * voucher and rate requests.
             */
            void requestTradeList(ArrayMap<String, String> params);

            void requestBySpreadId(String spreadId);

            void requestVoucherTradeList(ArrayMap<String, String> params);

            void requestRateList(ArrayMap<String, String> params);

            void requestSymbols(String accountId);

            boolean isAvailable();
        }

        interface TradeListActions {
            void startLoad();

            void showPullRefresh(int tradeListViewType);

            void changeListType(int tradeListViewType);

            void onStateChanged(int newState);

            void refreshLastState();
        }
    }

    /**
     * 交易详情的合同.
     */
    interface TradeDetailContract {
        interface TradeDetailDataView<T extends MainBean> extends MvpView<T> {
            void showQuotesOpen(String dataType, QuotesOpenBean data);

            void showRefreshing();

            void showLoadingMore();

            void hideLoading();

            void showVoucherOrderPre(VoucherTradeOrderPreInfoBean refershData);

            void showResult(String resultType, Object result);
        }

        /**
         * Mirrors TradeDetailDataView: each on* method matches a show* or hide* method with the
         * same arguments. The item click and item message callbacks are the only additions.
         */
        interface TradeDetailViewActions<T extends MainBean> extends MvpView<T> {
            void onRefreshing();

            void onLoadingMore();

            void onHideLoading();

            void onResult(String req, Object acc);

            void onQuotesOpen(String type, QuotesOpenBean data);

            void onItemClick(int clickPosition);

            void onItemMessage(int clickPosition, String show);

            void onVoucherOrderPre(VoucherTradeOrderPreInfoBean data);
        }

        /**
         * Prices and amounts are BigDecimal so decimal values keep exact digits. The voucher
         * methods take volumes and prices as strings instead.
         */
        interface TradeDetailOperations {

            // 请求保证金预览
            void requestMarginPreview(String control, BigDecimal price, BigDecimal amount);

            // 委托改单
            void modifyOrder(String jtcOrderDelDto);

            // 货单移仓
            void moveVoucherPosition(String orderNo, String ingot);

            // 预下单
            void preOrder(String type, String symbol, BigDecimal price, BigDecimal amount);

            // 下单
            void placeOrder(String orderSysId, String symbol, String exchangeCode, BigDecimal openPrice,
                    BigDecimal vol, boolean isBuy);

            // 货单下单
            void placeVoucherOrder(String accountId, String symbol, String direction,
                    String productSn, String vol);

            // 货单预下单
            void preVoucherOrder(String accountId, String productSn, String productSid, String vol,
                    String voucherPrice, String orderType);

            // 预平仓
            void preClose(String ContractType, String OrderType, String CloseFlag, String OrderNo,
                    String VendorSymbol, String Ordrmode);
        }

        /**
         * Every request takes a string map. requestResult and requestCloseProfit also carry an
         * extra object alongside the parameters.
         */
        interface TradeDetailPresenter {
            void requestPreview(ArrayMap<String, String> params);

            void requestOrderModify(ArrayMap<String, String> params);

            void requestResult(ArrayMap<String, String> params, Object acc);

            void requestPreOrder(ArrayMap<String, String> params);

            void voucherOrderClose(ArrayMap<String, String> params); // 货单平仓

            void requestVoucherTradeOrderPre(ArrayMap<String, String> params); // 请求货单预交易

            void requestPositionDetail(ArrayMap<String, String> params); // 持仓详情

            void requestCloseProfit(ArrayMap<String, String> params, CloseProfitBean bean);

            void requestPreClose(ArrayMap<String, String> params);
        }
    }

    /**
     * 交易统计的合同.
     */
    interface TradeStatisticsContract {
        interface TradeStatisticsActions {
            void loadStatistics();

            void refreshStatistics();
        }

        /**
         * This view and TradeCapitalView receive the same two beans, under show* and on* names
         * respectively.
         */
        interface TradeStatisticsView<T extends MainBean> extends MvpView<T> {
            /**
             * @param data TradeStatisticsBean
             */
            void showTradeStatistics(TradeStatisticsBean data);

            /**
             * @param data TradeCaoitalBean
             */
            void showTradeCapital(TradeCaoitalBean data);

            void showStatisticsLoading();

            void hideStatisticsLoading();
        }

        /**
         * Both requests take a single string rather than a parameter map.
         */
        interface TradeStatisticsPresenter {
            void requestStatisticsData(String reqStatistics);

            void requestTradeStatistic(String reqStatistics);
        }

        interface TradeCapitalView<T extends MainBean> extends MvpView<T> {
            void onTradeCapital(TradeCaoitalBean capital);

            void onTradeStatistics(TradeStatisticsBean statistics);

            void showCapitalLoading();

            void hideCapitalLoading();
        }
    }
}
