/*
 * Shows a full-width dialog at the top of the screen, with a tab bar and pager for the current
 * quote's open positions and pending orders. initData takes the sizes of the two lists from the
 * view model's quotes value and passes them to setupTabs. setupTabs builds the tab list through
 * PageDataUtils and attaches a pager adapter to the TabLayout.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPPositionPendingAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.databinding.PopupQuotesDetailPositionBinding;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.utils.data.PageDataUtils;

import java.util.List;

public class PositionPendingDialog extends BaseVMDialog<QuotesViewModel, PopupQuotesDetailPositionBinding> {

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getDialogHeight() {
        // The height is ScreenUtils.getScreenHeight() minus the bottom button height, so the dialog ends that many
        // pixels short. For example, 1920 - 144 = 1776 px.
        return ScreenUtils.getScreenHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.bottom_button_height);
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_quotes_detail_position;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The quotes value and both of its lists are read here without checks, so they must be set
        // by the time initData runs.
        setupTabs(binding.viewPager, binding.tabLayout, viewModel.getQuotes().getValue().getTradingHoldPositionList().size(), viewModel.getQuotes().getValue().getTradingPendingList().size());
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    public void setupTabs(ViewPager viewPager, TabLayout tabLayout, int positionSize, int pendingSize) {
        List<TableBean> tablesTitles = PageDataUtils.getInstance().initPositionPendingTabData(getContext(), positionSize, pendingSize);
        // The tab fragments are managed by the dialog's child fragment manager.
        viewPager.setAdapter(new SPPositionPendingAdapter(getContext(), tablesTitles, getChildFragmentManager()));
        // This is called after setAdapter so that the TabLayout creates its tabs from the
        // adapter's pages; MODE_FIXED then spreads the tabs across the full width without
        // scrolling.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
