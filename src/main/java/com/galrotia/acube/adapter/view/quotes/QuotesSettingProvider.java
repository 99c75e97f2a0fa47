/*
 * Row provider for view type 11 that writes a setting's name and string content into the two
 * TextViews of item_set_info.
 */
package com.galrotia.acube.adapter.view.quotes;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;

import org.jetbrains.annotations.NotNull;

public class QuotesSettingProvider extends BaseItemProvider<QuotesSettingListBean> {
    @Override
    public void convert(@NotNull BaseViewHolder helper, QuotesSettingListBean data) {
        // setText returns the holder, so both texts are set in one chain.
        helper.setText(R.id.tv_set_name, data.getName())
                .setText(R.id.tv_set_content, data.getStrContent());
    }

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_info;
    }


}
