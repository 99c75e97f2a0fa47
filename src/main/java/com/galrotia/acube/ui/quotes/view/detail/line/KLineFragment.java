/*
 * Draws a candlestick chart for one symbol and period, taking its settings from the arguments that
 * newInstance stores. initViews reads the symbol, price precision and starting price, shows the
 * loading view and asks InfoTimePresenter for candle data. onLoad converts the reply to KLineBean
 * objects, initialises the chart with the rise and fall colours, draws a price line and hides the
 * loading view after a short delay. After that, EventBus price ticks move the price line and
 * extend or update the last candle. A KLineChangeEvent switches the symbol and reloads, and
 * ChartDataHolder events refresh the chart's indicators.
 */
package com.galrotia.acube.ui.quotes.view.detail.line;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.date.DateFormatUtils;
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
import com.landavo.investment.quotation.event.KLineChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import app.chart.KLineChartData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import contract.QuotesContract;
import contract.TimeCountViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class KLineFragment extends BaseLineFragment<InfoTimeBean,
        InfoTimePresenter> implements QuotesContract.InfoTimeContract.InfoTimeDataView, ChartDismissListener {
    public QuotesListBean quotesListBean;
    /**
     * Set by KLineFragment_ViewBinding and cleared to null on unbind, which is why the delayed
     * runnables check it before use.
     */
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Starts from the LineChartPrice argument and is replaced by getB() of each matching tick. The
     * next tick is compared with it to skip unchanged prices and to pick the price-line colour.
     */
    private BigDecimal lastPrice;
    /**
     * Ticks for any other symbol are ignored. The value is set from the arguments in initViews and
     * replaced by KLineChangeEvent.
     */
    private String symbolCode;
    /**
     * awaitingData is cleared when onLoad reaches the chart. While ignoreUpdates is true,
     * showInfoTimeItems returns at once.
     */
    private boolean awaitingData = true,ignoreUpdates = true;


    /**
     * Each bean becomes a KLineBean holding a timestamp parsed from getT(), the getT() value
     * itself, and getO(), getC(), getH() and getL() narrowed to float. The narrowing keeps roughly
     * seven significant digits. A null list gives an empty list.
     */
    private List<KLineBean> toKLineBeans(List<InfoTimeBean> data) {
        List<KLineBean> list = new ArrayList<>();
        if (data != null) {
            for (InfoTimeBean bean : data) {
                list.add(new KLineBean(DateFormatUtils.getTimeStamp(bean.getT()), bean.getT(), bean.getO().floatValue(),
                        bean.getC().floatValue(), bean.getH().floatValue(),
                        bean.getL().floatValue()));
            }
        }
        return list;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void hideLoadingView() {
        if(loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The price argument must be a numeric string, because initViews passes it to new BigDecimal.
     * priceScale becomes the chart precision, and OpenPrice is shown only when showOpenLine is
     * true.
     */
    public static KLineFragment newInstance(String type, String code, String price,boolean horizontal,int priceScale,boolean showOpenLine, String openPrice) {
        KLineFragment fragment = new KLineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LineChartType", type);
        bundle.putString("LineChart", code);
        bundle.putString("LineChartPrice", price);
        bundle.putBoolean("LineHorizontal", horizontal);
        bundle.putBoolean("ShowOpenLine", showOpenLine);
        bundle.putString("OpenPrice", openPrice);
        bundle.putInt("priceScale", priceScale);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected KChartFragment createKChartFragment(){
        // A horizontal layout gets the default TabIndexKFragment, and any other layout gets a
        // plain KChartFragment.
        if(getArguments().getBoolean("LineHorizontal")){
            return TabIndexKFragment.newDefaultInstance();
        }else{
            return KChartFragment.newInstance();
        }
    }

    @Override
    public void showInfoTimeStat(InfoTimeCountBean item) {
        TimeCountViewHelper.renderInfoTimeCount(this, item);
    }

    @Override
    public void showInfoTimeItems(List<InfoTimeBean> data) {
        if(ignoreUpdates){
            return;
        }
        KLineChartData klineData = klineChart.getKLineData();
        if(klineData == null || klineData.getKLineBeans() == null || klineData.getKLineBeans().size() <= 0){
        }else{
            List<KLineBean> oldList = klineData.getKLineBeans();
            // only the last five entries are collected
            List<InfoTimeBean> as = new ArrayList<>();
            // With five or more entries, the final five are added in their original order; a
            // shorter list is copied whole.
            if(data.size() >= 5){
                as.add(data.get(data.size() - 5));
                as.add(data.get(data.size() - 4));
                as.add(data.get(data.size() - 3));
                as.add(data.get(data.size() - 2));
                as.add(data.get(data.size() - 1));
            }else{
                as.addAll(data);
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        initLoadingView();

        // The code is kept so that onPriceChange can match incoming ticks against it.
        String code = getArguments().getString("LineChart");
        this.symbolCode = code;

        precision = getArguments().getInt("priceScale");

        this.lastPrice = new BigDecimal(getArguments().getString("LineChartPrice"));
        // The loading view stays up until onLoad or onLoadError hides it after a short delay.
        loadingView.loading();

        presenter.requestKLineData(code,getArguments().getString("LineChartType"), 0);
    }

    public void hasKLineData(){
        KLineChartData klineData = klineChart.getKLineData();
        if(klineData == null || klineData.getKLineBeans() == null || klineData.getKLineBeans().size() <= 0){
        }else{
            klineData.getKLineBeans();
        }
    }

    public void initLoadingView(){
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    protected InfoTimePresenter createPresenter() {
        return new InfoTimePresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.layout_line_k;
    }

    @Override
    public void onLoad(boolean isClear, List<InfoTimeBean> data) {
        // When the chart is not created yet, nothing is drawn and the loading view stays visible.
        if(klineChart == null){
            return;
        }
        try {
            awaitingData = false;
            RiseFallenBean b = PriceColorUtil.getInstance().getRiseFallenColor();
            klineChart.initData(toKLineBeans(data), precision, b.getRise(), b.getFallen());
            // The open-price line is drawn only when the ShowOpenLine argument is true; the
            // default is false.
            if(getArguments() != null && getArguments().getBoolean("ShowOpenLine", false)){
                klineChart.setHasOpenPrice(true);
                klineChart.setOpenPriceText(getArguments().getString("OpenPrice"));
            }
            klineChart.updatePriceLine(lastPrice.toPlainString(), ContextCompat.getColor(getContext(), b.getRise()));
            klineChart.showLatestInfo();
            klineChart.invalidateCharts();

            // After 100 ms the loading view is hidden and the price line is drawn once more at
            // lastPrice.
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(loadingView != null){
                        loadingView.setVisibility(View.GONE);
                        klineChart.updatePriceLine(lastPrice.toPlainString(), ContextCompat.getColor(getContext(), b.getRise()));
                    }
                }
            },100);
        } catch (Exception e) {
            // Any failure while setting up the chart still hides the loading view after 100 ms, so
            // it does not stay on screen; the error is printed and logged.
            if(loadingView == null){
                return;
            }
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                }
            },100);
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void onLoadError(int code, String msg) {
        super.onLoadError(code, msg);
        if(loadingView == null){
            return;
        }
        // On a load error the loading view is hidden after 200 ms, but only when the view binding
        // is still present at that moment.
        loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(loadingView != null){
                    loadingView.setVisibility(View.GONE);
                }
            }
        },200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKLineChangeEvent(KLineChangeEvent event) {
        // The new code is stored before the request, so ticks for the old symbol are dropped at
        // once. The charts are cleared so the old candles are not shown while the new data loads.
        this.symbolCode = event.getStrCode();
        presenter.requestKLineData(event.getStrCode(), getArguments().getString("LineChartType"), 0);
        klineChart.clearCharts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChartIndexesChangeEvent(ChartDataHolder event) {
        if(klineChart != null){
            klineChart.refreshIndicator(event.getData());
        }
    }

    @Override
    public void onDismiss() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() != null && event.getData().getS().equals(symbolCode)) {
            // The line is redrawn only when the new value differs from lastPrice. Its colour comes
            // from PriceColorUtil, given the new value and the previous one.
            if(klineChart != null && event.getData().getB().compareTo(lastPrice) != 0){
                int color = PriceColorUtil.getColor(getContext(), event.getData().getB(), lastPrice);
                klineChart.updatePriceLine(event.getData().getB().toPlainString(), color);
            }
            try {
                KLineChartData klineData = klineChart.getKLineData();
                if(klineData == null || klineData.getKLineBeans() == null || klineData.getKLineBeans().size() <= 0){
                }else{
                    List<KLineBean> oldList = klineData.getKLineBeans();
                    // a new candle starts once the period length has passed since the last one
                    if(event.getData().getT() - oldList.get(oldList.size() - 1).time > QuotationDataUtils.getInstance().getLongTime(getArguments().getString("LineChartType"))){
                        QuotationDataUtils.getInstance().getAddKLineData(event, oldList);
                    }else{
                        QuotationDataUtils.getInstance().getUpdateKLineData(event, oldList);
                    }
                    klineChart.updateData(oldList);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            lastPrice = event.getData().getB();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatLeftOldDataEvent(ChatLeftOldDataEvent event) {
        getUserVisibleHint();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
