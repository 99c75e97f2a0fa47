/*
 * Renders one group of price warnings for a symbol through data binding, with a nested list of its
 * warning entries. In check mode, clicks toggle the row's selection, and selected rows are kept in
 * the view model's warn map under their symbol. Outside check mode, clicks post a
 * GoUpdateWarnInfoEvent with the action "look" or "update". Live price events for the symbol
 * rebind the row with new prices and recolor the price views.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseVMItemView;
import com.galrotia.acube.adapter.quotes.warn.ItemQuotesWarnInfoAdapter;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.databinding.ItemQuotesWarnAllInfoBinding;
import com.galrotia.acube.event.GoUpdateWarnInfoEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemWarnInfoView extends BaseVMItemView<QuotesWarnAllBean, ItemQuotesWarnAllInfoBinding> {

    /**
     * Must be set through setViewModel before a toggle in check mode, because toggleSelect uses it
     * without a null check.
     */
    private QuotesViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_warn_all_info;
    }

    public void setViewModel(QuotesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ItemWarnInfoView(Context context) {
        this(context, null);
    }

    public ItemWarnInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWarnInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setView(QuotesWarnAllBean bean) {
        binding.setWarnAll(bean);
        // Applies the bound values right away rather than on the next frame, so the views below
        // read the new state.
        binding.executePendingBindings();
        // A new adapter is built on every bind from this bean's list of warnings.
        BaseQuickAdapter quotesWarnAdapter = new ItemQuotesWarnInfoAdapter(bean.getData());
        binding.recyclerView.setAdapter(quotesWarnAdapter);
        UIUtils.setRecyclerDes(getContext(), binding.recyclerView, false);
        binding.arrowView.setImageResource(data.getSelect() ? R.mipmap.ic_save_card_select : R.mipmap.ic_save_card_normal);
        binding.rootLayout.setOnClickListener(this::onCheckClick);
        binding.contentLayout.setOnClickListener(this::onLookClick);
        quotesWarnAdapter.setOnItemClickListener((adapter, view, p) -> onUpdateClick(adapter, view, p));
    }

    private void onCheckClick(View view) {
        toggleSelect();
    }

    public void toggleSelect() {
        // Outside check mode this does nothing, so a click on the root only selects rows while
        // check boxes are shown.
        if (data.getShowCheck()) {
            data.setIsSelect(!data.getSelect());
            binding.arrowView.setImageResource(data.getSelect() ? R.mipmap.ic_save_card_select : R.mipmap.ic_save_card_normal);
            if (data.getSelect()) {
                // The key is the symbol and the value is this row's whole warning list. Selecting
                // again overwrites that key, unselecting removes it, and either change is then
                // announced through notifyWarnMap.
                viewModel.getWarnMap().getValue().put(data.getSymbolCode(), data.getData());
            } else {
                viewModel.getWarnMap().getValue().remove(data.getSymbolCode());
            }
            viewModel.notifyWarnMap();
        }
    }

    private void onLookClick(View view) {
        // Every entry of this row is of the row's symbol, which is all "look" reads.
        onWarnAction("look", 0);
    }

    private void onUpdateClick(BaseQuickAdapter adapter, View view, int p) {
        // p is the position the nested adapter reports, and it indexes this row's warning list.
        onWarnAction("update", p);
    }

    public void onWarnAction(String action, int p) {
        // In check mode any click toggles selection. Otherwise the event is posted only when
        // NotificationUtils.areNotificationsEnabled() returns true.
        if (!data.getShowCheck()) {
            if (NotificationUtils.areNotificationsEnabled()) {
                // The entry is picked by its index p in this row's own list of warnings.
                EventBus.getDefault().post(new GoUpdateWarnInfoEvent(action, data.getData().get(p)));
            }
        } else {
            toggleSelect();
        }
    }

    /**
     * 合约实时价格
     *
     * @param event eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        // Events are ignored in the background, from any source whose id lacks QUOTATION_LIST, or
        // for another symbol.
        if (event.getData() == null || !event.getData().getS().equals(data.getSymbolCode())) {
            return;
        }
        // A new bean carries the event's prices along with the current warning list and the check
        // and select flags.
        setTextColor(new QuotesWarnAllBean(data.getData(), event.getData().getA(), event.getData().getB(), event.getData().getS(), data.getIsShowCheck(), data.getIsSelect()));
    }

    public void setTextColor(QuotesWarnAllBean bean) {
        // Each view is colored by comparing the new price with the price in the bound data. Since
        // data is not replaced here, every tick is compared with the price that was first bound,
        // not with the previous tick.
        PriceColorUtil.getColor(binding.titleView, bean.getAskPrice(), data.getAskPrice());
        PriceColorUtil.getColor(binding.changeView, bean.getBidPrice(), data.getBidPrice());
        binding.setWarnAll(bean);
    }
}
