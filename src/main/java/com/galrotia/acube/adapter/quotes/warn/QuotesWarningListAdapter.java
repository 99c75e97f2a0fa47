/*
 * Shows each QuotesWarnBean as a row with an on/off switch and sends switch changes to a
 * QuotesWarnPresenter. Each convert binds the bean. It then reads the global
 * App.marketAlarmEnabled flag to decide whether the switch can be used or is covered by a view
 * that shows a tip toast. The flag is read again at click time, so a change after binding still
 * decides whether the status call is made.
 */
package com.galrotia.acube.adapter.quotes.warn;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.databinding.ItemQuotesWarnInfoBinding;
import com.galrotia.acube.ui.quotes.presenter.QuotesWarnPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuotesWarningListAdapter extends BaseQuickAdapter<QuotesWarnBean, BaseDataBindingHolder<ItemQuotesWarnInfoBinding>> {
    /**
     * Receives warn status changes, keyed by the bean's id.
     */
    private QuotesWarnPresenter presenter;

    public QuotesWarningListAdapter(@Nullable List<QuotesWarnBean> data, QuotesWarnPresenter presenter) {
        super(R.layout.item_quotes_warn_info, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemQuotesWarnInfoBinding> holder, QuotesWarnBean item) {
        ItemQuotesWarnInfoBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setWarnBean(item);
            binding.executePendingBindings();

            // switchBackground is shown only while App.marketAlarmEnabled is false, and tapping it
            // shows a tip toast.
            binding.switchBackground.setVisibility(App.marketAlarmEnabled ? View.GONE : View.VISIBLE);

            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so a click acts on the bean bound last.
            binding.warnSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is sent only when App.marketAlarmEnabled is true. It is sent as the text
                    // "true" or "false" of the switch state after the click.
                    if (App.marketAlarmEnabled) {
                        presenter.setWarnStatus(item.getId(), "" + binding.warnSwitch.isChecked());
                    }
                }
            });
            binding.switchBackground.setOnClickListener(view -> showDealTip(view));
        }
    }

    /**
     * Uses no adapter state, so it is static; the tapped view is not read.
     */
    private static void showDealTip(View v) {
        ToastUtils.showShort(R.string.Deal_Warning_Notification_Tip);
    }
}
