/*
 * Shows a K-line chart screen on top of KChartFragment, with indicator tabs and a details panel
 * for the touched candle. newInstance stores the chart type in the arguments, and getXValue reads
 * it back to choose how X-axis labels are formatted. bindViews finds the extra views, and
 * initViews fills the top tabs from mainIndicators and the bottom tabs from subIndicators.
 * Selecting a tab sets mainIndicator or subIndicator, redraws the matching chart and posts a
 * ChangeChartKLineEvent on EventBus. While a touch lasts, onTouchStart and onTouchEnd hide the
 * candle value row and show the details panel in its place.
 */
package com.landavo.chart.ui.newer;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.log.NLog;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.tabs.TabLayout;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.listener.ChangeChartKLineEvent;
import com.landavo.chart.ui.KChartFragment;

import indicator.IndicatorType;

import com.galrotia.acube.R;

import org.greenrobot.eventbus.EventBus;

public class NewKChartFragment extends KChartFragment implements XAxisValueFormatter {

    public static final String LINE_CHART_TYPE = "LineChartType";

    /**
     * The type string is compared only with "WEEK" and "MONTH" in getXValue. Any other value, or
     * null, keeps the superclass label format.
     */
    public static NewKChartFragment newInstance(String lineChartType) {
        NewKChartFragment chartFragment = new NewKChartFragment();
        Bundle args = new Bundle();
        args.putString(LINE_CHART_TYPE, lineChartType);
        chartFragment.setArguments(args);
        return chartFragment;

    }


    @Override
    protected void bindViews(View view) {
        // The superclass binds its views first. If any lookup here throws, the exception is only
        // logged, and that field and every later one stay unassigned.
        super.bindViews(view);

        try {
            infoTimeText = (TextView) view.findViewById(R.id.tv_info_time);
            selectInfoLayout = (ConstraintLayout) view.findViewById(R.id.cl_select_info_new);
            topTab = (TabLayout) view.findViewById(R.id.top_tab);
            bottomTab = (TabLayout) view.findViewById(R.id.bottom_tab);
            differText = (TextView) view.findViewById(R.id.tv_info_differ);
            differHintText = (TextView) view.findViewById(R.id.tv_info_differ_hint);
            differPercentText = (TextView) view.findViewById(R.id.tv_info_differ_percent);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    TabLayout topTab;
    TabLayout bottomTab;

    private ConstraintLayout selectInfoLayout;
    TextView infoTimeText;
    private TextView differText; //涨跌额
    private TextView differHintText;
    private TextView differPercentText; //涨跌幅

    @Override
    public void showKLineInfo(KLineBean point) {
        // This calls the superclass showPlainInfo, not showKLineInfo, and then overrides the
        // fields below. Every "%" is removed from the hint label's current text, so running this
        // again leaves the hint unchanged.
        super.showPlainInfo(point);
        if (differHintText != null) {
            String text = differHintText.getText().toString();
            if (text.contains("%")) {
                text = text.replace("%", "");
                differHintText.setText(text);
            }
        }

        //设置涨跌幅、涨跌额颜色
        int textColor = ContextCompat.getColor(getContext(),
                getTrendColor(point.open, point.close));
        // Both difference labels use the one color from getTrendColor(open, close) and are wrapped
        // in parentheses, so a formatted change X shows as "(X)". Each view is null-checked
        // because bindViews can leave it unset.
        if (differText != null) {
            differText.setText("(" + formatChange(point.open, point.close) + ")");
            differText.setTextColor(textColor);
        }
        if (differPercentText != null) {
            differPercentText.setText("(" + formatPercentChange(point.open, point.close) + ")");
            differPercentText.setTextColor(textColor);
        }
        if (infoTimeText != null) {
            infoTimeText.setText(DateFormatUtils.getDateMMddHHmm2(point.getTime()));
        }
    }

    @Override
    protected void initViews() {
        // Each tab keeps its IndicatorType as its tag so the listeners can read it back. The top
        // tabs share the width in fixed mode; the bottom row scrolls because it can hold more
        // entries.
        super.initViews();

        //top tab
        topTab.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mainIndicators.size(); i++) {
            topTab.addTab(topTab.newTab()
                    .setText(mainIndicators.get(i).getTag())
                    .setTag(mainIndicators.get(i)));
        }
        bottomTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < subIndicators.size(); i++) {
            bottomTab.addTab(bottomTab.newTab()
                    .setText(subIndicators.get(i).getTag())
                    .setTag(subIndicators.get(i)));
        }

        // The listener is added after the tabs exist. TabLayout selects the first tab added to an
        // empty layout, so that first selection runs no chart update and posts no event.
        // Reselecting or leaving a tab does nothing.
        topTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The instanceof check skips a tab whose tag is null or not an IndicatorType.
                // Otherwise the candle chart is rebuilt with the new main indicator and the
                // indicator's tag is broadcast.
                if (tab.getTag() instanceof IndicatorType) {
                    mainIndicator = (IndicatorType) tab.getTag();
                    updateCandleChart(true);
                    EventBus.getDefault().post(new ChangeChartKLineEvent(mainIndicator.getTag()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same flow as the top tabs, but it sets the sub indicator and rebuilds the assist
                // chart.
                if (tab.getTag() instanceof IndicatorType) {
                    subIndicator = (IndicatorType) tab.getTag();
                    updateAssistChart(true);
                    EventBus.getDefault().post(new ChangeChartKLineEvent(subIndicator.getTag()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public String getXValue(String timeStr, int position, ViewPortHandler viewPortHandler) {
        // For weekly and monthly charts, the label comes from the bean at this position, formatted
        // as year-month-day plus hours and minutes. If kLineSet is null, the label is an empty
        // string.
        if ("WEEK".equals(getArguments().getString(LINE_CHART_TYPE)) || "MONTH".equals(getArguments().getString(LINE_CHART_TYPE))) {
            if (kLineSet == null) {
                return "";
            }
            KLineBean point = kLineSet.getKLineBeans().get(position);
            return DateFormat.format("yyyy-MM-dd kk:mm", point.time).toString();
        } else {
            return super.getXValue(timeStr, position, viewPortHandler);
        }
    }

    @Override
    protected void onTouchStart() {
        super.onTouchStart();

        // INVISIBLE rather than GONE keeps both views' layout space, so the swap does not move
        // anything around them.
        candleValueView.setVisibility(View.INVISIBLE);
        selectInfoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onTouchEnd() {
        super.onTouchEnd();
        // This reverses onTouchStart once the touch ends.
        candleValueView.setVisibility(View.VISIBLE);
        selectInfoLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        // This layout supplies the ids that bindViews looks up.
        return R.layout.fragment_kchart_new;
    }
}
