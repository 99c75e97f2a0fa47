/*
 * Offers two static render methods for QuotesListView, both with empty bodies; being static, they
 * cannot refer to the class type parameter.
 */
package contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

/**
 * 类描述：{@link QuotesContract.QuotesListContract.QuotesListView} 的空实现方法
 */

public final class QuotesListViewHelper<T extends MainBean> {

    public static void renderQuotesListItems(QuotesContract.QuotesListContract.QuotesListView view, List list) {
    }

    public static void renderQuotesListPage(QuotesContract.QuotesListContract.QuotesListView view, List list) {
    }
}
