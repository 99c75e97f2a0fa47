/*
 * Static render methods for QuotesDetailView that cover rise-fall prices, coupons, symbol detail
 * and voucher pre-order info. Every body is empty, so each call returns at once without reading
 * its arguments or updating the view.
 */
package contract;

import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;

import java.util.List;

/**
 * 类描述：{@link QuotesContract.QuotesDetailContract.QuotesDetailView} 的空实现方法
 */

public final class TradeDetailViewHelper {

    public static void renderPriceRiseFallList(QuotesContract.QuotesDetailContract.QuotesDetailView view, List list) {
    }

    public static void renderCouponList(QuotesContract.QuotesDetailContract.QuotesDetailView view, List list) {
    }

    public static void renderSymbolDetail(QuotesContract.QuotesDetailContract.QuotesDetailView view, SymbolDetailBean bean) {
    }

    public static void renderVoucherOrder(QuotesContract.QuotesDetailContract.QuotesDetailView view, VoucherTradeOrderPreInfoBean bean) {
    }
}
