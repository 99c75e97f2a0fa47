/*
 * Shows an intraday time line of close prices for one symbol and updates it from price ticks.
 * initViews reads the arguments set by newInstance, asks InfoTimePresenter for the current trading
 * day, and draws around the starting price. onLoad fills minuteChart, sets isChartLoaded and then
 * calls handEventBugs. After that, onPriceChange filters ticks by symbol and either replaces the
 * last point or appends a new one. lastPrice and quoteCode are the shared state: the reference
 * price and the symbol that ticks must match.
 */
package com.galrotia.acube.ui.quotes.view.detail.line;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.log.NLog;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.BaseLineFragment;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.InfoTimeCountBean;
import com.galrotia.acube.ui.quotes.presenter.InfoTimePresenter;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseFragment;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.ui.KChartFragment;
import com.landavo.investment.quotation.event.KLineChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.chart.TimeLineData;
import contract.QuotesContract;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TLineChartFragment extends BaseLineFragment<InfoTimeBean, InfoTimePresenter> implements QuotesContract.InfoTimeContract.InfoTimeDataView {
    private BigDecimal lastPrice;
    private String quoteCode;

    /**
     * Each point keeps only the close price, the raw time and a label from getTimeStamp; a null
     * list gives an empty list.
     */
    private List<TLineBean> convertToTLines(List<InfoTimeBean> items) {
        List<TLineBean> tLineBeanList = new ArrayList<>();
        if (items != null) {
            for (InfoTimeBean infoTimeBean : items) {
                String timeStamp = DateFormatUtils.getTimeStamp(Long.valueOf(infoTimeBean.getT()));
                tLineBeanList.add(new TLineBean(timeStamp, Long.valueOf(infoTimeBean.getT()), infoTimeBean.getC().floatValue()));
            }
        }
        NLog.e("");
        return tLineBeanList;
    }




    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_line_minute;
    }

    @Override
    protected InfoTimePresenter createPresenter() {
        return new InfoTimePresenter(this);
    }


    /**
     * False until onLoad succeeds; isRegisterEventBus returns this value.
     */
    boolean isChartLoaded;

    @Override
    protected boolean isRegisterEventBus() {
        return isChartLoaded;
    }

    @Override
    protected void initViews() {
        super.initViews();
        quoteCode = getArguments().getString("LineChart");
        precision = getArguments().getInt("priceScale");
        // Unlike the K-line fragment, a missing price argument defaults to "0", so lastPrice
        // starts at zero.
        lastPrice = new BigDecimal(getArguments().getString("LineChartPrice", "0"));
        presenter.requestKLineByCurrentTradingDayWithCount(quoteCode, getArguments().getString("LineChartType"), 0L);
        updateMinuteChart(lastPrice);

    }



    @Override
    public void showInfoTimeItems(List<InfoTimeBean> showInfo) {

    }

    /**
     * @param statInfo 数据统计
     */
    @Override
    public void showInfoTimeStat(InfoTimeCountBean statInfo) {
        // The visible x range is set to the minute count from the statistics.
        minuteChart.setVisibleXRange(statInfo.getMinute1Count());
    }

    @Override
    public void onLoad(boolean isRefresh, List<InfoTimeBean> data) {
        super.onLoad(isRefresh, data);
        try {
            minuteChart.setData(convertToTLines(data), precision);
            // The reference line is drawn at lastPrice, with black for both colours.
            minuteChart.setReferenceLine(lastPrice.toPlainString(), ContextCompat.getColor(getContext(), R.color.color_black), ContextCompat.getColor(getContext(), R.color.color_black));
            // The flag is set before handEventBugs, so isRegisterEventBus already returns true
            // during that call.
            isChartLoaded = true;
            handEventBugs();
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * 刷新最新的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceResp) {
        if (BaseApp.isBackground) {
            return;
        }
        if (!priceResp.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (priceResp.getData() == null) {
            return;
        }
        if (!priceResp.getData().getS().equals(quoteCode)) {
            return;
        }
        // The reference line moves only when the price differs from lastPrice.
        if (priceResp.getData().getB().compareTo(lastPrice) != 0) {
            minuteChart.setReferenceLine(priceResp.getData().getB().toPlainString(), ContextCompat.getColor(getContext(), R.color.color_black), ContextCompat.getColor(getContext(), R.color.color_black));
        }
        try {
            TimeLineData timeLineData = minuteChart.getKlineData();
            if (timeLineData != null && timeLineData.getPoints() != null && timeLineData.getPoints().size() > 0) {
                List<TLineBean> list = timeLineData.getPoints();
                TLineBean bean = new TLineBean(DateFormatUtils.getTimeStamp(priceResp.getData().getT()), priceResp.getData().getT(), priceResp.getData().getB().floatValue());
                SoftReference<TLineBean> infoTimeBeanSoftReference = new SoftReference<>(bean);
                if (infoTimeBeanSoftReference.get() == null) {
                    return;
                }
                // Example: a tick 75000 after the last point's time is more than 60 * 1000 and is
                // appended; one 20000 after it replaces the last point.
                if (priceResp.getData().getT() - list.get(list.size() - 1).time > 60 * 1000) {
                    list.add(infoTimeBeanSoftReference.get());
                } else {
                    list.set(list.size() - 1, infoTimeBeanSoftReference.get());
                }
                minuteChart.updateData(list);
            }
            // Inside the try, so a failed update leaves lastPrice at the old price.
            lastPrice = priceResp.getData().getB();
        } catch (Exception e) {
            NLog.e(e);
        }
    }





    /**
     * 分时线的图形
     */
    public static TLineChartFragment newInstance(String type, String chart, String price, int priceScale) {
        TLineChartFragment kLineFragment = new TLineChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LineChartType", type);
        bundle.putString("LineChart", chart);
        bundle.putString("LineChartPrice", price);
        bundle.putInt("priceScale", priceScale);
        kLineFragment.setArguments(bundle);
        return kLineFragment;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKLineChangeEvent(KLineChangeEvent klineChange) {
        quoteCode = klineChange.getStrCode();
        // Requests the current trading day for the new symbol, passing 0L like initViews.
        presenter.requestKLineByCurrentTradingDayWithCount(quoteCode, getArguments().getString("LineChartType"), 0L);
        klineChart.clearCharts();
    }



    @Override
    protected KChartFragment createKChartFragment() {
        return null;
    }
}
