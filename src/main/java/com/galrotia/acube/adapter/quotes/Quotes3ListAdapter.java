/*
 * Binds QuotesListBean items to item_quotest_3 rows drawn by an ItemBarProductView3 under
 * item_price. The optional constructor flag defaults to false and reaches the view just before
 * each new bean.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.quotes.ItemBarProductView3;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

public class Quotes3ListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {
    private List<QuotesListBean> list;
    private boolean holderListEnabled;

    public Quotes3ListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest_3, data);
        this.list = data;
    }

    public Quotes3ListAdapter(List<QuotesListBean> data, boolean holderListEnabled) {
        super(R.layout.item_quotest_3, data);
        this.list = data;
        this.holderListEnabled = holderListEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean bean) {
        ItemBarProductView3 view = helper.getView(R.id.item_price);
        Object itemBean = view.data;
        // The flag and bean are applied only when the view holds a different instance. setHoldList
        // receives the full data list on every bind, even when the bean is unchanged.
        if (itemBean == null || itemBean != bean) {
            view.setHolderListEnable(holderListEnabled);
            view.setBean(bean);
        }
        view.setHoldList(list);
    }
}
