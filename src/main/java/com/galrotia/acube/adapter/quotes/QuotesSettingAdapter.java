/*
 * Shows settings entries through two item providers registered in the constructor, choosing the
 * provider for each row from the sign of the entry's code. Only the interface provider receives
 * the ResultCallback.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.galrotia.acube.adapter.view.quotes.QuotesSettingInterfaceProvider;
import com.galrotia.acube.adapter.view.quotes.QuotesSettingProvider;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;
import com.galrotia.acube.event.ResultCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuotesSettingAdapter extends BaseProviderMultiAdapter<QuotesSettingListBean> {

    public QuotesSettingAdapter(List<QuotesSettingListBean> data, ResultCallback resultCallback) {
        super(data);

        addItemProvider(new QuotesSettingProvider());

        addItemProvider(new QuotesSettingInterfaceProvider(resultCallback));
    }

    @Override
    protected int getItemType(@NotNull List<? extends QuotesSettingListBean> list, int i) {

        QuotesSettingListBean dataBean = list.get(i);
        // A negative code gives type 11, and zero or above gives 12, e.g. -1 maps to 11 and 0 maps
        // to 12. Each value must match the item type declared by one of the two registered
        // providers.
        if (dataBean.getCode() < 0) {
            return 11;
        } else {
            return 12;
        }
    }

}
