/*
 * Shows each ListCheckBoxBean as an item_quotes_warn_state row through the row's data binding.
 * convert sets the bean as the list item and applies it right away with executePendingBindings, so
 * a recycled row never shows its old bean until the next frame.
 */
package com.galrotia.acube.adapter.quotes.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.ListCheckBoxBean;
import com.galrotia.acube.databinding.ItemQuotesWarnStateBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemQuotesWarnStateAdapter extends BaseQuickAdapter<ListCheckBoxBean, BaseDataBindingHolder<ItemQuotesWarnStateBinding>> {
    public ItemQuotesWarnStateAdapter(@Nullable List<ListCheckBoxBean> data) {
        super(R.layout.item_quotes_warn_state, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemQuotesWarnStateBinding> holder, ListCheckBoxBean item) {
        ItemQuotesWarnStateBinding binding = holder.getDataBinding();
        // Rows whose layout has no data binding are skipped.
        if (binding != null) {
            binding.setListItem(item);
            binding.executePendingBindings();
        }
    }
}
