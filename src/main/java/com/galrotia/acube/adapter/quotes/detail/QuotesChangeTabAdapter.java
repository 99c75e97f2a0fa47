/*
 * Feeds a list of QuotesChangeTabBean into RecyclerView rows inflated from item_change_quotes_tab.
 * Each bean goes to the row's data-binding layout, which decides what is shown.
 */
package com.galrotia.acube.adapter.quotes.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesChangeTabBean;
import com.galrotia.acube.databinding.ItemChangeQuotesTabBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuotesChangeTabAdapter extends BaseQuickAdapter<QuotesChangeTabBean, BaseDataBindingHolder<ItemChangeQuotesTabBinding>> {

    public QuotesChangeTabAdapter(@Nullable List<QuotesChangeTabBean> data) {
        super(R.layout.item_change_quotes_tab, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemChangeQuotesTabBinding> holder, QuotesChangeTabBean item) {
        // A holder without a binding leaves the row untouched. executePendingBindings applies the
        // bean immediately, so a recycled tab does not briefly show the item it held before.
        ItemChangeQuotesTabBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setQuotesChangeTab(item);
            binding.executePendingBindings();
        }
    }
}
