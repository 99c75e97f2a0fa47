/*
 * Gathers static render methods for QuotesDetailDataView, one for each kind of detail data: price
 * list, list detail, full quote, coupons, symbol detail and voucher pre-order. Every body is
 * empty, so calling any of them changes nothing in the view and reads nothing from its arguments.
 */
package contract;

import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;

import java.util.List;

/**
 * 类描述：{@link QuotesContract.QuotesDetailContract.QuotesDetailDataView} 的空实现方法
 */

public final class QuotesDetailViewHelper {

    /**
     * The list parameter is a raw List, so any element type is accepted without a compile-time
     * check.
     */
    public static void renderQuotesPriceList(QuotesContract.QuotesDetailContract.QuotesDetailDataView view, List list) {
    }

    public static void renderQuotesListDetail(QuotesContract.QuotesDetailContract.QuotesDetailDataView view, QuotesListBean bean) {
    }

    public static void renderQuotesAll(QuotesContract.QuotesDetailContract.QuotesDetailDataView view, QuotesAllBean bean) {
    }

    /**
     * The isWarn flag is accepted but has no effect.
     */
    public static void renderQuotesAllFlagged(QuotesContract.QuotesDetailContract.QuotesDetailDataView view, QuotesAllBean bean, boolean isWarn) {
    }

    public static void renderCouponItems(QuotesContract.QuotesDetailContract.QuotesDetailDataView view, List list) {
    }

    public static void renderSymbolItem(QuotesContract.QuotesDetailContract.QuotesDetailDataView view, SymbolDetailBean bean) {
    }

    public static void renderVoucherItem(QuotesContract.QuotesDetailContract.QuotesDetailDataView view, VoucherTradeOrderPreInfoBean bean) {
    }
}
