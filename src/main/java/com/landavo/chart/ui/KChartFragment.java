/*
 * A fragment that draws a candlestick chart with a main indicator overlay and, below it, a second
 * chart for a sub-indicator, both built from one KLineChartData set. Callers supply bars through
 * initData. Once the view exists, refreshCharts builds each chart's data through IndicatorFactory,
 * zooms so about pixelsPerCandle candles fill the width, and scrolls to the newest bar.
 * ChartStyler.linkCharts gives both charts one selection listener, so a crosshair on either shows
 * that bar's open, close, high and low, passes the bar to the KLineListener, and posts
 * KLineTouchEvent start and end through EventBus. Draw listeners keep a coloured line of indicator
 * values in step with the highlighted or rightmost visible index, and a price LimitLine can sit on
 * the main chart's left axis.
 */
package com.landavo.chart.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.selvenor.event.KLineTouchEvent;
import com.selvenor.log.NLog;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.landavo.chart.bean.ChartValueBean;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.listener.ChartGestureCallback;
import com.landavo.chart.listener.IndexCalculator;
import com.landavo.chart.listener.SelectionListener;
import com.landavo.chart.listener.KLineListener;
import com.landavo.chart.markerview.FPointMarkerView;
import com.landavo.chart.markerview.GetXAxisEvent;
import com.landavo.chart.markerview.HighlightMarkerView;
import com.landavo.chart.markerview.ValueMarkerView;
import com.landavo.chart.util.ChartStyler;
import com.landavo.chart.util.ChartUtils;
import com.landavo.chart.util.IndicatorFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kpswitch.listener.SizeListener;

import com.galrotia.acube.R;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chart.KLineChartData;
import indicator.IndicatorType;

/**
 * @description 绘制 K线 技术指标图、特征点等等
 */
public class KChartFragment extends Fragment implements XAxisValueFormatter {
    /**
     * Shared by every instance. Each data rebuild sets this as the fewest x-values the viewport
     * may show, so zooming in stops at 20 candles.
     */
    private static int minVisibleRange = 20; // 最小可见柱形数量
    /**
     * Set in onCreateView as screen width divided by 6 dp in pixels, using integer division: a
     * 1080 px screen at 3 px per dp gives 1080 / 18 = 60 candles. Because it is static, it holds
     * the value from the last created view and stays 0 before any view exists.
     */
    private static int pixelsPerCandle; // 刚好单屏显示柱形数量
    public static boolean autoScroll;
    /**
     * 十字线选中
     */
    private ChartGestureCallback chartListener;
    /**
     * Handed to IndicatorFactory on every data rebuild of both charts, so it can be set at any
     * time.
     */
    private IndexCalculator chartStateListener;
    /**
     * Receives the bar under the crosshair and a reset when the selection clears. While it is
     * null, a selection updates nothing in this fragment.
     */
    private KLineListener selectionListener;
    /**
     * Told which indicator a chart shows after each rebuild of that chart.
     */
    private SelectionListener indicatorChangeListener;
    /**
     * Passed to ChartStyler.linkCharts in setupChartListeners, so it only takes effect if it is
     * set before the view is created.
     */
    private SizeListener gestureListener;
    /**
     * 控件
     */
    View rootView;
    /**
     * Shows the sub-indicator values at assistIndex, always with two decimals.
     */
    TextView assistValueView;
    TextView openInfoView;
    TextView closeInfoView;
    TextView highInfoView;
    TextView lowInfoView;
    /**
     * 数据
     */
    protected KLineChartData kLineSet;               // K 线组合图数据
    /**
     * Decimal places for the candle readout, the axis labels of both charts, and the open, close,
     * high and low text.
     */
    protected int decimalDigits;               // 小数位数
    /**
     * True from the first selection of a gesture until onNothingSelected, so only one touch-start
     * event is posted per gesture.
     */
    private boolean touchEventSent; // 滑动事件
    /**
     * K线图、副指标图（两个图）
     */
    public CombinedChart candleChart;
    CombinedChart assistChart;
    protected TextView candleValueView;
    /**
     * Last index written into candleValueView. The value -1 means nothing is cached and forces the
     * next draw to rebuild the text.
     */
    private int candleIndex = -1;
    /**
     * The same cache for assistValueView.
     */
    private int assistIndex = -1;
    /**
     * 最新成交价格
     */
    private LimitLine priceLimitLine;
    /**
     * Must parse as a float whenever hasOpenPrice is true, because createPriceLine converts it.
     */
    protected String openPriceText; // 开仓价格
    /**
     * False until the first non-empty refreshCharts, which zooms and scrolls only at that point.
     * clearCharts sets it back to false.
     */
    private boolean chartsFilled = false; // 单屏充满标识
    /**
     * initData overwrites both colours with its arguments. createPriceLine passes fallColor to
     * ContextCompat.getColor, which expects a colour resource id.
     */
    protected int fallColor = R.color.chart_fall; // 跌
    protected int riseColor = R.color.chart_rise; // 涨
    /**
     * Indicator drawn in assistChart. refreshIndicator compares against it.
     */
    protected IndicatorType subIndicator = IndicatorType.MACD; // 副指标
    /**
     * Indicator overlaid on the candles in candleChart.
     */
    protected IndicatorType mainIndicator = IndicatorType.MA; // 主指标
    protected List<IndicatorType> mainIndicators = Arrays.asList(IndicatorType.MA, IndicatorType.EMA, IndicatorType.BOLL); // 主指标
    protected List<IndicatorType> subIndicators = Arrays.asList(IndicatorType.MACD, IndicatorType.RSI, IndicatorType.KDJ, IndicatorType.DMI, IndicatorType.WR, IndicatorType.DMA, IndicatorType.CCI, IndicatorType.ATR); // 副指标
    protected boolean hasOpenPrice; // 是否有开仓价格
    private int offsetX = 0;
    private int offsetY = 0;
    private DecimalFormat percentFormat = new DecimalFormat("#0.00%");

    /**
     * The framework re-creates fragments through a public no-argument constructor, and newInstance
     * also uses it.
     */
    public KChartFragment() {
    }

    /**
     * touchEvent
     */
    private void markTouchStart() {
        // Only the first selection of a gesture posts a start event. Later selections while the
        // finger moves are ignored until onTouchEnd clears the flag.
        if (!touchEventSent) {
            touchEventSent = true;
            onTouchStart();
        }
    }

    /**
     * 配置标记视图的值
     */
    private CharSequence buildMarkerText(CombinedChart chart, int decimals, int entryIndex) {
        // Collects the value at entryIndex from every data set in every part of the combined
        // chart, as an upper-cased label, the value formatted to the given decimals, and the set's
        // colour. For a chart with MA5 and MA10 lines this yields two beans, which buildValueText
        // joins.
        List<ChartValueBean> valueBeans = new ArrayList<>();//两个图都是CombinedChart
        CombinedData combinedData = chart.getData();
        final List<ChartData> dataSets = combinedData.getAllData();
        for (ChartData dataSet : dataSets) {
            for (int index = 0, len = dataSet.getDataSetCount(); index < len; index++) {
                IDataSet lineData = dataSet.getDataSetByIndex(index);
                // Sets with no label are left out of the readout.
                if (TextUtils.isEmpty(lineData.getLabel())) {
                    continue;
                }
                Entry data = lineData.getEntryForXIndex(entryIndex);
                // The x-index check drops any entry that does not sit exactly at entryIndex, so a
                // series with no point at that index contributes nothing.
                if (data != null && data.getXIndex() == entryIndex) {
                    valueBeans.add(new ChartValueBean(lineData.getLabel().toUpperCase(), data.getVal(), decimals, lineData.getColor()));
                }
            }
        }
        return buildValueText(valueBeans);
    }

    /**
     * 联动十字线监听
     */
    private void setupChartListeners() {
        // One listener serves both charts. It receives selections from either chart and drives the
        // price text, the touch events and the KLineListener.
        ChartStyler.linkCharts(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
                // When the selection clears, it posts touch end, shows the newest bar's values
                // again and tells the listener to reset.
                onTouchEnd();
                showLatestInfo();//触摸恢复最新值
                if (selectionListener != null) {
                    selectionListener.onReset();//联动
                }
            }

            @Override
            public void onValueSelected(Entry entry, int position, com.github.mikephil.charting.highlight.Highlight highlight) {
                try {
                    int index = entry.getXIndex();//index
                    if (selectionListener != null) {
                        // Out-of-range indices are dropped before getKLineBean is called. Nothing
                        // is shown unless selectionListener is set, and the info views update only
                        // while the fragment is attached.
                        if (index < 0 || index >= kLineSet.getKLineCount())
                            return;
                        selectionListener.onKLineSelected(kLineSet.getKLineBean(index));
                        if (isAdded()) {
                            showKLineInfo(kLineSet.getKLineBean(index));//绑定在上，蜡烛走势的十字线
                            markTouchStart();
                        }
                    }
                } catch (Exception exception) {
                    // Any exception during selection handling is logged here and does not
                    // propagate to the chart.
                    NLog.e(exception);
                }
            }
        }, chartListener, gestureListener, candleChart, assistChart);
        //双图联动
        candleChart.setOnDrawListener(new com.github.mikephil.charting.listener.OnDrawListener() {
            @Override
            public void onDraw() {
                // With nothing highlighted, the readout follows the rightmost visible candle, so
                // it tracks scrolling. Otherwise it shows the first highlighted index.
                if (!candleChart.valuesToHighlight()) {
                    updateCandleValue(candleChart.getHighestVisibleXIndex());
                } else {
                    updateCandleValue(candleChart.getHighlighted()[0].getXIndex());
                }
            }
        });
        assistChart.setOnDrawListener(new com.github.mikephil.charting.listener.OnDrawListener() {

            @Override
            public void onDraw() {
                // Both draw listeners branch on candleChart.valuesToHighlight(), so the assist values follow the
                // candle chart's state, not their own.
                if (!candleChart.valuesToHighlight()) {
                    updateAssistValue(assistChart.getHighestVisibleXIndex());
                } else {
                    updateAssistValue(assistChart.getHighlighted()[0].getXIndex());
                }
            }
        });
    }

    private String formatWithSign(BigDecimal value) {
        // Trailing zeros are stripped and plain notation is kept: 1.500 becomes "+1.5", -0.20
        // becomes "-0.2", and zero becomes "+0".
        String plainString = value.stripTrailingZeros().toPlainString();
        return plainString.startsWith("-") ? plainString : "+" + plainString;
    }

    private void handEventBugs() {
        // EventBus rejects registering the same subscriber twice, and onCreateView can run again
        // for this fragment with its cached view, so registration is checked first.
        if (EventBus.getDefault() != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetXAxisEventChange(GetXAxisEvent getXAxisEvent) {
    }

    private void updateAssistValue(int entryIndex) {
        // With no bars there is no index to clamp to, so nothing is written.
        if (kLineSet.getKLineCount() == 0)
            return;
        entryIndex = Math.min(entryIndex, kLineSet.getKLineCount() - 1);//防止溢出
        // Skips the rebuild when this index is already shown. After clamping, an index of 105 with
        // 100 bars becomes 99 and compares equal on later draws at the right edge.
        if (entryIndex == assistIndex)
            return;
        assistIndex = entryIndex;
        // Assist values always use two decimals, unlike the candle readout.
        assistValueView.setText(buildMarkerText(assistChart, 2, entryIndex));
    }

    private void updateCandleValue(int entryIndex) {
        if (kLineSet.getKLineCount() == 0)
            return;
        entryIndex = Math.min(entryIndex, kLineSet.getKLineCount() - 1);//防止溢出
        // Same clamp-and-cache rule as the assist readout, but with decimalDigits for the text.
        if (entryIndex == candleIndex)
            return;
        candleIndex = entryIndex;
        candleValueView.setText(buildMarkerText(candleChart, decimalDigits, entryIndex));
    }

    /**
     * 蜡烛图&主图指标
     */
    private void refreshCharts() {
        // With empty data both charts show the no-data text and nothing is zoomed. chartsFilled
        // stays false, so the first non-empty call still zooms.
        if (kLineSet.getKLineCount() == 0) {
            candleChart.setNoDataText(getString(R.string.chart_no_data));
            assistChart.setNoDataText(getString(R.string.chart_no_data));
            candleChart.invalidate();
            assistChart.invalidate();
            return;
        }
        // Passing false leaves the redraw to the zoom or invalidate calls at the end of this
        // method.
        updateCandleChart(false);
        updateAssistChart(false);
        //重新添加实时价格线
        if (priceLimitLine != null) {
            priceLimitLine.setTextSize(10f);
            addLimitLine(priceLimitLine);
        }
        if (!chartsFilled) {
            // On the first fill only, it zooms so pixelsPerCandle candles span the width and puts
            // the newest bar at the right edge. A single bar is not scrolled.
            ChartUtils.zoomXByRatio(candleChart, kLineSet.getKLineCount(), pixelsPerCandle);
            ChartUtils.zoomXByRatio(assistChart, kLineSet.getKLineCount(), pixelsPerCandle);
            if (kLineSet.getKLineCount() > 1) {
                candleChart.moveViewToX(kLineSet.getKLineCount() - 1);//右侧对齐
                assistChart.moveViewToX(kLineSet.getKLineCount() - 1);
            }
        } else {
            // Later calls keep the user's zoom and scroll position and just redraw.
            candleChart.invalidate();
            assistChart.invalidate();
        }
        chartsFilled = true;
    }

    private CharSequence buildValueText(@NonNull List<ChartValueBean> list) {
        // Without a context (fragment detached), null is returned, and the TextView shows no text.
        if (getContext() == null) {
            return null;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan;

        for (ChartValueBean valueBean : list) {
            if (valueBean.getValue() == null) {
                continue;
            }
            // Each entry becomes "KEY:value" coloured with its set colour and followed by two
            // spaces, e.g. "MA5:1.23  MA10:1.20  ". Entries whose value is null are left out.
            String s = valueBean.getKey().concat(":").concat(valueBean.getValue());
            int start = spannable.length();
            int end = start + s.length();
            spannable.append(s);
            foregroundColorSpan = new ForegroundColorSpan(valueBean.getColor());
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour off the spacer appended next.
            spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append("  ");//空格
        }
        return spannable;
    }

    /**
     * 涨跌幅
     */
    protected String formatPercentChange(float previousValue, float value) {
        // Computes the percent change from previousValue to value, rounding the ratio to four
        // decimals away from zero before scaling. For 10 to 11 the ratio is 0.1000, times 100 is
        // 10.0000, printed as "+10%". For 3 to 4 the ratio is 0.3334, printed as "+33.34%". A zero
        // previousValue makes the division throw ArithmeticException.
        BigDecimal previous = BigDecimal.valueOf(previousValue);
        BigDecimal current = BigDecimal.valueOf(value);
        BigDecimal change = current.subtract(previous);
        BigDecimal percent = change.divide(previous, 4, BigDecimal.ROUND_UP);
        BigDecimal multiply = percent.multiply(new BigDecimal(100));
        return formatWithSign(multiply) + "%";
    }

    /**
     * 涨跌额
     */
    protected String formatChange(float previousValue, float value) {
        // Building from value + "" uses the float's shortest decimal text. So 1.25f minus 1.1f
        // gives exactly 0.15 and prints "+0.15", not a long binary expansion.
        BigDecimal valueDecimal = new BigDecimal(value + "");
        BigDecimal previousDecimal = new BigDecimal(previousValue + "");
        BigDecimal subtract = valueDecimal.subtract(previousDecimal);
        return formatWithSign(subtract);
    }

    protected int getTrendColor(float previous, float current) {
        return previous < current ? fallColor : riseColor;
    }

    protected void updateAssistChart(boolean refresh) {
        // Does nothing until initData has created the data set.
        if (!hasData()) return;
        // Forces the next draw to rebuild the value readout for the new data.
        assistIndex = -1;//重置狀態
        //指標數據源
        assistChart.getAxisLeft().setValueFormatter(new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(decimalDigits));
        assistChart.getAxisRight().setValueFormatter(new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(decimalDigits));
        // Builds the complete chart data for subIndicator from the shared kLineSet and replaces
        // whatever the chart held.
        assistChart.setData(IndicatorFactory.createIndicator(getContext(), subIndicator, kLineSet).setIndexCalculator(chartStateListener).build());
        // Stops zooming in below minVisibleRange candles.
        assistChart.setVisibleXRangeMinimum(minVisibleRange);
        if (refresh) {
            assistChart.invalidate();
        }
        // Reports the indicator now drawn on the assist chart.
        if (indicatorChangeListener != null) {
            indicatorChangeListener.onSelected(subIndicator);
        }
    }

    protected void updateCandleChart(boolean refresh) {
        if (!hasData()) return;
        candleIndex = -1;//重置狀態
        //指標數據源
        candleChart.getAxisLeft().setValueFormatter(new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(decimalDigits));
        candleChart.getAxisRight().setValueFormatter(new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(decimalDigits));
        // Builds the candles plus the mainIndicator overlay from the same kLineSet, replacing the
        // chart's data.
        candleChart.setData(IndicatorFactory.createIndicator(getContext(), mainIndicator, kLineSet).setIndexCalculator(chartStateListener).build());
        candleChart.setVisibleXRangeMinimum(minVisibleRange);
        if (refresh) {
            candleChart.invalidate();
        }
        // Reports the indicator now drawn on the main chart.
        if (indicatorChangeListener != null) {
            indicatorChangeListener.onSelected(mainIndicator);
        }
    }

    /**
     * 更新数据
     */
    public void updateData(List<KLineBean> kLineBeans) {
        // Does nothing until initData has supplied at least one bar, so a chart that starts empty
        // must be filled through initData instead.
        if (this.kLineSet == null || this.kLineSet.getKLineCount() == 0)
            return;
        // Replaces the bars in the shared set and notifies both charts. If the fragment is
        // attached, both charts are then rebuilt and redrawn with their current indicators.
        this.kLineSet.setKLineBeans(kLineBeans);
        candleChart.notifyDataSetChanged();
        assistChart.notifyDataSetChanged();
        if (!isAdded())
            return;
        updateCandleChart(true);
        updateAssistChart(true);
    }

    /**
     * 更新实时价格
     */
    public void updatePriceLine(String price, int color) {
        // The new line replaces every limit line on the main chart's left axis, because
        // addLimitLine clears them first.
        createPriceLine(price, color);
        addLimitLine(priceLimitLine);
        candleChart.postInvalidate();
    }

    /**
     * 刷新图表数据
     */
    public void refreshData(List<KLineBean> kLineBeans) {
        if (this.kLineSet == null || this.kLineSet.getKLineCount() == 0)
            return;
        // Redraws both charts and recomputes them from what their current data objects hold.
        candleChart.invalidate();
        assistChart.invalidate();
        candleChart.getData().notifyDataChanged();
        candleChart.notifyDataSetChanged();
        assistChart.getData().notifyDataChanged();
        assistChart.notifyDataSetChanged();
    }

    /**
     * 重新加载所有图表
     */
    public void reloadCharts() {
        if (kLineSet == null)
            return;
        // fitScreen first undoes any zoom, so the ratio zoom starts from the full-data view. Then
        // the newest bar is scrolled to the right edge.
        candleChart.fitScreen();
        assistChart.fitScreen();
        ChartUtils.zoomXByRatio(candleChart, kLineSet.getKLineCount(), pixelsPerCandle);
        ChartUtils.zoomXByRatio(assistChart, kLineSet.getKLineCount(), pixelsPerCandle);
        if (kLineSet.getKLineCount() > 1) {
            candleChart.moveViewToX(kLineSet.getKLineCount() - 1);//右侧对齐
            assistChart.moveViewToX(kLineSet.getKLineCount() - 1);
        }
    }

    /**
     * 添加限制线到主图
     */
    public void addLimitLine(@NonNull LimitLine line) {
        // Only one set of limit lines is kept: all existing ones are removed before this line is
        // added.
        resetAxisLeft();
        candleChart.getAxisLeft().addLimitLine(line);
    }

    /**
     * 清除数据线，重置
     */
    public void clearCharts() {
        // Before onCreateView the charts do not exist, so the method returns here.
        if (candleChart == null)
            return;
        candleChart.clear();
        assistChart.clear();
        candleChart.fitScreen();
        assistChart.fitScreen();
        // Lets the next refreshCharts zoom and right-align again.
        chartsFilled = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and set up once per instance, then reused whenever the framework
        // asks for it again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
            // Computed before refreshCharts below, which zooms by this value.
            pixelsPerCandle = ChartUtils.getScreenWidth(getContext()) / ChartUtils.dpToPx(getContext(), 6.0F);
            bindViews(rootView);
            initViews();

            // 设置数据
            if (hasData()) {
                // Data passed to initData before the view existed is drawn here.
                refreshCharts();
            }
        }
        // A reused view may still belong to an earlier container. Android allows a view only one
        // parent, so it is detached before being returned.
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Pairs with unregisterEventBus in onDestroyView.
        handEventBugs();
        return rootView;
    }

    protected void bindViews(View view) {
        // A layout from an overridden getLayoutResId must provide views with all of these ids.
        candleChart = (CombinedChart) view.findViewById(R.id.candle_chart);
        assistChart = (CombinedChart) view.findViewById(R.id.assist_chart);
        candleValueView = (TextView) view.findViewById(R.id.candle_chart_value_tv);
        assistValueView = (TextView) view.findViewById(R.id.assist_chart_value_tv);
        openInfoView = (TextView) view.findViewById(R.id.tv_info_open);
        closeInfoView = (TextView) view.findViewById(R.id.tv_info_close);
        highInfoView = (TextView) view.findViewById(R.id.tv_info_hight);
        lowInfoView = (TextView) view.findViewById(R.id.tv_info_low);
    }

    public void invalidateCharts() {
        candleChart.invalidate();
        assistChart.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
    }

    @CallSuper
    protected void onTouchEnd() {
        // Clears the gesture flag so the next selection posts a new start event. Overrides must
        // call super to keep this behaviour.
        touchEventSent = false;
        EventBus.getDefault().post(new KLineTouchEvent(false));

    }

    @CallSuper
    protected void onTouchStart() {
        EventBus.getDefault().post(new KLineTouchEvent(true));
    }

    protected void initViews() {
        // Styles are applied and the charts linked before the marker views and the draw order are
        // set.
        ChartStyler.applyChartStyleSimple(getContext(), candleChart, true, false);
        ChartStyler.applyChartStyle(getContext(), assistChart, false, false, true);
        setupChartListeners();
        //maker view
        candleChart.setMarkerView(new HighlightMarkerView(getContext(), candleChart.getViewPortHandler(), candleChart.getAxisLeft()));
        candleChart.setMarkerView(new ValueMarkerView(getContext(), candleChart.getViewPortHandler(), this));
        candleChart.setMarkerView(new FPointMarkerView(getContext()));
        assistChart.setMarkerView(new HighlightMarkerView(getContext(), assistChart.getViewPortHandler(), assistChart.getAxisLeft()));
        assistChart.getAxisLeft().setLabelCount(0, true);
        // Adds space of 10 percent of the indicator range above and below on the sub-chart axis.
        assistChart.getAxisLeft().setSpaceTop(10f);
        assistChart.getAxisLeft().setSpaceBottom(10f);
        //蜡烛图层层级
        candleChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE
        });
    }

    /**
     * 头信息，仅主图
     */
    public void setChartDescription(String description) {
        // The text is drawn as the main chart's description, and postInvalidate requests a redraw.
        candleChart.setDescription(description);
        candleChart.postInvalidate();
    }

    protected void unregisterEventBus() {
        // Runs from onDestroyView, so events stop once the views are torn down. The cached
        // rootView is kept for reuse.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 初始化数据
     */
    public void initData(List<KLineBean> kLineBeans, int digits, int fallColor, int colorRise) {
        // Stores the colours and digits and replaces the whole data set. pixelsPerCandle is read
        // here as the axis label count, so it reflects the last created view.
        this.fallColor = fallColor;
        this.riseColor = colorRise;
        kLineSet = new KLineChartData();
        decimalDigits = digits;
        kLineSet.setLabelCount(pixelsPerCandle);//坐标显示个数
        kLineSet.setKLineBeans(kLineBeans);
        kLineSet.setFallColor(fallColor);
        kLineSet.setRiseColor(colorRise);
        // When the fragment is not attached, drawing waits for onCreateView, which calls
        // refreshCharts once hasData is true.
        if (!isAdded())
            return;
        refreshCharts();
    }

    /**
     * 设置最近数据
     */
    public void showLatestInfo() {
        // Shows the newest bar's values. An empty or null bar list leaves the views unchanged.
        if (kLineSet.getKLineBeans() != null && kLineSet.getKLineBeans().size() > 0)
            showKLineInfo(kLineSet.getKLineBeans().get(kLineSet.getKLineBeans().size() - 1));
    }

    /**
     * K线交互或效果对照
     */
    public void showKLineInfo(@NonNull KLineBean kLineBean) {
        //副标题
        openInfoView.setText(getString(R.string.open, formatValue(kLineBean.open)));
        // Each price is truncated to decimalDigits and placed into its labelled format string.
        closeInfoView.setText(getString(R.string.close, formatValue(kLineBean.close)));
        highInfoView.setText(getString(R.string.hight, formatValue(kLineBean.high)));
        lowInfoView.setText(getString(R.string.low, formatValue(kLineBean.low)));
    }

    protected void showPlainInfo(@NonNull KLineBean kLineBean) {
        //副标题
        openInfoView.setText(formatValue(kLineBean.open));
        // Unlike showKLineInfo, the values appear without the label strings.
        closeInfoView.setText(formatValue(kLineBean.close));
        highInfoView.setText(formatValue(kLineBean.high));
        lowInfoView.setText(formatValue(kLineBean.low));
    }

    protected String formatValue(float value) {
        // String.valueOf keeps the float's shortest decimal form before scaling. RoundingMode.DOWN
        // truncates toward zero, so 1.239 with 2 digits gives "1.23" and -1.239 gives "-1.23".
        return new BigDecimal(String.valueOf(value)).setScale(decimalDigits, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 最新价线
     */
    public void createPriceLine(String price, int color) {
        // price must parse as a float. A null or non-numeric string throws before the line is built.
        priceLimitLine = new LimitLine(Float.valueOf(price));
        // The label shows the raw price string, drawn centred in white on a background of the line
        // colour.
        priceLimitLine.setLineWidth(1f);//线宽
        priceLimitLine.setTextColor(Color.WHITE);
        priceLimitLine.setTextSize(10f);
        priceLimitLine.setLineColor(color);
        priceLimitLine.setLabelBackgroundColor(color);//文字颜色
        priceLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.CENTER);
        //开仓价格
        priceLimitLine.setDrawOpenPrice(hasOpenPrice);
        // Open price details, coloured with the fallColor resource, are attached only when
        // hasOpenPrice is set.
        if (hasOpenPrice) {
            priceLimitLine.setDrawOpenPrice(true);
            priceLimitLine.setOpenPriceColor(ContextCompat.getColor(getContext(), fallColor));
            priceLimitLine.setOpenPriceTitle(getString(R.string.Deal_Success_OpenPrice));
            priceLimitLine.setOpenPrice(Float.valueOf(openPriceText));
            priceLimitLine.setOpenPriceText(openPriceText);
        }
        //实时价格
        priceLimitLine.setCurrentPriceTitle(getString(R.string.Position_CurrentPrice));
        priceLimitLine.setLabel(price);
    }

    public void setZoom(int centry) {
        // Scrolls both charts to the same x so they stay aligned. Before the view exists it does
        // nothing.
        if (candleChart != null && assistChart != null) {
            candleChart.moveViewToX((float) centry);
            assistChart.moveViewToX((float) centry);
        }
    }

    public void setChartListener(ChartGestureCallback listener) {
        // Must be set before onCreateView, because setupChartListeners passes it on at that point.
        this.chartListener = listener;
    }

    public void setChartStateListener(IndexCalculator chartStateListener) {
        this.chartStateListener = chartStateListener;
    }

    public void setSelectionListener(KLineListener listener) {
        this.selectionListener = listener;
    }

    public void setIndicatorChangeListener(SelectionListener listener) {
        this.indicatorChangeListener = listener;
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.fragment_kchart;
    }

    public static KChartFragment newInstance() {
        return new KChartFragment();
    }

    public void resetAxisLeft() {
        // Removes every limit line, including the price line.
        candleChart.getAxisLeft().removeAllLimitLines();
    }

    public void refreshIndicator(IndicatorType type) {
        // Rebuilds only the chart that shows type, without a redraw. If neither chart uses type,
        // nothing happens. If both do, only the main chart is rebuilt.
        if (mainIndicator == type) {
            updateCandleChart(false);
        } else if (subIndicator == type) {
            updateAssistChart(false);
        }
    }

    public void setGestureListener(SizeListener gestureListener) {
        // Must be set before onCreateView to reach ChartStyler.linkCharts.
        this.gestureListener = gestureListener;
    }

    public String getOpenPriceText() {
        return openPriceText;
    }

    public void setOpenPriceText(String openPriceText) {
        // Read by createPriceLine, so the change shows on the next price line built.
        this.openPriceText = openPriceText;
    }

    public void setHasOpenPrice(boolean hasOpenPrice) {
        // Read by createPriceLine, so the change shows on the next price line built.
        this.hasOpenPrice = hasOpenPrice;
    }

    public KLineChartData getKLineData() {
        return kLineSet;
    }

    @Override
    public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
        // Formats the axis label for index as month-day and 24-hour time; in Android's DateFormat,
        // "kk" prints hours 1 to 24. index must fall within the bar list.
        if (kLineSet == null)
            return "";
        return DateFormat.format("MM-dd kk:mm", kLineSet.getKLineBeans().get(index).time).toString();
    }

    public boolean hasData() {
        // True once initData has run, even with no bars. Other methods check the bar count
        // separately.
        return kLineSet != null;
    }

}
