/*
 * Click listener that keeps one MarketAnalysisBean and, on each single click, passes it with the
 * clicked view to ItemMarketAnalysisView.onSupportClick.
 */
package com.galrotia.acube.adapter.view.home;

import android.view.View;

import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.utils.view.OnSingleClickListener;

public final class MarketAnalysisFirstClickListener implements OnSingleClickListener  {
    /**
     * Fixed at construction, so each instance serves only the bean it was built with.
     */
    public final MarketAnalysisBean bean;

    public MarketAnalysisFirstClickListener(MarketAnalysisBean bean) {
        this.bean = bean;
    }

    @Override
    public final void onSingleClick(View v) {
        ItemMarketAnalysisView.onSupportClick(bean, v);
    }

}
