/*
 * Binds QuotesListBean items to item_quotest_2 rows drawn by an ItemBarProductView2 and passes the
 * adapter's whole data list to each view.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.quotes.ItemBarProductView2;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

public class Quotes2ListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {
    private List<QuotesListBean> list;

    public Quotes2ListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest_2, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean bean) {
        ItemBarProductView2 view = helper.getView(R.id.item_price);
        Object itemBean = view.data;
        // setBean is skipped when the view already holds this same instance, but setQuotesList
        // still runs on every bind.
        if (itemBean == null || itemBean != bean) {
            view.setBean(bean);
        }
        view.setQuotesList(list);
    }
}
