/*
 * Two static render methods for QuotesWarnDataView, one for a warning's quote detail and one for a
 * warning item. Both have empty bodies that leave the view untouched.
 */
package contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;

/**
 * 类描述：{@link QuotesContract.QuotesWarnContract.QuotesWarnDataView} 的空实现方法
 */

public final class QuotesWarnViewHelper<T extends MainBean> {

    public static void renderWarnQuotesDetail(QuotesContract.QuotesWarnContract.QuotesWarnDataView view, String code, QuotesAllBean bean) {
    }

    public static void renderWarnItem(QuotesContract.QuotesWarnContract.QuotesWarnDataView view, QuotesWarnBean bean) {
    }
}
