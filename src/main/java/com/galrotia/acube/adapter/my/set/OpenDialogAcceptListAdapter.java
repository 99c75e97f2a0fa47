/*
 * Fills item_accept_info rows from SettingBean items, showing only each item's title string in
 * tv_accept_name; the bean's other fields are not shown.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;

import java.util.List;

public class OpenDialogAcceptListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SettingBean bean) {
        helper.setText(R.id.tv_accept_name, bean.getStrTitle());

    }

    public OpenDialogAcceptListAdapter(List<SettingBean> data) {
        super(R.layout.item_accept_info, data);

    }
}
