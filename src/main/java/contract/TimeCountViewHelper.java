/*
 * One static render method for InfoTimeDataView statistics; its empty body leaves both the view
 * and the bean untouched.
 */
package contract;

import com.galrotia.acube.bean.quotes.InfoTimeCountBean;

/**
 * 类描述：{@link QuotesContract.InfoTimeContract.InfoTimeDataView} 的空实现方法
 */

public final class TimeCountViewHelper {

    public static void renderInfoTimeCount(QuotesContract.InfoTimeContract.InfoTimeDataView view, InfoTimeCountBean bean) {
    }
}
