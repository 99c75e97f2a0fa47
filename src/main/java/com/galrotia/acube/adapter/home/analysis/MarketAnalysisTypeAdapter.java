/*
 * Draws the market analysis category tabs, one item_market_analysis_type row per HomeTypeBean,
 * showing the category name in bold and checking the row whose bean is selected.
 */
package com.galrotia.acube.adapter.home.analysis;

import android.widget.CheckBox;
import android.widget.TextView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.HomeTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketAnalysisTypeAdapter extends BaseQuickAdapter<HomeTypeBean, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeTypeBean item) {
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_item_analysis_type));
        helper.setText(R.id.tv_item_analysis_type, item.getCategoryName());
        ((CheckBox) helper.getView(R.id.tv_item_analysis_type)).setChecked(item.isSelect());
    }

    public MarketAnalysisTypeAdapter(@Nullable List<HomeTypeBean> data) {
        super(R.layout.item_market_analysis_type, data);
    }
}
