/*
 * Renders QuotesDetailBean entries as a key line, an optional footer line and a nested list of
 * value strings. The nested list is shown through QuotesInfoDesListAdapter in rv_des, and its
 * layout is set up through UIUtils.
 */
package com.galrotia.acube.adapter.quotes;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;

import java.util.List;

public class QuotesInfoListAdapter extends BaseQuickAdapter<QuotesDetailBean, BaseViewHolder> {
    public QuotesInfoListAdapter(List<QuotesDetailBean> list) {
        super(R.layout.item_quotest_info, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuotesDetailBean quotesDetailBean) {
        baseViewHolder.setText(R.id.tv_name, quotesDetailBean.getKey());
        // Footer text is written only when the footer is non-empty, and the next line hides tv_des
        // when the footer is null or empty. Together these keep a recycled row from showing the
        // previous entry's footer, e.g. an entry with no footer after one with a footer gets a
        // gone tv_des.
        if (!StringUtils.isEmpty(quotesDetailBean.getFooter())) {
            baseViewHolder.setText(R.id.tv_des, quotesDetailBean.getFooter());
        }
        baseViewHolder.setGone(R.id.tv_des, StringUtils.isEmpty(quotesDetailBean.getFooter()));
        // A fresh nested adapter is built on each bind. A null or empty value list leaves rv_des
        // with no adapter.
        if (quotesDetailBean.getValue() != null && quotesDetailBean.getValue().size() > 0) {
            QuotesInfoDesListAdapter questionDetailListAdapter = new QuotesInfoDesListAdapter(quotesDetailBean.getValue());
            ((RecyclerView) baseViewHolder.getView(R.id.rv_des)).setAdapter(questionDetailListAdapter);
            // The nested RecyclerView's layout is set up through UIUtils on each bind, alongside
            // the new adapter.
            UIUtils.setRecyclerDes(baseViewHolder.getView(R.id.rv_des).getContext(), (RecyclerView) baseViewHolder.getView(R.id.rv_des), false);
        } else {
            ((RecyclerView) baseViewHolder.getView(R.id.rv_des)).setAdapter(null);
        }
    }
}
