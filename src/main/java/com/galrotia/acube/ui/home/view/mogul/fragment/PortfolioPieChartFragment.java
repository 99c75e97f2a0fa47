/*
 * Draws a master's portfolio as a ring-shaped pie chart that cannot be touched and shows no legend
 * or slice labels. setPortfolioList replaces the held list, applies the chart settings again and
 * rebuilds one slice per item from its ratio, coloured by its category code. updateCloseCount puts
 * the close count in the centre of the ring, but only while the list has items. Both public
 * methods use the bound chart, so they need the view to exist first.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MogulPortfolioListBean;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SpanTextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 高手投资项目 饼图
 *
 */
public class PortfolioPieChartFragment extends BaseFragment {

    @BindView(R.id.pie_chart)
    PieChart pieChart;

    private List<MogulPortfolioListBean> portfolioList = new ArrayList<>();

    public static PortfolioPieChartFragment newInstance() {
        return new PortfolioPieChartFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_portfolio_pie_layout;
    }

    @Override
    protected void initViews() {
        initChart();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void initChart() {
        pieChart.setTouchEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setDescription("");
        pieChart.setHoleRadius(65f);
        // With percent values on, each slice is drawn as its share of the total, so the ratios
        // need not add up to 100.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawSliceText(false);
        pieChart.setCenterTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_color));
        pieChart.getLegend().setEnabled(false);
    }

    private void fillChartData() {
        List<Entry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> xVals = new ArrayList<>();
        for (int i = 0, size = portfolioList.size(); i < size; i++) {
            final MogulPortfolioListBean portfolio = portfolioList.get(i);
            try {
                // The ratio is multiplied by 100.00, e.g. 0.25 becomes 25.00 and then 25.0f; an
                // item that throws here, such as one with no ratio, is skipped without any slice
                // or colour.
                float ratio = portfolio.getRatio().multiply(new BigDecimal(100).setScale(2, RoundingMode.HALF_DOWN))
                        .floatValue();
                yVals.add(new Entry(ratio, i));
                colors.add(PriceColorUtil.getPieColor(portfolio.getCategoryCode()));
                // Each slice gets an empty label because slice text is turned off in initChart.
                xVals.add("");
            } catch (Exception e) {
            }
        }

        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setColors(colors);
        dataSet.setSliceSpace(1f);
        dataSet.setDrawValues(false);

        PieData data = new PieData(xVals, dataSet);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    public void updateCloseCount(int count) {
        // The count is shown above the label text with the number itself coloured, e.g. 3 gives
        // "3" in color_12 followed by a line break and the label.
        SpannableString closeCountSP = SpanTextUtils.colorizeSubstrings(count + "\n" + getContext().getString(R.string.Genius_Close_Number), ContextCompat.getColor(getContext(), R.color.color_12), count + "");
        // An empty portfolio clears the centre text instead of showing a count.
        pieChart.setCenterText(portfolioList.size() > 0 ? closeCountSP : "");
    }

    public void setPortfolioList(List<MogulPortfolioListBean> list) {
        // The items are copied into this fragment's own list, so the caller's list is not kept.
        this.portfolioList.clear();
        this.portfolioList.addAll(list);
        initChart();
        fillChartData();
    }
}
