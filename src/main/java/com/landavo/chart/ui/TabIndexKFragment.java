package com.landavo.chart.ui;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvenor.log.NLog;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.listener.ChangeChartKLineEvent;
import com.landavo.chart.views.ChartSpinnerPopupWindow;
import com.landavo.chart.views.ChartTabView;

import com.galrotia.acube.R;

import org.greenrobot.eventbus.EventBus;

import indicator.IndicatorType;

/**
 * Bound views stay null when the ARG_INIT_TOP_VIEW argument is false, and showKLineInfo then
 * defers to the superclass.
 */
public class TabIndexKFragment extends KChartFragment {
    public static final String ARG_INIT_TOP_VIEW = "init_top_view";
    private TextView highView;
    private TextView lowView;
    private TextView openView;
    private TextView closeView;
    private TextView differView;
    private TextView differPercentView;
    private TextView differHintView;
    private ChartTabView chartTabView;
    private View.OnClickListener clickListener;

    /**
     * Both arguments are read back later: the flag by bindViews and showKLineInfo, and the
     * "LineChartType" string by getXValue.
     */
    public static TabIndexKFragment newInstance(boolean initTopView, String type) {
        TabIndexKFragment tabIndexKFragment = new TabIndexKFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_INIT_TOP_VIEW, initTopView);
        bundle.putString("LineChartType", type);
        tabIndexKFragment.setArguments(bundle);
        return tabIndexKFragment;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // Any failure here is only logged. With newDefaultInstance there are no arguments, so the
        // getBoolean call throws after chartTabView has been bound, leaving the top views unset.
        try {
            chartTabView = rootView.findViewById(R.id.chart_tab_view);
            boolean initTopView = getArguments().getBoolean(ARG_INIT_TOP_VIEW);
            if (initTopView) {
                highView = rootView.findViewById(R.id.tv_info_hight_h);
                lowView = rootView.findViewById(R.id.tv_info_low_h);
                openView = rootView.findViewById(R.id.tv_info_open_h);
                closeView = rootView.findViewById(R.id.tv_info_close_h);
                differView = rootView.findViewById(R.id.tv_info_differ);
                differPercentView = rootView.findViewById(R.id.tv_info_differ_percent);
                differHintView = rootView.findViewById(R.id.tv_info_differ_hint);
                String text = differHintView.getText().toString();
                // Every '%' character is removed from the hint's layout text.
                if (text.contains("%")) {
                    String hint = text.replace("%", "");
                    differHintView.setText(hint);
                }
                rootView.findViewById(R.id.cl_select_info).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.candle_chart_value_tv).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.assist_chart_value_tv).setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            NLog.e(ex);
        }
    }

    public static TabIndexKFragment newDefaultInstance() {
        return new TabIndexKFragment();
    }

    @Override
    public void showKLineInfo(KLineBean kLineBean) {
        // Must match the flag bindViews used, since the top views are only bound when it is true.
        if (getArguments() == null || !getArguments().getBoolean(ARG_INIT_TOP_VIEW)) {
            super.showKLineInfo(kLineBean);
        } else {
            openView.setText(formatValue(kLineBean.open));
            closeView.setText(formatValue(kLineBean.close));
            highView.setText(formatValue(kLineBean.high));
            lowView.setText(formatValue(kLineBean.low));
            // getTrendColor's result is used as a color resource id and resolved against the
            // current context, so the change and percentage views share one trend color.
            int trend = getTrendColor(kLineBean.open, kLineBean.close);
            int color = ContextCompat.getColor(getContext(), trend);
            differView.setText("(" + formatChange(kLineBean.open, kLineBean.close) + ")");
            differPercentView.setText("(" + formatPercentChange(kLineBean.open, kLineBean.close) + ")");
            differView.setTextColor(color);
            differPercentView.setTextColor(color);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_kchart_tab_index;
    }

    @Override
    protected void onTouchStart() {
        super.onTouchStart();
    }

    @Override
    protected void onTouchEnd() {
        super.onTouchEnd();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Preselects the tabs from the current indicators. indexOf gives -1 for an indicator
        // absent from its list.
        chartTabView.setData(mainIndicators, subIndicators,
                mainIndicators.indexOf(mainIndicator),
                subIndicators.indexOf(subIndicator));
        chartTabView.setOnItemClickListener(new ChartSpinnerPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IndicatorType item) {
                // An item in both lists is treated as a main indicator. The change event is posted
                // with the item's tag even when it is in neither list.
                if (mainIndicators.contains(item)) {
                    mainIndicator = item;
                    updateCandleChart(true);
                } else if (subIndicators.contains(item)) {
                    subIndicator = item;
                    updateAssistChart(true);
                }
                EventBus.getDefault().post(new ChangeChartKLineEvent(item.getTag()));
            }
        });
        // The listener is read only here, so setClickListener must be called before the views are
        // initialised to reach the tab view.
        if (clickListener != null) {
            chartTabView.setIndexSettingClickListener(clickListener);
        }
    }

    @Override
    public String getXValue(String s, int x, ViewPortHandler viewPortHandler) {
        String des = "";
        try {
            // For "WEEK" or "MONTH", labels come from the bar's own time as "yyyy-MM-dd kk:mm",
            // where kk is the hour from 1 to 24. With kLineSet null the label stays "".
            if (getArguments() != null && ("WEEK".equals(getArguments().getString("LineChartType", "")) || "MONTH".equals(getArguments().getString("LineChartType", "")))) {
                if (kLineSet != null) {
                    KLineBean kLineBean = kLineSet.getKLineBeans().get(x);
                    des = DateFormat.format("yyyy-MM-dd kk:mm", kLineBean.time).toString();
                }
            } else {
                des = super.getXValue(s, x, viewPortHandler);
            }
        } catch (Exception ex) {
            des = super.getXValue(s, x, viewPortHandler);
        }
        return des;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
