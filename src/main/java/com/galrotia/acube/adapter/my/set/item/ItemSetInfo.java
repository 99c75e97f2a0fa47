/*
 * Binds a read-only settings row of view type 1: title, content text tinted by the bean's color,
 * and an unread dot.
 */
package com.galrotia.acube.adapter.my.set.item;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;

/**
 * 设置 提示数据
 */
public class ItemSetInfo extends BaseItemProvider<SettingBean> {


    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_info;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setText(R.id.tv_set_content, item.getStrContent());
        // getContentColorInt must be a color resource id, since it is resolved through
        // ContextCompat.getColor.
        helper.setTextColor(R.id.tv_set_content,ContextCompat.getColor(
            getContext(),item.getContentColorInt()));
        // setVisible switches between VISIBLE and INVISIBLE, so the hidden dot keeps its space.
        helper.setVisible(R.id.img_un_read, item.isShowRed());
    }
}
