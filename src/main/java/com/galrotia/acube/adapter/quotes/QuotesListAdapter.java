/*
 * Binds QuotesListBean items to item_quotest rows drawn by an ItemBarProductView and hands each
 * view the shared data list on every bind.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.quotes.ItemBarProductView;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

public class QuotesListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {
    private List<QuotesListBean> list;

    public QuotesListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean bean) {
        ItemBarProductView view = helper.getView(R.id.item_price);
        Object itemBean = view.data;
        // The bind is skipped only for the very same instance; an equal but different object is
        // still rebound.
        if (itemBean == null || itemBean != bean) {
            view.setBean(bean);
        }
        view.setQuotesList(list);
    }


}
