/*
 * Provides three static render methods that take a QuotesListDataView, despite their tab-related
 * names. All three bodies are empty, so a call does nothing.
 */
package contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

/**
 * 类描述：{@link QuotesContract.QuotesListContract.QuotesListDataView} 的空实现方法
 */

public final class QuotesTabViewHelper<T extends MainBean> {

    /**
     * The flag comes before the list, in the same order as showQuotesTradeGenList(hasMore, list).
     */
    public static void renderQuotesTradeGenList(QuotesContract.QuotesListContract.QuotesListDataView view, boolean refresh, List list) {
    }

    public static void renderQuotesTabItems(QuotesContract.QuotesListContract.QuotesListDataView view, List list) {
    }

    public static void renderQuotesTabListItems(QuotesContract.QuotesListContract.QuotesListDataView view, List list) {
    }
}
