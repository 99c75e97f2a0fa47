/*
 * Binds live stream rows through data binding, setting the row position, the adapter's mode, the
 * stream bean and the presenter as binding variables. The layout itself turns those variables into
 * text and click handling.
 */
package com.galrotia.acube.adapter.home.live;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.databinding.ItemLivestreamBinding;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveStreamAdapter extends BaseQuickAdapter<LiveStreamBean, BaseDataBindingHolder<ItemLivestreamBinding>> {

    private int mode;
    private LiveStreamPresenter presenter;

    /**
     * The mode and presenter stay fixed for the adapter's lifetime; no setter changes them.
     */
    public LiveStreamAdapter(@Nullable List<LiveStreamBean> data, int mode, LiveStreamPresenter presenter) {
        super(R.layout.item_livestream, data);
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemLivestreamBinding> helper, LiveStreamBean item) {
        final ItemLivestreamBinding binding = helper.getDataBinding();
        // A row whose layout has no data binding is left unbound.
        if (binding == null) {
            return;
        }
        // The layout position is exposed as sortIndex, so the value follows the row's current
        // place in the list.
        binding.setSortIndex(helper.getLayoutPosition());
        // The adapter mode is stored in the binding's badgeCount variable.
        binding.setBadgeCount(mode);
        binding.setLiveStream(item);
        binding.setPresenter(presenter);
        UIUtils.setTextBold(binding.statusText);
        // Applies the new variables immediately instead of on the next frame, so a recycled row
        // does not briefly show the previous stream.
        binding.executePendingBindings();
    }
}
