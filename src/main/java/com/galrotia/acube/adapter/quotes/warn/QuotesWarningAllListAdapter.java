/*
 * Shows each QuotesWarnAllBean in an item_quotes_warn_all_info_view row by passing the bean to the
 * row's infoView. The one QuotesViewModel given to the constructor is handed to every row's
 * infoView. No data-binding variables are set here, so the row's content comes from the infoView's
 * own bind.
 */
package com.galrotia.acube.adapter.quotes.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.databinding.ItemQuotesWarnAllInfoViewBinding;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuotesWarningAllListAdapter extends BaseQuickAdapter<QuotesWarnAllBean, BaseDataBindingHolder<ItemQuotesWarnAllInfoViewBinding>> {
    /**
     * Shared by all rows; set once in the constructor and never replaced.
     */
    private QuotesViewModel viewModel;

    public QuotesWarningAllListAdapter(@Nullable List<QuotesWarnAllBean> data, QuotesViewModel viewModel) {
        super(R.layout.item_quotes_warn_all_info_view, data);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemQuotesWarnAllInfoViewBinding> holder, QuotesWarnAllBean item) {
        ItemQuotesWarnAllInfoViewBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The bean is bound before the view model is attached.
            binding.infoView.bind(item);
            binding.infoView.setViewModel(viewModel);
        }
    }
}
