/*
 * Shows each QuotesWarnBean as an item_quotes_warn row by passing the bean to the row's data
 * binding. convert runs for each row shown. executePendingBindings applies the bean at once
 * instead of on the next frame, so a recycled row does not briefly show its previous bean.
 */
package com.galrotia.acube.adapter.quotes.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.databinding.ItemQuotesWarnBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemQuotesWarnInfoAdapter extends BaseQuickAdapter<QuotesWarnBean, BaseDataBindingHolder<ItemQuotesWarnBinding>> {
    public ItemQuotesWarnInfoAdapter(@Nullable List<QuotesWarnBean> data) {
        super(R.layout.item_quotes_warn, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemQuotesWarnBinding> holder, QuotesWarnBean item) {
        ItemQuotesWarnBinding binding = holder.getDataBinding();
        // A row without a data binding is left as it was.
        if (binding != null) {
            binding.setWarnBean(item);
            binding.executePendingBindings();
        }
    }
}
