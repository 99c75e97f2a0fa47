/*
 * Shows the user's self-selected symbols as item_quotest rows drawn by ItemBarProductView, and
 * declares DraggableModule support. Holder-list mode is turned on whenever a new bean is bound.
 */
package com.galrotia.acube.adapter.quotes;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.quotes.ItemBarProductView;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

public class QuotesSelfListAdapter extends BaseQuickAdapter<QuotesListBean,
        BaseViewHolder> implements DraggableModule {
    private List<QuotesListBean> list;

    public QuotesSelfListAdapter(List<QuotesListBean> list) {
        super(R.layout.item_quotest, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean bean) {
        ItemBarProductView view = helper.getView(R.id.item_price);
        Object itemBean = view.data;
        // A view holding a different bean instance gets holder-list mode enabled and then the
        // bean. The full list is passed to the view on every bind.
        if (itemBean == null || itemBean != bean) {
            view.setHolderListEnable(true);
            view.setBean(bean);
        }
        view.setQuotesList(list);
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return null;
    }
}
