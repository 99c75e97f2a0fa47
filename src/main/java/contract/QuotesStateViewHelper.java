package contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

/**
 * 类描述：{@link QuotesContract.QuotesTabContract.QuotesTabDataView} 的空实现方法
 */

public final class QuotesStateViewHelper<T extends MainBean> {

    /**
     * All three bodies are empty, so no tabs, watch-list update or rows reach the view.
     */
    public static void renderQuotesTabs(QuotesContract.QuotesTabContract.QuotesTabDataView view, List list) {
    }

    public static void renderSelfDataUpdated(QuotesContract.QuotesTabContract.QuotesTabDataView view) {
    }

    public static void renderQuotesTabRows(QuotesContract.QuotesTabContract.QuotesTabDataView view, List list) {
    }

}
