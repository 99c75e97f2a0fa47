/*
 * Feeds a list of QuotesListBean into RecyclerView rows inflated from item_change_quotes_info.
 * Each bean is handed to the row's data-binding layout, which decides what is shown.
 */
package com.galrotia.acube.adapter.quotes.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.ItemChangeQuotesInfoBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuotesChangeListAdapter extends BaseQuickAdapter<QuotesListBean, BaseDataBindingHolder<ItemChangeQuotesInfoBinding>> {

    public QuotesChangeListAdapter(@Nullable List<QuotesListBean> data) {
        super(R.layout.item_change_quotes_info, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemChangeQuotesInfoBinding> holder, QuotesListBean item) {
        // A holder without a binding leaves the row as inflated. executePendingBindings applies
        // the new bean at once, so a recycled row does not keep showing the previous item until
        // the next frame.
        ItemChangeQuotesInfoBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setQuotesInfo(item);
            binding.executePendingBindings();
        }
    }
}
