/*
 * Shows a K-line chart and a minute chart as child fragments. initViews creates the presenter,
 * initialises the chart library's Utils with the context and builds the K-line chart, while
 * updateMinuteChart builds the minute chart from a previous close. Each chart fragment is created
 * once, kept in a field and reused, and its gesture callbacks drive the shared scrollEnabled flag.
 * The list callbacks from MvpFragmentView are empty here.
 */
package com.galrotia.acube.base.view;

import androidx.core.content.ContextCompat;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.mvp.MvpFragmentView;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseFragment;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.listener.ChartGestureCallback;
import com.landavo.chart.listener.ChatLeftOldDataEvent;
import com.landavo.chart.listener.IndexCalculator;
import com.landavo.chart.listener.KLineListener;
import com.landavo.chart.listener.SelectionListener;
import com.landavo.chart.listener.TLineListener;
import com.landavo.chart.ui.KChartFragment;
import com.landavo.chart.ui.MChartFragment;

import indicator.IndicatorParam;
import indicator.IndicatorType;

import kpswitch.listener.SizeListener;

import java.math.BigDecimal;
import java.util.List;

public abstract class BaseLineFragment<T, P extends BasePresenter> extends BaseFragment implements MvpFragmentView<T> {
    public static final String KEY_CHART_PRICE = "LineChartPrice";
    public static final String KEY_LINE_HORIZONTAL = "LineHorizontal";
    public static final String  KEY_SHOW_OPEN_LINE = "ShowOpenLine";
    public static final String  KEY_OPEN_PRICE = "OpenPrice";
    public static final String  KEY_PRICE_SCALE = "priceScale";


    public static final String KEY_CHART_TYPE = "LineChartType";
    public static final String TAG_LINE_CHART = "LineChart";
    protected P presenter;
    public MChartFragment minuteChart;
    public KChartFragment klineChart;
    protected int precision = 2;
    public QuotesDetailBean quotesDetail;
    /**
     * True except between a chart gesture's end and its release, when either chart's callbacks set
     * it false.
     */
    public boolean scrollEnabled = true;

    protected abstract P createPresenter();

    protected abstract KChartFragment createKChartFragment();

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_line_minute;
    }


    public void initChart() {

        // Failures while building or attaching the K-line chart are logged, not thrown, so they do
        // not abort initViews.
        try {
            showKLineChart();
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    // ============K线================
    public void showKLineChart() {
        // Listeners are attached only when the chart is first created; later calls reattach the
        // same instance.
        if (klineChart == null) {
            klineChart = createKChartFragment();
            // A subclass may return null to have no K-line chart; nothing is then added to the
            // layout.
            if (klineChart == null) return;
            klineChart.setSelectionListener(new KLineListener() {
                @Override
                public void onKLineSelected(KLineBean klineBean) {

                }

                @Override
                public void onReset() {

                }
            });
            klineChart.setIndicatorChangeListener(new SelectionListener() {
                @Override
                public void onSelected(IndicatorType indicatorType) {
                }
            });

            klineChart.setChartStateListener(new IndexCalculator() {
                @Override
                public int calcIndex(IndicatorParam kd) {
                    // Each indicator parameter is read from SharedPreferences under kd.name(),
                    // falling back to getDefaultVal() when nothing was saved.
                    return SPUtils.getInstance().getInt(kd.name(),kd.getDefaultVal());
                }
            });


            klineChart.setChartListener(new ChartGestureCallback() {
                @Override
                public void onGestureStart() {

                }

                @Override
                public void onGestureEnd() {
                    scrollEnabled = false;
                }

                @Override
                public void onGestureRelease() {
                    scrollEnabled = true;
                }
            });
            klineChart.setGestureListener(new SizeListener() {
                @Override
                public void onSizeChanged(float v, boolean right) {

                    // Every size change posts a ChatLeftOldDataEvent carrying the right flag on
                    // the default EventBus.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ChatLeftOldDataEvent(right));
                }
            });
        }
        // replace swaps out whatever occupies f_k_line, and commitAllowingStateLoss lets this run
        // even after onSaveInstanceState, at the cost that the transaction may be lost when state
        // is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.f_k_line, klineChart).commitAllowingStateLoss();

    }


    public void updateMinuteChart(BigDecimal preClose) {
        if (minuteChart == null) {
            minuteChart = MChartFragment.newInstance();
            minuteChart.setTouchListener(new TLineListener() {
                @Override
                public void onTLineSelected(TLineBean tLineBean) {

                }

                @Override
                public void onReset() {

                }
            });
            // The subclass hook runs once, right after creation and before the gesture listener is
            // set.
            onMinuteChartCreated(minuteChart);
            minuteChart.setChartListener(new ChartGestureCallback() {
                @Override
                public void onGestureStart() {

                }

                @Override
                public void onGestureEnd() {
                    scrollEnabled = false;
                }

                @Override
                public void onGestureRelease() {
                    scrollEnabled = true;
                }
            });
        }

        int referencePriceColor = PriceColorUtil.getColor(App.getInstance(), preClose, BigDecimal.ZERO);
        int limitColor = ContextCompat.getColor(App.getInstance(), R.color.line_blue);
        int disableColor = ContextCompat.getColor(App.getInstance(), R.color.line_gray_c2);
        // A null previous close is drawn as zero, so the limit line and reference price always get
        // a value.
        if (preClose == null) {
            preClose = BigDecimal.ZERO;
        }
        // The limit line gets BigDecimal.toString while the reference price is stripped of
        // trailing zeros: for a preClose of 12.500 the line receives "12.500" and
        // setReferencePrice receives "12.5", and toPlainString turns a stripped 1000, which would
        // print as 1E+3, back into "1000".
        minuteChart.createLimitLine(preClose + "", limitColor, disableColor);
        minuteChart.setReferencePrice(preClose.stripTrailingZeros().toPlainString());

        // Runs on every update, so the minute chart is reattached to f_time_line each time, under
        // the same state-loss rule as the K-line chart.
        getChildFragmentManager().beginTransaction().replace(R.id.f_time_line, minuteChart).commitAllowingStateLoss();

    }

    protected void onMinuteChartCreated(MChartFragment minuteChartFragment) {

    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }


    @Override
    protected void initData() {

    }




    @Override
    protected void initViews() {
        // The presenter is created first, then the chart library is initialised with this
        // fragment's context before any chart is built.
        presenter = createPresenter();
        com.github.mikephil.charting.utils.Utils.init(getContext());
        initChart();
    }

    @Override
    public void onLoad(boolean hasMore, List<T> dataList) {

    }

    @Override
    public void onLoadError(int errorType, String msg) {

    }


}
