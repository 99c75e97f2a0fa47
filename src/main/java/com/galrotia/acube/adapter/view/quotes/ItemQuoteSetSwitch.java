/*
 * Binds a row of view type 12 in the quotes settings list by handing the whole bean to an
 * ItemQuotesSettingView and giving that view the switch callback passed to this provider.
 */
package com.galrotia.acube.adapter.view.quotes;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;
import com.galrotia.acube.event.QuotesSwitchInterface;

/**
 * switch
 */
public class ItemQuoteSetSwitch extends BaseItemProvider<QuotesSettingListBean> {

    private QuotesSwitchInterface anInterface;

    public ItemQuoteSetSwitch(QuotesSwitchInterface anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    public int getItemViewType() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_quotest_setting_info;
    }

    @Override
    public void convert(BaseViewHolder helper, QuotesSettingListBean item) {
        ItemQuotesSettingView settingView = helper.getView(R.id.item_view);
        settingView.bindData(item);
        // The same callback instance goes to every bound row, so all rows report through the one
        // handler supplied at construction.
        settingView.setInterface(anInterface);
    }
}
