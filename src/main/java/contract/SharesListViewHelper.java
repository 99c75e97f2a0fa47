/*
 * A single static render method for SharesTypeDisplayView whose empty body does nothing with the
 * view or the list.
 */
package contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

/**
 * 类描述：{@link QuotesContract.SharesTypeContract.SharesTypeDisplayView} 的空实现方法
 */

public final class SharesListViewHelper<T extends MainBean> {

    public static void renderSharesTypeItems(QuotesContract.SharesTypeContract.SharesTypeDisplayView view, List list) {
    }
}
