/*
 * Builds chart pages for one stock, one page per TimeBean.DataBean period entry. Constructor flags
 * decide whether position 0 is a time-line chart and whether the remaining pages use the new or
 * the old K-line fragment. The stock code, name, period and display options are stored once and
 * handed to every page.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selvenor.json.TimeBean;
import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.ui.quotes.view.detail.line.KLineFragment;
import com.galrotia.acube.ui.quotes.view.detail.line.NewKLineFragment;
import com.galrotia.acube.ui.quotes.view.detail.line.TLineChartFragment;

import java.util.List;

public class SPKLineAdapter extends SectionsBaseAdapter<TimeBean.DataBean> {

    private String stockCode;
    private String stockName;
    /**
     * Passed to both K-line fragment types; only the indicator constructor forces it to false.
     */
    private boolean fullScreen;
    /**
     * When true, position 0 shows the time-line chart instead of a K-line chart.
     */
    private boolean lineChart;
    private int period;
    /**
     * Used only by the old KLineFragment. It stays false, and extra stays null, unless the
     * indicator constructor is used.
     */
    private boolean showIndicator;
    private String extra;
    /**
     * Selects NewKLineFragment for non-time-line pages. That page receives neither showIndicator
     * nor extra.
     */
    private boolean newChart = false;

    public SPKLineAdapter(Context c, List<TimeBean.DataBean> items, String stockCode, String stockName, boolean fullScreen, FragmentManager fm, int period) {
        // Delegates with lineChart false, so every page is a K-line page.
        this(false, c, items, stockCode, stockName, fullScreen, fm, period);
    }

    public SPKLineAdapter(boolean lineChart, Context c, List<TimeBean.DataBean> items, String stockCode, String stockName, boolean fullScreen, FragmentManager fm, int period) {
        // Delegates with newChart false, so K-line pages use the old KLineFragment.
        this(lineChart, c, items, stockCode, stockName, fullScreen, fm, period, false);
    }

    public SPKLineAdapter(boolean lineChart, Context c, List<TimeBean.DataBean> items, String stockCode, String stockName, boolean fullScreen, FragmentManager fm, int period, boolean newChart) {
        super(c, items, fm);
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.fullScreen = fullScreen;
        this.period = period;
        this.lineChart = lineChart;
        this.newChart = newChart;
    }

    /**
     * Kept separate from the chain because it also takes showIndicator and extra. It fixes
     * fullScreen, lineChart and newChart to false, so every page is an old KLineFragment.
     */
    public SPKLineAdapter(Context c, List<TimeBean.DataBean> items, String stockCode, String stockName, FragmentManager fm, int period, boolean showIndicator, String extra) {
        super(c, items, fm);
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.fullScreen = false;
        this.period = period;
        this.lineChart = false;
        this.newChart = false;
        this.showIndicator = showIndicator;
        this.extra = extra;
    }

    @Override
    protected Fragment createFragment(int position) {
        if (lineChart && position == 0) {
            // The type is converted to a String by concatenating it with an empty string, the same
            // way it is converted in both branches below.
            return TLineChartFragment.newInstance(items.get(position).getType() + "", stockCode, stockName, period);
        } else {
            if (newChart) { // 新版 K 线
                return NewKLineFragment.newInstance(items.get(position).getType() + "", stockCode, stockName, fullScreen, period);
            } else {
                return KLineFragment.newInstance(items.get(position).getType() + "", stockCode, stockName, fullScreen, period, showIndicator, extra);
            }
        }
    }

    @Override
    protected String getTitle2(int position) {
        // The item's description is used as the tab title.
        return items.get(position).getDesc();
    }
}
