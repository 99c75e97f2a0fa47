package contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpFragmentView;
import com.galrotia.acube.base.mvp.MvpView;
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
 * 类描述：行情相关 MVP 接口
 */
public interface QuotesContract {

    /**
     * 类描述：股票行业相关
     */
    interface SharesTypeContract {
        /**
         * Declares the same signature as SharesIndustryRequester, so a class implementing both
         * satisfies them with a single requestSharesIndustry method.
         */
        interface SharesIndustryLoader {
            // 请求股票行业
            void requestSharesIndustry();
        }

        /**
         * Takes the same list type as SharesTypeView under a different method name, so a class
         * implementing both must supply two methods.
         */
        interface SharesTypeDisplayView<T extends MainBean> extends MvpView<T> {
            // 展示股票行业列表
            void showSharesTypeItems(List<SharesTypeBean> list);
        }

        /**
         * T is bound to MainBean subclasses, as in the other generic views here.
         */
        interface SharesTypeView<T extends MainBean> extends MvpView<T> {
            // 展示股票行业列表
            void showSharesTypes(List<SharesTypeBean> list);
        }

        /**
         * Identical in signature to SharesIndustryLoader. It returns nothing, so results must come
         * back through another interface.
         */
        interface SharesIndustryRequester {
            // 请求股票行业
            void requestSharesIndustry();
        }
    }

    /**
     * 类描述：分类及统计列表相关
     */
    interface CategoryContract {
        /**
         * Each AI list arrives paired with its code, so results for several codes can be told
         * apart.
         */
        interface CategoryDataView<T extends MainBean> extends MvpView<T> {
            // 展示表格列表
            void showCategoryTableItems(List<TableBean> list);

            // 展示指定编码对应的列表项
            void showCategoryAiItems(String code, List<AIListItemBean> list);
        }

        /**
         * Mirrors CategoryDataView with renamed methods. CategoryViewUtil holds no-op static
         * versions only for the DataView variant.
         */
        interface CategoryView<T extends MainBean> extends MvpView<T> {
            // 展示表格列表
            void showCategoryTables(List<TableBean> list);

            // 展示指定编码对应的列表项
            void showCategoryAiList(String code, List<AIListItemBean> list);
        }

        /**
         * The page number is a plain int, and this contract enforces no range on it.
         */
        interface CategoryListener {
            // 请求分类列表
            void requestCategoryList();

            // 请求市场异动列表
            void requestMarketFluctuationList(int pageNo);

            // 请求统计列表
            void requestStatisticsList(String type);
        }

        /**
         * Request parameters travel as String-to-String ArrayMap entries, so numeric values must
         * be passed as text.
         */
        interface CategoryRequester {
            // 请求分类列表
            void requestCategoryList();

            // 请求统计列表
            void requestStatisticsList(ArrayMap<String, String> input);

            // 请求涨跌列表
            void requestMarketFluctuationList(ArrayMap<String, String> input);
        }
    }

    /**
     * 类描述：行情预警相关
     */
    interface QuotesWarnContract {
        /**
         * The type argument tells the receiver what to do with the detail.
         */
        interface QuotesWarnDataView<T extends MainBean> extends MvpView<T> {
            // 展示预警行情详细信息
            void showWarnQuotesDetail(String type, QuotesAllBean bean);

            // 展示预警项
            void showWarnItem(QuotesWarnBean bean);
        }

        /**
         * Same parameter types as QuotesWarnDataView, under different method names.
         */
        interface QuotesWarnView<T extends MainBean> extends MvpView<T> {
            // 展示预警行情详细信息
            void showQuotesWarnDetail(String type, QuotesAllBean bean);

            // 展示预警项
            void showQuotesWarn(QuotesWarnBean bean);
        }

        /**
         * Most calls are keyed by an alert id or a quote code. addWarn and modifyWarn take a bean,
         * and requestWarnAllList takes a category code.
         */
        interface QuotesWarnRequester {
            // 删除预警
            void requestDeleteWarning(String ids, String type);

            // 请求预警详情
            void requestWarnInfo(String id);

            // 查询预警行情详细信息
            void requestQuotesAllData(String type, String symbolCode);

            // 请求全部预警列表
            void requestWarnAllList(String categoryCode);

            // 增加预警
            void addWarn(QuotesWarnBean warnBean);

            // 修改预警
            void modifyWarn(QuotesWarnBean warnBean);

            // 设置预警状态
            void setWarnStatus(String id, String switchFlag);

            // 请求品种的预警列表
            void requestWarnInfoList(String symbolCode);
        }

        /**
         * The two type-taking requests differ in argument order: type comes last in
         * requestDeleteWarning and first in requestQuotesAll.
         */
        interface QuotesFilterRequester {
            // 删除预警
            void requestDeleteWarning(ArrayMap<String, String> input, String type);

            // 设置预警开关
            void requestItemWarnSwitch(ArrayMap<String, String> input);

            // 请求预警详情
            void requestWarnInfo(ArrayMap<String, String> input);

            // 增加预警
            void requestAddWarning(ArrayMap<String, String> input);

            // 修改预警
            void requestUpdateWarning(ArrayMap<String, String> input);

            // 请求品种的预警列表
            void requestWarnInfoList(ArrayMap<String, String> input);

            // 请求全部预警列表
            void requestWarnAllList(ArrayMap<String, String> input);

            // 查询预警行情详细信息
            void requestQuotesAll(String type, ArrayMap<String, String> input);
        }
    }

    /**
     * 类描述：K线数据相关
     */
    interface InfoTimeContract {
        /**
         * Fixed to InfoTimeBean through MvpFragmentView, with no MainBean type parameter.
         */
        interface InfoTimeDataView extends MvpFragmentView<InfoTimeBean> {
            // 展示加载更多的K线数据
            void showInfoTimeItems(List<InfoTimeBean> list);

            // 展示K线统计结果
            void showInfoTimeStat(InfoTimeCountBean bean);
        }

        /**
         * Same bean type and parameters as InfoTimeDataView, under different method names.
         */
        interface InfoTimeView extends MvpFragmentView<InfoTimeBean> {
            // 展示加载更多的K线数据
            void showInfoTimeList(List<InfoTimeBean> list);

            // 展示K线统计结果
            void showInfoTimeCount(InfoTimeCountBean bean);
        }

        /**
         * The time stamp is passed as a long value. This contract does not fix its unit.
         */
        interface InfoTimeRequester {
            // 请求当前交易日的K线数据
            void requestKLineByCurrentTradingDay(String symbol, String type, long timeStamp);

            // 请求当前交易日的K线数据（带统计）
            void requestKLineByCurrentTradingDayWithCount(String symbol, String type, long timeStamp);

            // 请求K线数据
            void requestKLineData(String symbol, String type, long timeStamp);
        }

        /**
         * All three K-line requests share the same argument shape: an ArrayMap and then one
         * boolean.
         */
        interface InfoTimeFilterRequester {
            // 请求当前交易日的K线数据
            void requestKLineByCurrentTradingDay(ArrayMap<String, String> input, boolean isLoadMore);

            // 请求K线数据
            void requestKLineData(ArrayMap<String, String> input, boolean isLoadMore);

            // 请求当前交易日的K线数据（带统计）
            void requestKLineByCurrentTradingDayWithCount(ArrayMap<String, String> input, boolean isLoadMore);
        }
    }

    /**
     * 类描述：行情列表相关
     */
    interface QuotesListContract {
        /**
         * In showQuotesTradeGenList the hasMore flag comes before the list.
         */
        interface QuotesListDataView<T extends MainBean> extends MvpView<T> {
            // 展示行情列表项
            void showQuotesListItems(List<QuotesListBean> list);

            // 展示行情列表分组
            void showQuotesListGroups(List<QuotesListBean> list);

            // 展示交易品种列表
            void showQuotesTradeGenList(boolean hasMore, List<QuotesTradeGenListBean> list);
        }

        /**
         * Both methods take the same list type. The quote list and the detail-info list are
         * separated only by the method called.
         */
        interface QuotesListView<T extends MainBean> extends MvpView<T> {
            // 展示行情列表
            void showQuotesList(List<QuotesListBean> list);

            // 展示行情详细信息列表
            void showQuoteDetailInfoList(List<QuotesListBean> list);
        }

        /**
         * Requests are keyed by code strings, not by list position: joined symbol codes for the
         * detail info, a category code for the list.
         */
        interface QuotesListController {
            // 请求行情详细信息列表
            void requestQuotesDetailInfoList(String symbolCodes, boolean isShowLoading);

            // 请求分类的行情列表
            void requestQuotesList(String categoryCode);
        }

        /**
         * The detail-info and self-list requests add a boolean that the by-page and plain list
         * requests do not take.
         */
        interface QuotesListRequester {
            // 分页请求行情列表
            void requestQuotesListByPage(ArrayMap<String, String> input);

            // 请求行情详细信息列表
            void requestQuotesDetailInfoList(ArrayMap<String, String> input, boolean isShowLoading);

            // 请求行情列表
            void requestQuotesList(ArrayMap<String, String> input);

            // 请求自选行情列表
            void requestQuotesSelfList(ArrayMap<String, String> input, boolean isNeedTime);
        }
    }

    /**
     * 类描述：行情页签相关
     */
    interface QuotesTabContract {
        /**
         * Like QuotesTabView, this view is told when the watch list has been updated, under a
         * different method name.
         */
        interface QuotesTabDataView<T extends MainBean> extends MvpView<T> {
            // 显示页签列表
            void showQuotesTabItems(List<QuotesTabBean> list);

            // 显示行情列表
            void showQuotesTabListItems(List<QuotesListBean> list);

            // 自选品种已更新
            void onSelfDataUpdated();
        }

        /**
         * showSelfDataUpdated takes no arguments: it only reports that the watch list was updated.
         */
        interface QuotesTabView<T extends MainBean> extends MvpView<T> {
            // 显示页签列表
            void showQuotesTabs(List<QuotesTabBean> list);

            // 显示行情列表
            void showQuotesTabList(List<QuotesListBean> list);

            // 自选品种已更新
            void showSelfDataUpdated();
        }

        /**
         * isWaiting lets a caller show the waiting dialog while the watch list is being
         * updated.
         */
        interface QuotesTabController {
            // 更新自选品种
            void requestChangeSelfData(String symbolCodes, boolean isWaiting);

            // 请求全部行情页签
            void requestQuotesTabAllList();

            // 请求代金券交易可用产品
            void requestVoucherUseList();
        }

        /**
         * buildTLineList is the only method in this contract that returns a value. It turns
         * InfoTimeBean items into TLineBean chart entries.
         */
        interface QuotesTabChartPresenter {
            // 更新自选品种
            void requestChangeSelfData(String symbolCodes, boolean isWaiting);

            // 请求代金券交易可用产品
            void requestVoucherUseList();

            // 请求全部行情页签
            void requestQuotesTabAllList(boolean isShowLoading);

            // 组装分时线数据
            List<TLineBean> buildTLineList(List<InfoTimeBean> dates);
        }
    }

    /**
     * 类描述：行情详情相关
     */
    interface QuotesDetailContract {
        /**
         * Typed to QuotesDetailBean. QuotesDetailViewHelper provides no-op static versions of
         * seven of these methods.
         */
        interface QuotesDetailDataView extends MvpView<QuotesDetailBean> {
            // 展示价格涨跌列表
            void showPriceRiseFallList(List<PriceRiseFallBean> list);

            // 展示行情列表项
            void showQuotesListDetail(QuotesListBean bean);

            // 展示优惠券列表
            void showCouponItems(List<CouponDiscountInfo> list);

            // 展示行情数据
            void showQuotesAllItem(QuotesAllBean bean);

            // 展示行情数据（带标记）
            void showQuotesAllWithFlag(QuotesAllBean bean, boolean isWarn);

            // 提示信息
            void showQuotesMessage(String message);

            // 展示代金券交易预下单信息
            void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean bean);

            // 展示行情详情
            void showQuotesDetailItem(QuotesDetailBean bean);

            // 展示品种详情
            void showSymbolDetailItem(SymbolDetailBean bean);
        }

        /**
         * TradeDetailViewHelper provides no-op static versions of four of these methods.
         */
        interface QuotesDetailView extends MvpView<QuotesDetailBean> {
            // 展示价格涨跌列表
            void showPriceRiseFall(List<PriceRiseFallBean> list);

            // 展示优惠券列表
            void showCouponList(List<CouponDiscountInfo> list);

            // 展示代金券交易预下单信息
            void showVoucherPreOrder(VoucherTradeOrderPreInfoBean bean);

            // 展示行情列表项
            void showQuotesListItem(QuotesListBean bean);

            // 展示行情数据（带标记）
            void showQuotesAll(QuotesAllBean bean, boolean isWarn);

            // 展示行情数据
            void showQuotesAllDetail(QuotesAllBean bean);

            // 展示行情详情
            void showQuotesDetail(QuotesDetailBean bean);

            // 提示信息
            void showQuotesError(String message);

            // 展示品种详情
            void showSymbolDetail(SymbolDetailBean bean);
        }

        /**
         * Methods are keyed by a symbol code. requestQuotesDetail also takes an int type that picks
         * the hold, pending, close or symbol detail.
         */
        interface QuotesDetailController {
            // 请求行情信息列表
            void requestQuotesInfoList(String symbolCode, String jumpType);

            // 请求持仓、挂单、平仓或品种详情
            void requestQuotesDetail(int type, String symbolCode);

            // 请求品种详情
            void requestSymbolDetail(String symbolCode);

            // 请求可用优惠券列表
            void requestOpenCouponList();

            // 代金券交易预下单
            void requestVoucherTradeOrderPre(String symbolCode);

            // 请求行情详细信息
            void requestQuotesDetailInfo(String symbolCode, boolean isShowLoading);

            // 请求完整行情数据
            void requestQuotesAll(String symbolCode, boolean isWarn);

            // 请求价格涨跌列表
            void requestRiseFallList(String symbolCode);
        }

        /**
         * Most requests take an ArrayMap. requestSymbolDetail, requestQuotesBySymbol and
         * requestOpenCouponList do not.
         */
        interface QuotesDetailDataRequester {
            // 请求行情详情
            void requestQuotesDetail(ArrayMap<String, String> input);

            // 请求完整行情数据
            void requestQuotesAll(ArrayMap<String, String> input, boolean isWarn, boolean isDialog);

            // 请求价格涨跌列表
            void requestRiseFallList(ArrayMap<String, String> input);

            // 请求品种详情
            void requestSymbolDetail(String symbolCode, boolean isShowLoading);

            // 代金券交易预下单
            void requestVoucherTradeOrderPre(ArrayMap<String, String> input);

            // 请求平仓详情
            void requestQuotesCloseDetail(ArrayMap<String, String> input);

            // 请求完整行情数据（显示加载）
            void requestQuotesAll(ArrayMap<String, String> input, boolean isWarn);

            // 请求持仓详情
            void requestQuotesHoldDetail(ArrayMap<String, String> input);

            // 请求代金券交易持仓详情
            void requestVoucherOrderHoldPositionDetail(ArrayMap<String, String> input);

            // 请求行情信息列表
            void requestQuotesInfoList(ArrayMap<String, String> input);

            // 请求行情详细信息
            void requestQuotesDetailInfo(ArrayMap<String, String> input, boolean isShowLoading);

            // 请求代金券交易平仓详情
            void requestVoucherOrderClosePositionDetail(ArrayMap<String, String> input);

            // 刷新完整行情数据
            void requestQuotesAllByRefreshFragment(ArrayMap<String, String> input);

            // 按品种代码请求行情
            void requestQuotesBySymbol(String symbol);

            // 请求挂单详情
            void requestQuotesPendingDetail(ArrayMap<String, String> input);

            // 请求可用优惠券列表
            void requestOpenCouponList();
        }

        /**
         * Four methods match QuotesDetailController requests in name and parameter types. The
         * three-argument requestQuotesAll has no controller counterpart.
         */
        interface QuotesDetailCallback {
            // 请求行情信息列表
            void requestQuotesInfoList(String symbolCode, String jumpType);

            // 请求持仓、挂单、平仓或品种详情
            void requestQuotesDetail(int type, String symbolCode);

            // 打开品种
            void onQuotesSymbolOpened(String symbol);

            // 请求完整行情数据
            void requestQuotesAll(String symbolCode, boolean isWarn, boolean isDialog);

            // 请求行情详细信息
            void requestQuotesDetailInfo(String symbolCode, boolean isShowLoading);

            // 请求完整行情数据（显示加载）
            void requestQuotesAll(String symbolCode, boolean isWarn);
        }
    }

}
