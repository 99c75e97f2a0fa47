/*
 * Binds a read-only row of view type 11 in the quotes settings list, filling the shared
 * item_set_info layout with only the bean's name and content text.
 */
package com.galrotia.acube.adapter.view.quotes;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;

/**
 * 设置 提示数据
 */
public class ItemQuoteSetInfo extends BaseItemProvider<QuotesSettingListBean> {


    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_info;
    }

    @Override
    public void convert(BaseViewHolder helper, QuotesSettingListBean item) {
        helper.setText(R.id.tv_set_name, item.getName());
        helper.setText(R.id.tv_set_content, item.getStrContent());
    }
}
