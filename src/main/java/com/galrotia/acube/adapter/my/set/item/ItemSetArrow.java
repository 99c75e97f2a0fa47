/*
 * Binds a settings row of view type 3 in a multi-type list: title, content text and an optional
 * type heading.
 */
package com.galrotia.acube.adapter.my.set.item;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;

/**
 * 设置 有箭头
 */
public class ItemSetArrow extends BaseItemProvider<SettingBean> {

    @Override
    public int getItemViewType() {
        // Must match the type the owning adapter gives items meant for this row and differ from
        // the other providers' types.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_arrow;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setText(R.id.tv_set_content, item.getStrContent());
        // StringUtils.isEmpty treats null and "" alike, so the heading is GONE for both; its text
        // is still set.
        helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
        helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
    }
}
