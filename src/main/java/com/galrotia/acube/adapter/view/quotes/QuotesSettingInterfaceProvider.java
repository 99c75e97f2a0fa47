/*
 * Row provider for the quote settings list that handles view type 12 with layout
 * item_quotest_setting_info. Each convert call binds the QuotesSettingListBean into the row's
 * ItemQuotesSettingView and hands it the same callback that was given to the constructor.
 */
package com.galrotia.acube.adapter.view.quotes;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;
import com.galrotia.acube.event.ResultCallback;

import org.jetbrains.annotations.NotNull;

public class QuotesSettingInterfaceProvider extends BaseItemProvider<QuotesSettingListBean> {
    /**
     * One shared callback that every row built by this provider receives.
     */
    private ResultCallback listener;

    public QuotesSettingInterfaceProvider(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, QuotesSettingListBean data) {
        ItemQuotesSettingView tv = helper.getView(R.id.item_view);
        tv.bind(data);
        tv.setInterface(listener);
    }

    @Override
    public int getItemViewType() {
        // Type 12 separates these rows from QuotesSettingProvider's type 11, which renders the
        // same bean type.
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_quotest_setting_info;
    }


}
