/*
 * Fills item_open_account_info_layout rows from SettingBean items, writing each item's title
 * string into tv_set_name and its content string into tv_set_content; no click handling is set
 * here.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;

import java.util.List;

public class CurrentListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SettingBean setBean) {
        helper.setText(R.id.tv_set_name, setBean.getStrTitle());
        helper.setText(R.id.tv_set_content, setBean.getStrContent());
    }

    public CurrentListAdapter(List<SettingBean> list) {
        super(R.layout.item_open_account_info_layout, list);

    }
}
