/*
 * Shows each DateInfoBean as a single text row holding the value from getTime.
 */
package com.galrotia.acube.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.DateInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleTextAdapter extends BaseQuickAdapter<DateInfoBean, BaseViewHolder> {


    public SimpleTextAdapter(@Nullable List<DateInfoBean> data) {
        super(R.layout.item_text_view, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DateInfoBean item) {
        // The value goes to setText unchanged, so any formatting must already be in the bean.
        helper.setText(R.id.tv_text, item.getTime());
    }
}
