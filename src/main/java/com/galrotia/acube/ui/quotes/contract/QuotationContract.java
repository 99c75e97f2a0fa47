/*
 * Declares the MVP contracts for the quotation screens, with one nested group per feature: quote
 * lists, quote detail, quote tabs, price warnings, AI analysis, line charts and share sectors. In
 * each group a presenter takes plain values such as a symbol or type string, and a model takes its
 * request parameters as an ArrayMap. Results come back through a listener whose set methods mirror
 * the view's get methods. The models in this document hold their listener and call it from network
 * callbacks.
 */
package com.galrotia.acube.ui.quotes.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BaseFView;
import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.InfoTimeCountBean;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.quotes.SharesTypeBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.landavo.chart.bean.TLineBean;

import java.util.List;

/**
 * Has no members of its own; it only groups the per-feature interfaces under one name.
 */
public interface QuotationContract {

    //==================行情列表===========================
    interface QuotationListInterface {

        /**
         * Every view callback has an empty default body, so a screen overrides only the results it
         * shows; getGenListInfoList has no listener counterpart in this group.
         */
        interface QuotationListView<T extends MainBean> extends BaseOView<T> {
            default void getQuotesList(List<QuotesListBean> result) {
            }

            default void getQuoteDetailInfoList(List<QuotesListBean> result) {
            }

            default void getGenListInfoList(boolean update, List<QuotesTradeGenListBean> result) {
            }

        }

        /**
         * Listener half of the list group, with set names where the view uses get; both methods
         * are optional defaults.
         */
        interface QuotationListListener<T extends MainBean> extends BaseOView<T> {
            default void setQuotesList(List<QuotesListBean> quotesInfoBeanList) {
            }

            default void setQuoteDetailInfoList(List<QuotesListBean> quoteDetailInfoList) {
            }
        }

        /**
         * Unlike the model below, which takes ArrayMap parameters, the presenter takes the type as
         * a plain string; only requestQuotesDetailInfoList carries the isShowLoading flag.
         */
        interface QuotationListPresenter {
            void requestQuotesList(String type);

            void requestQuotesDetailInfoList(String type, boolean isShowLoading);
        }

        /**
         * The model has two requests the presenter does not expose: the self list, which also
         * takes the loading flag, and the paged query.
         */
        interface QuotationListModel {
            void requestQuotesList(ArrayMap<String, String> map);

            void requestQuotesSelfList(ArrayMap<String, String> map, boolean isShowLoading);

            void requestQuotesDetailInfoList(ArrayMap<String, String> map, boolean isShowLoading);

            /**
             * There is no page argument, so any paging values must travel inside the map.
             */
            void requestQuotesListByPage(ArrayMap<String, String> map);  //根据分页查询
        }
    }

    //==================行情详情===========================
    interface QuotationDetailInterface {

        /**
         * Bound to QuotesDetailBean; getQuotesInfoJson and getDetailInfoJson are abstract, so
         * every detail view must implement them, while the rest are optional.
         */
        interface QuotationDetailView extends BaseOView<QuotesDetailBean> {
            /**
             * isWarn appears on the matching presenter, model and listener methods, so the flag
             * given with the request can reach the view together with the result.
             */
            default void getQuotesDetailAll(QuotesAllBean itemBean, boolean isWarn) {
            }

            void getQuotesInfoJson(String json);

            void getDetailInfoJson(QuotesDetailBean itemBean);

            default void getQuoteDetailInfo(QuotesListBean itemBean) {
            }

            default void getSymbolDetail(SymbolDetailBean quotesInfoBean) {
            }

            default void getQuotesAllByRefreshFragment(QuotesAllBean result) {
            }

            default void getRiseFallList(List<PriceRiseFallBean> result) {
            }

            default void getVoucherTradeOrderPreInfo(VoucherTradeOrderPreInfoBean infoBean) {
            }  //凭证交易条件

            default void getOpenCouponList(List<CouponDiscountInfo> result) {
            }
        }

        /**
         * setQuoteDetailInfo, setQuotesInfoJson, setDetailInfoJson, setQuotesDetailAll and
         * setQuotesAllByRefreshFragment are abstract here, so a listener must handle all five even
         * where the view defaults to doing nothing.
         */
        interface QuotationDetailListener extends BaseOView<QuotesDetailBean> {
            default void setSymbolDetail(SymbolDetailBean quotesInfoBean) {
            }

            void setQuoteDetailInfo(QuotesListBean itemBean);

            void setQuotesInfoJson(String json);

            void setDetailInfoJson(QuotesDetailBean itemBean);

            void setQuotesDetailAll(QuotesAllBean item, boolean isWarn);

            void setQuotesAllByRefreshFragment(QuotesAllBean result);

            default void setRiseFallList(List<PriceRiseFallBean> result) {
            }

            default void setVoucherTradeOrderPre(VoucherTradeOrderPreInfoBean infoBean) {
            }

            default void setOpenCouponList(List<CouponDiscountInfo> result) {
            }
        }

        interface QuotationDetailPresenter {
            void requestQuotesAll(String symbol, boolean isWarn);

            /**
             * Overload that adds isFree; the model declares the same pair of overloads.
             */
            void requestQuotesAll(String symbol, boolean isWarn, boolean isFree);

            void requestPlaceOrder(String orderType);

            /**
             * The presenter receives a position with the symbol, but every model detail request
             * takes only a map.
             */
            void requestQuotesDetail(int position, String symbol);

            void requestQuotesInfoList(String symbol, String type);

            void requestQuotesDetailInfo(String symbol, boolean isShowLoading);
        }

        /**
         * The model offers close, pending and hold variants of the detail request, the voucher
         * hold and close details, and the refresh-fragment request, none of which has a same-named
         * method in QuotationDetailPresenter.
         */
        interface QuotationDetailModel {
            void requestQuotesAll(ArrayMap<String, String> map, boolean isWarn);

            void requestQuotesAll(ArrayMap<String, String> map, boolean isWarn, boolean isFree);

            void requestPlaceOrder(String orderType);

            void requestQuotesDetail(ArrayMap<String, String> map);

            void requestQuotesCloseDetail(ArrayMap<String, String> map);

            void requestQuotesPendingDetail(ArrayMap<String, String> map);

            void requestQuotesHoldDetail(ArrayMap<String, String> map);

            void requestQuotesInfoList(ArrayMap<String, String> map);

            void requestQuotesDetailInfo(ArrayMap<String, String> map, boolean isShowLoading);

            void requestQuotesAllByRefreshFragment(ArrayMap<String, String> map);

            void requestRiseFallList(ArrayMap<String, String> map);

            /**
             * Takes the symbol directly instead of a map, together with the loading flag.
             */
            void requestSymbolDetail(String symbol, boolean isShowLoading);

            void requestVoucherTradeOrderPre(ArrayMap<String, String> map);

            void requestVoucherOrderHoldPositionDetail(ArrayMap<String, String> map); //凭证交易持仓详情

            void requestVoucherOrderClosePositionDetail(ArrayMap<String, String> map);  //凭证交易平仓详情

            void requestOpenCouponList();
        }

        /**
         * A second detail presenter that works only from a symbol; it adds symbol detail,
         * rise-fall, voucher precondition and coupon requests, and has neither requestPlaceOrder
         * nor the isFree overload.
         */
        interface NewQuotationDetailPresenter {
            void requestQuotesAll(String symbol, boolean isWarn);

            void requestSymbolDetail(String symbol);

            void requestQuotesDetail(int position, String symbol);

            void requestQuotesInfoList(String symbol, String type);

            void requestQuotesDetailInfo(String symbol, boolean isShowLoading);

            void requestRiseFallList(String symbol);

            void requestVoucherTradeOrderPre(String symbol);

            void requestOpenCouponList();
        }
    }

    //==================行情tab===========================
    interface QuotationTabListInterface {
        interface QuotationTabListView<T extends MainBean> extends BaseOView<T> {

            default void getUpdateSelfData() {
            }

            default void getTabList(List<QuotesTabBean> quotesTabBeans) {

            }

            default void getVoucherUseList(List<QuotesListBean> useList) {
            }
        }

        interface QuotationTabListListener<T extends MainBean> extends BaseOView<T> {
            /**
             * All three listener methods here are abstract, while their view counterparts are
             * optional defaults.
             */
            void setUpdateSelfData();

            void setTabList(List<QuotesTabBean> quotesInfoBeanList);

            void setVoucherUseList(List<QuotesListBean> useList); //凭据交易可用产品
        }

        interface QuotationTabListPresenter {
            void requestQuotesTabAllList();

            /**
             * The presenter names its parameters tabName and addOrRemove, and the model names them
             * symbolId and isSelfSymbolFlag; in both, a string comes first and then a boolean.
             */
            void requestChangeSelfData(String tabName, boolean addOrRemove);

            void requestVoucherUseList();  //凭据交易可用产品
        }

        interface QuotationTabListModel {
            void requestQuotesTabAllList(boolean isShowLoading);

            void requestChangeSelfData(String symbolId, boolean isSelfSymbolFlag);

            void requestVoucherUseList();  //凭据交易可用产品

            /**
             * The only model method in this contract that returns a value instead of reporting
             * through a listener; it converts InfoTimeBean entries to the chart library's
             * TLineBean list directly.
             */
            List<TLineBean> convertTLineBean(List<InfoTimeBean> list);
        }
    }

    //==================预警===========================
    interface WarnInterface {
        interface WarnView<T extends MainBean> extends BaseOView<T> {
            default void getWarnInfo(QuotesWarnBean result) {
            }

            /**
             * Receives a String result alongside the QuotesAllBean; the listener's
             * setQuotesDetailAll has the same pair of parameters.
             */
            default void getQuotesAllInfo(String result, QuotesAllBean allBean) {
            }
        }

        interface WarnListener<T extends MainBean> extends BaseOView<T> {
            void setWarnInfo(QuotesWarnBean result);

            void setQuotesDetailAll(String result, QuotesAllBean allBean);
        }

        interface WarnPresenter {
            void requestWarnInfo(String symbol);

            void requestWarnInfoList(String symbol);

            /**
             * Takes a single free-form string, while the other warn requests take a symbol, an id,
             * a switch status or a bean.
             */
            void requestWarnAllList(String param);

            /**
             * type is passed to the model beside the map rather than inside it.
             */
            void requestDeleteWarning(String id, String type);

            void requestUpdateWarning(QuotesWarnBean quotesWarnBean);

            void requestItemWarnSwitch(String selectSymbolWarnId, String switchStatus);

            /**
             * The parameter order flips at the model: its requestQuotesAll takes the type first
             * and the map second.
             */
            void requestQuotesAllData(String symbol, String type);

            void requestAddWarning(QuotesWarnBean quotesWarnBean);
        }

        interface WarnModel {
            void requestWarnInfo(ArrayMap<String, String> map);

            void requestWarnInfoList(ArrayMap<String, String> map);

            void requestWarnAllList(ArrayMap<String, String> map);

            void requestDeleteWarning(ArrayMap<String, String> map, String type);

            void requestUpdateWarning(ArrayMap<String, String> map);

            void requestItemWarnSwitch(ArrayMap<String, String> map);

            void requestQuotesAll(String type, ArrayMap<String, String> map);

            void requestAddWarning(ArrayMap<String, String> map);
        }
    }

    //==================分析===========================
    interface AIInterface {
        interface AIView<T extends MainBean> extends BaseOView<T> {
            /**
             * The type string accompanies the list; AIFuncModel's three-argument request fills it
             * with the map's category value, which may be empty or null.
             */
            default void getStatisticsList(String type, List<AIListItemBean> result) {
            }

            default void getCategoryList(List<TableBean> result) {
            }

        }

        interface AIListener<T extends MainBean> extends BaseOView<T> {

            void setStatisticsList(String type, List<AIListItemBean> result);

            void setCategoryList(List<TableBean> result);
        }

        interface AIPresenter {
            void requestStatisticsList(String type);

            void requestCategoryList();

            /**
             * Takes an int page number, yet AIFuncModel reads the page back from the map as the
             * string under pageNo and treats only "1" as the first page.
             */
            void requestMarketFluctuationList(int pageNo);
        }

        interface AIModel {
            void requestStatisticsList(ArrayMap<String, String> map);

            void requestCategoryList();

            void requestMarketFluctuationList(ArrayMap<String, String> map);
        }
    }

    //==================折线图===========================
    interface LineChartInterface {
        /**
         * Extends BaseFView rather than BaseOView, as does its listener, unlike every other group
         * in this contract.
         */
        interface LineChartView extends BaseFView<InfoTimeBean> {

            /**
             * getLoadMore is abstract, so every chart view must handle results from a load-more
             * request.
             */
            void getLoadMore(List<InfoTimeBean> list);

            default void getInfoTimeCountBean(InfoTimeCountBean list) {
            }

        }

        interface LineChartListener extends BaseFView<InfoTimeBean> {

            void setLoadMore(List<InfoTimeBean> list);

            void setInfoTimeCountBean(InfoTimeCountBean list);

        }

        interface LineChartPresenter {
            /**
             * Each presenter request takes a symbol, a topType and a long lastTime, whereas the
             * model versions take a map and an isMore flag; in LineChartModel that flag chooses
             * between setLoadMore and onLoad.
             */
            void requestKLineData(String symbol, String topType, long lastTime);

            void requestKLineByCurrentTradingDay(String symbol, String topType, long lastTime);

            void requestKLineByCurrentTradingDayWithCount(String symbol, String topType, long lastTime);
        }

        interface LineChartModel {
            void requestKLineData(ArrayMap<String, String> map, boolean isMore);

            void requestKLineByCurrentTradingDay(ArrayMap<String, String> map, boolean isMore);

            void requestKLineByCurrentTradingDayWithCount(ArrayMap<String, String> map, boolean isMore);
        }
    }

    //================板块==============================

    interface SharesInterface {
        /**
         * The sector group carries one request with no parameters and one list result.
         */
        interface SharesView<T extends MainBean> extends BaseOView<T> {
            default void getSharesIndustry(List<SharesTypeBean> result) {
            }

        }

        interface SharesListener<T extends MainBean> extends BaseOView<T> {
            void setSharesIndustry(List<SharesTypeBean> result);
        }

        interface SharesPresenter {
            void requestSharesIndustry();
        }

        interface SharesModel {
            void requestSharesIndustry();
        }
    }
}
