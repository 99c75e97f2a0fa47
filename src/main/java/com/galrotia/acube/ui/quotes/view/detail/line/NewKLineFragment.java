/*
 * Shows a candlestick chart for one quote symbol and one period and keeps it live from EventBus
 * events. initViews reads the arguments set by newInstance, shows the loading view and asks
 * InfoTimePresenter for bars. onLoad then builds the chart from those bars, showInfoTimeItems puts
 * older bars in front when the chart is dragged to its left edge, and onPriceChange updates or
 * appends the newest bar from price ticks. quoteCode and lastPrice are shared state: quoteCode is
 * the symbol that ticks are filtered on, and lastPrice is the last seen price that each tick is
 * compared with.
 */
package com.galrotia.acube.ui.quotes.view.detail.line;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.BaseLineFragment;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.galrotia.acube.bean.quotes.InfoTimeCountBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.set.RiseFallenBean;
import com.galrotia.acube.ui.quotes.presenter.InfoTimePresenter;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotationDataUtils;
import com.galrotia.acube.utils.view.LoadingView;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseFragment;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.listener.ChartDataHolder;
import com.landavo.chart.listener.ChartDismissListener;
import com.landavo.chart.listener.ChatLeftOldDataEvent;
import com.landavo.chart.ui.KChartFragment;
import com.landavo.chart.ui.TabIndexKFragment;
import com.landavo.chart.ui.newer.NewKChartFragment;
import com.landavo.investment.quotation.event.KLineChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.chart.KLineChartData;
import contract.QuotesContract;
import contract.TimeCountViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter results arrive through InfoTimeDataView; klineChart and precision are not declared
 * here and come from the base class.
 */
public class NewKLineFragment extends BaseLineFragment<InfoTimeBean, InfoTimePresenter> implements QuotesContract.InfoTimeContract.InfoTimeDataView, ChartDismissListener {
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    public QuotesListBean quotesBean;
    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;
    /**
     * 禁止历史数据加载
     */
    private boolean isHistoryLoadBlocked = false;
    /**
     * Price last drawn on the price line; it starts from the LineChartPrice argument and is
     * replaced after each matching tick, so each tick is compared with the one before it.
     */
    private BigDecimal lastPrice;
    /**
     * Symbol the chart shows; ticks for any other symbol are ignored, and it changes only in
     * initViews and onKLineChangeEvent.
     */
    private String quoteCode;

    /**
     * Maps server bars to chart bars in the same order, passing a label formatted by
     * getTimeFormat, the raw time, and open, close, high and low as floats; a null list gives an
     * empty list.
     */
    private List<KLineBean> convertToKLines(List<InfoTimeBean> items) {
        List<KLineBean> kLineBeanList = new ArrayList<>();
        String datatime = getTimeFormat();
        if (items != null) {
            for (InfoTimeBean infoTimeBean : items) {
                kLineBeanList.add(new KLineBean(DateFormatUtils.long2Str(infoTimeBean.getT(), datatime), infoTimeBean.getT(),
                        infoTimeBean.getO().floatValue(), infoTimeBean.getC().floatValue(), infoTimeBean.getH().floatValue(), infoTimeBean.getL().floatValue()));
            }
        }
        return kLineBeanList;
    }

    /**
     * 获得K线 时间坐标轴显示的格式  周期稍小  一天以下的显示时 分，周期较大的是日期
     */
    private String getTimeFormat() {
        // Prefix checks come first, so any period starting with MINUTE or HOUR matches whatever
        // follows, while DAY, WEEK and MONTH must match exactly; an absent or empty value and any
        // other string fall back to hh:mm a.
        String period = getArguments().getString("LineChartType");
        if (StringUtils.isEmpty(period)) {
            return "hh:mm a";
        }
        if (period.startsWith("MINUTE")) {
            return "hh:mm a";
        }
        if (period.startsWith("HOUR")) {
            return "hh:mm a,dd MMM";
        }
        if (period.equals("DAY") || period.equals("WEEK")) {
            return "dd MMM";
        }
        if (period.equals("MONTH")) {
            return "MMM yyyy";
        }
        return "hh:mm a";
    }


    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_line_k;
    }

    @Override
    protected InfoTimePresenter createPresenter() {
        return new InfoTimePresenter(this);
    }


    public void resetKLineState() {
    }



    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        resetKLineState();
        // Arguments must come from newInstance; LineChartPrice has no default here, so a missing
        // or non-numeric price makes the BigDecimal constructor throw.
        quoteCode = getArguments().getString("LineChart");
        precision = getArguments().getInt("priceScale");
        lastPrice = new BigDecimal(getArguments().getString("LineChartPrice"));
        loadingView.loading();
        // The first request passes 0L as its time, whereas onChatLeftOldDataEvent passes the time
        // of the oldest bar on the chart.
        presenter.requestKLineData(quoteCode, getArguments().getString("LineChartType"), 0L);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDismiss() {

    }

    @Override
    public void showInfoTimeItems(List<InfoTimeBean> showInfo) {
        // Older bars are merged only into a chart that already holds data; results that arrive
        // before onLoad has filled it are dropped.
        if (isHistoryLoadBlocked) {
            return;
        }
        KLineChartData lineData = klineChart.getKLineData();
        if (lineData != null && lineData.getKLineBeans() != null && lineData.getKLineBeans().size() > 0) {
            List<KLineBean> rawData = lineData.getKLineBeans();
            // The chart's own list is changed in place: fetched bars go in front, so bar 0 stays
            // the oldest and every earlier bar shifts right by showInfo.size() positions.
            rawData.addAll(0, convertToKLines(showInfo));//新数据放在左边
            klineChart.updateData(rawData);
            // The number of bars just added is handed on so the chart can be zoomed by that count.
            showLoadingForOldData(showInfo.size());
        }
    }

    /**
     * @param statInfo 数据统计
     */
    @Override
    public void showInfoTimeStat(InfoTimeCountBean statInfo) {
        TimeCountViewHelper.renderInfoTimeCount(this, statInfo);
    }

    @Override
    public void onLoad(boolean isRefresh, List<InfoTimeBean> data) {
        if (klineChart == null) {
            return;
        }
        try {
            // Cleared before drawing, so it is already false even if initData throws.
            isFirstLoad = false;
            RiseFallenBean riseFallenColor =  PriceColorUtil.getInstance().getRiseFallenColor();
            klineChart.initData(convertToKLines(data), precision, riseFallenColor.getRise(),riseFallenColor.getFallen());
            // On first load there is no earlier tick to compare with, and the price line is drawn
            // at lastPrice in the rise colour.
            klineChart.updatePriceLine(lastPrice.toPlainString(), ContextCompat.getColor(getContext(),riseFallenColor.getRise()));
            klineChart.showLatestInfo();
            klineChart.invalidateCharts();
            // After 100 ms the loading view is hidden and the price line drawn again; the field is
            // re-read inside the runnable because unbinding may have set it to null in the
            // meantime.
            loadingView.postDelayed(() -> {
                RelativeLayout loadingView = this.loadingView;
                if (loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                klineChart.updatePriceLine(lastPrice.toPlainString(), ContextCompat.getColor(getContext(),riseFallenColor.getRise()));

            }, 100);
        }catch (Exception e){
            // On a failed load the loading view is still hidden after the same 100 ms delay,
            // unless the view is already unbound.
            RelativeLayout loadingView = this.loadingView;
            if (loadingView == null) {
                return;
            }
            loadingView.postDelayed(() -> hideLoadingView(), 100);
            e.printStackTrace();
            LogUtils.e(e.toString());
        }

    }

    @Override
    public void onLoadError(int code, String msg) {
        super.onLoadError(code, msg);
        // loadingView is checked now and again after 200 ms.
        if (loadingView == null) {
            return;
        }
        loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout loadingView = NewKLineFragment.this.loadingView;
                if (loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
            }
        }, 200);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * 刷新最新的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceResp) {
        // Ticks are dropped while the app is in the background, when the event id lacks
        // QUOTATION_LIST, when there is no data, or when they are for another symbol.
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
        // The price line is redrawn only when the new price differs from lastPrice; PriceColorUtil
        // picks its colour from the new and the previous price.
        if (klineChart != null && priceResp.getData().getB().compareTo(lastPrice) != 0) {
            int colorId = PriceColorUtil.getColor(getContext(),priceResp.getData().getB(), lastPrice);
            klineChart.updatePriceLine(priceResp.getData().getB().toPlainString(),colorId);
        }
        try {
            KLineChartData lineData = klineChart.getKLineData();
            if(lineData !=null && lineData.getKLineBeans()!=null && lineData.getKLineBeans().size()>0) {
                List<KLineBean> rawData = lineData.getKLineBeans();
                // Example: if getLongTime returns 60000 for this period, a tick 90000 after the
                // last bar's time adds a bar, while one 30000 after it updates the last bar.
                if (priceResp.getData().getT() - rawData.get(rawData.size() - 1).time > QuotationDataUtils.getInstance().getLongTime(getArguments().getString("LineChartType"))) {
                    //新增一条数据 并刷新
                    QuotationDataUtils.getInstance().getAddKLineData(priceResp,rawData);
                } else {
                    QuotationDataUtils.getInstance().getUpdateKLineData(priceResp,rawData);
                }
                // Both branches edit rawData in place before it is passed back to the chart.
                klineChart.updateData(rawData);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Advances even when the bar update threw, so the next tick is compared with this one.
        lastPrice = priceResp.getData().getB();

    }


    /**
     * 图表指标切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChartIndexesChangeEvent(ChartDataHolder chartIndexesChangeEvent) {
        if (klineChart != null) {
            klineChart.refreshIndicator(chartIndexesChangeEvent.getData());
        }
    }

    /**
     * 加载 旧数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatLeftOldDataEvent(ChatLeftOldDataEvent chatLeftOldDataEvent) {
        // Hidden fragments ignore the event, so only the visible chart asks for history.
        if (!getUserVisibleHint()) {
            return;
        }
        if (klineChart.getKLineData() != null) {
            if (klineChart.getKLineData().getKLineBeans().size() > 0 && chatLeftOldDataEvent.isLeft()) {
                resetKLineState();
                // Bar 0 is the oldest bar because showInfoTimeItems inserts at the front, and its
                // time is passed as the boundary for the older request.
                presenter.requestKLineData(quoteCode, getArguments().getString("LineChartType"), klineChart.getKLineData().getKLineBean(0).getTime());//加载左边的数据
            }
        }
    }

    /**
     * 切换K线的 品种
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKLineChangeEvent(KLineChangeEvent klineChange) {
        // The chart is cleared right after the request is made; the new symbol's bars arrive later
        // through the presenter.
        quoteCode = klineChange.getStrCode();
        presenter.requestKLineData(klineChange.getStrCode(), getArguments().getString("LineChartType"), 0L);

        klineChart.clearCharts();
    }

    /**
     * k线的图形
     *
     * @param type 周期，如 MINUTE、HOUR、DAY、WEEK、MONTH
     */
    public static NewKLineFragment newInstance(String type, String chart, String price, boolean lineHorizontal, int precison) {
        // The bundle keys are read back by initViews, getTimeFormat and createKChartFragment, and
        // price must parse as a BigDecimal.
        NewKLineFragment newKLineFragment = new NewKLineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LineChartType", type);
        bundle.putString("LineChart", chart);
        bundle.putString("LineChartPrice", price);
        bundle.putBoolean("LineHorizontal", lineHorizontal);
        bundle.putInt("priceScale", precison);
        newKLineFragment.setArguments(bundle);
        return newKLineFragment;
    }



    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    private void hideLoadingViewAfterError() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading view, zooms by count after 50 ms and hides the view at 100 ms, so the zoom
     * runs while the view still covers the chart. Each runnable re-reads its field and stops on
     * null, because the fragment may be unbound before it runs.
     */
    void showLoadingForOldData(final int count) {
        if (klineChart == null) {
            return;
        }
        try {
            RelativeLayout loadingView = this.loadingView;
            if (loadingView == null) {
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KChartFragment chart = NewKLineFragment.this.klineChart;
                    if (chart == null) {
                        return;
                    }
                    chart.setZoom(count);
                }
            }, 50);
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout loadingView = NewKLineFragment.this.loadingView;
                    if (loadingView == null) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                }
            }, 100);
        }catch (Exception e){
            RelativeLayout loadingView = this.loadingView;
            if (loadingView == null) {
                return;
            }
            loadingView.postDelayed(() -> {
                hideLoadingViewAfterError();
            }, 100);
            e.printStackTrace();
            LogUtils.e(e.toString());
        }

    }


    @Override
    protected KChartFragment createKChartFragment() {
        // When LineHorizontal is true, a TabIndexKFragment is built with true and the period;
        // otherwise a NewKChartFragment is built with only the period.
        boolean isHorizontal = getArguments().getBoolean("LineHorizontal");
        if (isHorizontal) {
            return TabIndexKFragment.newInstance(true, getArguments().getString("LineChartType"));
        } else {
            return NewKChartFragment.newInstance(getArguments().getString("LineChartType"));
        }
    }


    /**
     * 检测当前K线的 数据点位
     *
     */
    public void checkKLineData() {
        KLineChartData lineData = klineChart.getKLineData();
        if (lineData != null && lineData.getKLineBeans() != null && lineData.getKLineBeans().size() > 0) {
            List<KLineBean> rawData = lineData.getKLineBeans();
        }
    }


}
