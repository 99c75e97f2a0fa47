/*
 * Shows a list of MarketAnalysisBean rows, one item_market_analysis_info row each, and passes each
 * bean to the ItemMarketAnalysisView inside the row, which draws it. The FragmentManager given to
 * the constructor is passed to the row view each time a row is bound.
 */
package com.galrotia.acube.adapter.home.analysis;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemMarketAnalysisView;
import com.galrotia.acube.bean.home.MarketAnalysisBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketAnalysisAdapter extends BaseQuickAdapter<MarketAnalysisBean, BaseViewHolder> {
    /**
     * Set once in the constructor and shared by every row this adapter binds.
     */
    private FragmentManager fragmentManager;

    public MarketAnalysisAdapter(@Nullable List<MarketAnalysisBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_market_analysis_info, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MarketAnalysisBean item) {

        ItemMarketAnalysisView analysisView = holder.getView(R.id.item_view);
        analysisView.bind(item);
        analysisView.setFragmentManager(fragmentManager);
    }

}
