/*
 * Gathers static helpers that take a TradeDetailDataView with the values for one of its show
 * methods. Every body is empty, so none of them calls the view and calling them has no effect.
 */
package app.trade.mvp;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;

/**
 * 交易详情视图的帮助类,方法为空实现
 */
public final class TradeDetailHelper<T extends MainBean> {

    /**
     * The view is a raw type, so the type parameter T of the class does not reach these static
     * methods.
     */
    public static void showDetailFinishPending(TradeContract.TradeDetailContract.TradeDetailDataView view) {
    }

    public static void showDetailPlaceOrder(TradeContract.TradeDetailContract.TradeDetailDataView view, String type, QuotesOpenBean data) {

    }

    public static void showDetailRefresh(TradeContract.TradeDetailContract.TradeDetailDataView view) {
    }

    public static void showDetailLoadMore(TradeContract.TradeDetailContract.TradeDetailDataView view) {
    }

    /**
     * The result stays an untyped Object, as in the view's showDetailResult.
     */
    public static void showDetailResult(TradeContract.TradeDetailContract.TradeDetailDataView view,
                                        String resultType, Object result) {
    }

    public static void showDetailPreOrder(TradeContract.TradeDetailContract.TradeDetailDataView view, VoucherTradeOrderPreInfoBean refershData) {
    }
}
