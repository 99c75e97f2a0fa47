/*
 * Shows each string of a list as the text of one item_quotest_info_des row. QuotesInfoListAdapter
 * uses it for the nested value list under each detail entry.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;

import java.util.List;

public class QuotesInfoDesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuotesInfoDesListAdapter(List<String> list) {
        super(R.layout.item_quotest_info_des, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_content, s);

    }
}
