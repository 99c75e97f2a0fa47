/*
 * Shows each string in an item_quotes_spinner_down row, writing the same string into both the
 * title view and the description view.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;

import java.util.List;

public class QuotesSpinnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QuotesSpinnerAdapter(List<String> list) {
        super(R.layout.item_quotes_spinner_down, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_title, s);
        baseViewHolder.setText(R.id.tv_des, s);
    }
}
