/*
 * Binds QuotesListBean items to item_quotest_1 rows, each drawn by an ItemBarProductView1 under
 * item_price. The two-argument constructor sets a holder-list flag that is pushed into the view
 * before its bean; the one-argument constructor leaves the flag false.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.quotes.ItemBarProductView1;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

public class Quotes1ListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {
    private List<QuotesListBean> list;
    private boolean holderListEnabled;

    public Quotes1ListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest_1, data);
        this.list = data;
    }

    public Quotes1ListAdapter(List<QuotesListBean> data, boolean holderListEnabled) {
        super(R.layout.item_quotest_1, data);
        this.list = data;
        this.holderListEnabled = holderListEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean bean) {
        ItemBarProductView1 view = helper.getView(R.id.item_price);
        Object itemBean = view.data;
        // The flag and bean are set only when the view holds a different bean instance. The shared
        // list is passed on every bind, including rows whose bean is unchanged.
        if (itemBean == null || itemBean != bean) {
            view.setHolderListEnable(holderListEnabled);
            view.setBean(bean);
        }
        view.setQuotesList(list);
    }
}
