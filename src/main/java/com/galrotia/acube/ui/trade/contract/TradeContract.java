/*
 * Declares the MVP contracts for three trade screens: the main trade page with capital info and
 * statistics, the hold, pending and history lists, and order placement. Each group pairs a View, a
 * Presenter, a Model and a Listener. The models shown here take a presenter in their constructor
 * and call back on it through the Listener, which extends the same base view types as the View.
 * Presenter methods take individual values, while most Model methods take a string-keyed ArrayMap
 * of request parameters, so those parameters are assembled between the two layers.
 */
package com.galrotia.acube.ui.trade.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BaseFView;
import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;

import java.math.BigDecimal;

/**
 * Only groups nested interfaces; it declares no members of its own.
 */
public interface TradeContract {
    /**
     * 交易主页面
     */
    interface TradeInterface {
        /**
         * The type parameter must extend MainBean and is passed on to BaseOView as the screen's
         * bean type.
         */
        interface TradeView<T extends MainBean> extends BaseOView<T> {
            void startTradeAnima();

            void endTradeAnima();

            void getTradeInfo(TradeCaoitalBean information);

            /**
             * Has an empty default body, so a TradeView that shows no statistics can leave it out;
             * getTradeInfo has no default and must be implemented.
             */
            default void getTradeStatistic(TradeStatisticsBean bean) {

            }
        }

        /**
         * Takes no arguments, unlike TradeModel, whose matching methods need an id string, so the
         * presenter has to supply that id itself.
         */
        interface TradePresenter {
            void requestTradeInfo();

            void requestTradeStatistic();
        }

        /**
         * Requests return nothing; in TradeModel, requestTradeInfo delivers its result through
         * setTradeInfo and requestTradeStatistic through setTradeStatistic.
         */
        interface TradeModel {
            /**
             * 获取交易资金信息
             *
             * @param strId
             */
            void requestTradeInfo(String strId);

            /**
             * 获取交易统计
             *
             * @param strId
             */
            void requestTradeStatistic(String strId);
        }

        /**
         * The model calls setTradeInfo and setTradeStatistic here. The loading, error and
         * lifecycle-binding calls the model also makes come from BaseOView, since this interface
         * declares none of them.
         */
        interface TradeListener<T extends MainBean> extends BaseOView<T> {
            /**
             * 设置交易资金信息
             *
             * @param info
             */
            void setTradeInfo(TradeCaoitalBean info);

            void setTradeStatistic(TradeStatisticsBean statistic);

            void startTradeAnima();

            void endTradeAnima();
        }
    }

    /**
     * 持仓，挂起页面
     */
    interface TradeListInterface {
        /**
         * Fixes BaseFView to TradeListBean rather than taking a type parameter, so every list
         * screen uses that one bean type.
         */
        interface TradeListView extends BaseFView<TradeListBean> {
            /**
             * 更新持仓
             */
            void getUpdateHold();

            /**
             * 更新挂单
             */
            void getUpdatePending();
        }

        /**
         * Only the history, order and voucher position requests take a next page number; the hold
         * and pending requests have no page argument.
         */
        interface TradeListPresenter {
            /**
             * 获取持仓列表
             */
            void requestTradeHoldList();

            /**
             * 获取挂单列表
             */
            void requestTradePendingList();

            /**
             * 获取历史列表
             */
            void requestTradeCloseList(int nextPage);

            /**
             * 获取普通账户订单列表列表
             *
             * @param nextPage
             */
            void requestOrderList(int nextPage);

            /**
             * 请求融资融券仓位列表
             *
             * @param nextPage
             */
            void requestVoucherClosePositionList(int nextPage);
        }

        /**
         * requestValid is the only method in these contracts that returns a value, so it answers
         * synchronously instead of through a listener.
         */
        interface TradeListModel {
            /**
             * 获取持仓列表
             *
             * @param strId
             */
            void requestTradeHoldList(String strId);

            /**
             * 获取挂单列表
             *
             * @param strId
             */
            void requestTradePendingList(String strId);

            /**
             * 获取历史列表
             *
             * @param map
             */
            void requestTradeCloseList(ArrayMap<String, String> map);

            /**
             * 获取普通账户订单列表列表
             *
             * @param map
             */
            void requestOrderList(ArrayMap<String, String> map);

            /**
             * 资金账户、实盘账户 检验相关数据
             */
            boolean requestValid();

            /**
             * 请求融资融券仓位列表
             *
             * @param map
             */
            void requestVoucherClosePositionList(ArrayMap<String, String> map);
        }

        /**
         * Declares nothing beyond BaseFView<TradeListBean>, so the list model can report only
         * through the base view's methods.
         */
        interface TradeListListener extends BaseFView<TradeListBean> {

        }
    }

    /**
     * 下单相关接口
     */
    interface TradePlaceInterface {
        /**
         * Every method has an empty default body, so a view overrides only the outcomes it reacts
         * to.
         */
        interface TradePlaceView<T extends MainBean> extends BaseOView<T> {
            /**
             * 下单
             *
             * @param type
             * @param bean
             */
            default void getPlaceOrder(String type, QuotesOpenBean bean) {

            }

            /**
             * 更新持仓
             */
            default void getUpdateHold() {

            }

            /**
             * 更新挂单
             */
            default void getUpdatePending() {

            }

            /**
             * 挂单转交易
             */
            default void getFinishPending() {

            }

            /**
             * 融资融券交易前请求
             *
             * @param bean
             */
            default void getVoucherTradeOrderPre(VoucherTradeOrderPreInfoBean bean) {

            }

            /**
             * 融资融券开仓成功
             *
             * @param type                    类型
             * @param voucherTradeOrderPreDTO 前面的参数
             */
            default void getVoucherOrderOpenSuccess(String type, Object voucherTradeOrderPreDTO) {

            }
        }

        /**
         * Open, coupon and pending requests take volume and price as strings, while close and edit
         * requests take BigDecimal amounts. requestPlaceCouponInfo has no Model method of its own;
         * TradePlaceModel.requestOpenPlaceInfo recognises a coupon order by a non-empty
         * userRedpackageId entry in its map.
         */
        interface TradePlacePresenter {
            /**
             * 下单请求
             *
             * @param accountId
             * @param symbol
             * @param orderType
             * @param volume
             * @param price
             */
            void requestOpenPlaceInfo(String accountId, String symbol, String orderType, String volume, String price);

            /**
             * 抵用券下单请求
             *
             * @param accountId
             * @param symbol
             * @param orderType
             * @param volume
             * @param price
             * @param userRedpackageId
             */
            void requestPlaceCouponInfo(String accountId, String symbol, String orderType, String volume, String price, String userRedpackageId);


            /**
             * 平仓请求
             *
             * @param accountId
             * @param orderId
             * @param symbol
             * @param volume
             * @param profit
             * @param isAll
             */
            void requestClosePlaceInfo(String accountId, String orderId, String symbol, BigDecimal volume, BigDecimal profit, boolean isAll);

            /**
             * 挂单请求
             *
             * @param accountId
             * @param symbol
             * @param orderType
             * @param volume
             * @param price
             * @param expireTime
             */
            void requestPendingPlaceInfo(String accountId, String symbol, String orderType, String volume, String price,
                                         String expireTime);

            /**
             * 更新持仓
             *
             * @param orderId
             * @param stoploss
             * @param takeprofit
             */
            void requestTradeUpdateHold(String orderId, BigDecimal stoploss, BigDecimal takeprofit);

            /**
             * 更新挂单
             *
             * @param orderId
             * @param price
             * @param takeProfit
             * @param stopLoss
             */
            void requestTradeUpdatePending(String orderId, String price, BigDecimal takeProfit, BigDecimal stopLoss);

            /**
             * 挂单转交易
             *
             * @param orderId
             */
            void requestTradePendingFinish(String orderId);

            /**
             * 融资融券交易前请求
             */
            void requestVoucherTradeOrderPre(String productId, String key);
        }

        /**
         * Every method takes its request parameters as an ArrayMap. requestClosePlaceInfo also
         * takes a CloseProfitBean, which TradePlaceModel reads after a successful close to decide
         * on the profit dialog. voucherOrderOpen takes an object that comes back unchanged in
         * setVoucherOrderOpenSuccess.
         */
        interface TradePlaceModel {

            /**
             * 请求 开仓
             *
             * @param paramMap
             */
            void requestOpenPlaceInfo(ArrayMap<String, String> paramMap);

            /**
             * 请求平仓
             *
             * @param paramMap
             * @param bean
             */
            void requestClosePlaceInfo(ArrayMap<String, String> paramMap, CloseProfitBean bean);

            /**
             * 请求挂单
             *
             * @param paramMap
             */
            void requestPendingPlaceInfo(ArrayMap<String, String> paramMap);

            /**
             * 修改持仓
             *
             * @param paramMap
             */
            void requestTradeUpdateHold(ArrayMap<String, String> paramMap);

            /**
             * 修改挂单
             *
             * @param paramMap
             */
            void requestTradeUpdatePending(ArrayMap<String, String> paramMap);

            /**
             * 挂单转交易
             *
             * @param map
             */
            void requestTradePendingFinish(ArrayMap<String, String> map);

            /**
             * 融资融券交易
             *
             * @param map
             * @param voucherTradeOrderPreDTO 前面的参数bean
             */
            void voucherOrderOpen(ArrayMap<String, String> map, Object voucherTradeOrderPreDTO);

            /**
             * 融资融券平仓
             *
             * @param map
             */
            void voucherOrderClose(ArrayMap<String, String> map);


            /**
             * 融资融券交易前请求
             *
             * @param map
             */
            void requestVoucherTradeOrderPre(ArrayMap<String, String> map);
        }

        /**
         * TradePlaceModel passes the server's QuotesOpenBean only with market or follow; for close
         * and pending it passes null, so implementations must accept a null data argument. The 803
         * and 811 dialog methods receive the raw error code from a failed open request.
         */
        interface TradePlaceListener<T extends MainBean> extends BaseOView<T> {
            /**
             * 开仓：market / follow
             * 平仓：close
             * 挂单：pending
             *
             * @param type
             * @param data
             */
            void setPlaceOrder(String type, QuotesOpenBean data);

            /**
             * 持仓修改界面刷新
             */
            void setUpdateHold();

            /**
             * 挂单修改界面刷新
             */
            void setUpdatePending();

            /**
             * 挂单转交易
             */
            void setFinishPending();

            /**
             * 融资融券交易前请求
             */
            void setVoucherTradeOrderPre(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean);

            /**
             * 融资融券开仓成功
             *
             * @param type                    类型
             * @param voucherTradeOrderPreDTO 前面的参数
             */
            void setVoucherOrderOpenSuccess(String type, Object voucherTradeOrderPreDTO);

            /**
             * 开仓返回 803 时弹窗
             *
             * @param code
             */
            void showOpen803Dialog(int code);

            /**
             * 开仓返回 811 时弹窗
             *
             * @param code
             * @param msg
             */
            void showOpen811Dialog(int code, String msg);
        }
    }
}
