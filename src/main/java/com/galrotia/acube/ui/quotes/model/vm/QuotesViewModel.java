/*
 * Holds the quotes screen's observable state as LiveData fields that views observe and other code
 * writes. Most getters hand back the field unchanged, while a few first seed a default value so
 * the first reader never sees null. updatePrice and initHighLow change the SymbolDetailBean held
 * in symbolDetail in place and then set the same object again, because changing the bean's fields
 * alone does not notify observers. notifyQuotesSnapshot and notifyWarnMap do the same for callers
 * that edited the snapshot or the warning map in place. Every write uses setValue, which LiveData
 * only accepts on the main thread.
 */
package com.galrotia.acube.ui.quotes.model.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesChangeTabBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.event.QuotesHChangeEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotesViewModel extends BaseViewModel {
    public MutableLiveData<QuotesHChangeEvent> event = new MutableLiveData<>();

    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    public MutableLiveData<QuotesAllBean> quotes = new MutableLiveData<>();
    public MutableLiveData<QuotesAllBean> quotesDetail = new MutableLiveData<>();
    // 股票涨跌明细
    public MutableLiveData<List<PriceRiseFallBean>> riseFallList = new MutableLiveData<>();

    // 当前股票实时价格
    public MutableLiveData<BigDecimal> currentPrice = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> prevClose = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> turnover = new MutableLiveData<>();
    public MutableLiveData<String> symbolName = new MutableLiveData<>();
    public MutableLiveData<String> categoryName = new MutableLiveData<>();
    // 切换分类列表tab项
    public MutableLiveData<List<QuotesChangeTabBean>> changeTabs = new MutableLiveData<>();

    // 股票详情
    public MutableLiveData<SymbolDetailBean> symbolDetail = new MutableLiveData<>();
    public MutableLiveData<QuotesAllBean> quotesSnapshot = new MutableLiveData<>();
    // 股票预警数据
    public MutableLiveData<QuotesWarnBean> warnBean = new MutableLiveData<>();

    public MutableLiveData<List<QuotesWarnAllBean>> warnAllList = new MutableLiveData<>();
    /**
     * The field itself is never null, but its value starts as null and only becomes an empty
     * HashMap on the first getWarnMap call.
     */
    @NonNull
    public MutableLiveData<Map<String, List<QuotesWarnBean>>> warnMap = new MutableLiveData<>();

    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public MutableLiveData<List<QuotesTabBean>> tabs = new MutableLiveData<>();
    /**
     * Unlike the other fields this has no initializer, so it stays null until getPaused creates
     * it; read it through getPaused, not the field.
     */
    public MutableLiveData<Boolean> paused;
    public MutableLiveData<Boolean> pendingRefresh = new MutableLiveData<>();

    public MutableLiveData<Map<String, List<QuotesWarnBean>>> getWarnMap() {
        // Seeds an empty map once so callers can look up and add entries without a null check;
        // this first setValue also notifies observers with the empty map.
        if (warnMap.getValue() == null) {
            warnMap.setValue(new HashMap<>());
        }
        return warnMap;
    }

    public MutableLiveData<Boolean> getPaused() {
        // Created on first use with false, so the first reader sees "not paused".
        if (paused == null) {
            paused = new MutableLiveData<>();
            paused.setValue(false);
        }
        return paused;
    }

    public MutableLiveData<List<QuotesWarnAllBean>> getWarnAllList() {
        // Same lazy seeding as the warning map, with an empty list.
        if (warnAllList.getValue() == null) {
            warnAllList.setValue(new ArrayList<>());
        }
        return warnAllList;
    }

    public MutableLiveData<Boolean> getEnabled() {
        // A missing value defaults to false, but a value that is already set, including false, is
        // kept.
        if (enabled.getValue() == null) {
            enabled.setValue(false);
        }
        return enabled;
    }

    /**
     * 更新股票价格
     *
     * @param newPrice 最新股票价格
     */
    public void updatePrice(BigDecimal newPrice) {
        // currentPrice is updated even when no detail bean exists yet.
        currentPrice.setValue(newPrice);
        // Without a detail bean there is no high or low to extend, so only currentPrice changes.
        if (symbolDetail.getValue() == null) {
            return;
        }
        symbolDetail.getValue().setCurrent(newPrice);
        // compareTo ignores scale, so 10.50 and 10.5 count as equal; with high 10.5 a price of
        // 10.8 makes the high 10.8, while 10.2 leaves it unchanged.
        if (symbolDetail.getValue().getH() == null
                || symbolDetail.getValue().getH().compareTo(newPrice) < 0) {
            symbolDetail.getValue().setH(newPrice);
        }
        // Mirror of the high check: with low 9.8 a price of 9.5 makes the low 9.5, and a missing
        // low takes the price.
        if (symbolDetail.getValue().getL() == null
                || symbolDetail.getValue().getL().compareTo(newPrice) > 0) {
            symbolDetail.getValue().setL(newPrice);
        }

        // 通知liveData更新
        symbolDetail.setValue(symbolDetail.getValue());
    }

    /**
     * 初始化最高，最低值
     *
     * @param high 最高值
     * @param low  最低值
     */
    public void initHighLow(BigDecimal high, BigDecimal low) {
        // Both bounds are required; if either is null nothing changes and the previous high and
        // low stay.
        if (high == null || low == null) {
            return;
        }
        // The first call creates a bean holding only high and low; its current price stays unset
        // until updatePrice runs.
        if (symbolDetail.getValue() == null) {
            SymbolDetailBean detailBean = new SymbolDetailBean();
            detailBean.setH(high);
            detailBean.setL(low);

            symbolDetail.setValue(detailBean);
            return;
        }
        // Overwrites both bounds outright, unlike updatePrice which only widens them, so calling
        // this after price ticks can narrow the range again.
        symbolDetail.getValue().setH(high);
        symbolDetail.getValue().setL(low);
        // 通知liveData更新
        symbolDetail.setValue(symbolDetail.getValue());
    }

    public MutableLiveData<QuotesAllBean> getQuotesSnapshot() {
        return quotesSnapshot;
    }

    public MutableLiveData<Boolean> getVisible() {
        return visible;
    }

    public MutableLiveData<String> getSymbolName() {
        return symbolName;
    }

    public MutableLiveData<BigDecimal> getPrevClose() {
        return prevClose;
    }

    public MutableLiveData<BigDecimal> getCurrentPrice() {
        return currentPrice;
    }

    public MutableLiveData<BigDecimal> getTurnover() {
        return turnover;
    }

    public MutableLiveData<List<QuotesTabBean>> getTabs() {
        return tabs;
    }

    public MutableLiveData<QuotesAllBean> getQuotes() {
        return quotes;
    }

    public MutableLiveData<QuotesAllBean> getQuotesDetail() {
        return quotesDetail;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<SymbolDetailBean> getSymbolDetail() {
        return symbolDetail;
    }

    public MutableLiveData<String> getCategoryName() {
        return categoryName;
    }

    public MutableLiveData<List<QuotesChangeTabBean>> getChangeTabs() {
        return changeTabs;
    }

    public MutableLiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public MutableLiveData<QuotesWarnBean> getWarnBean() {
        return warnBean;
    }

    /**
     * Sets the same snapshot object again so observers run after in-place edits; the value may
     * still be null.
     */
    public void notifyQuotesSnapshot() {
        quotesSnapshot.setValue(getQuotesSnapshot().getValue());
    }

    /**
     * Going through getWarnMap turns a null value into an empty HashMap before observers are
     * notified.
     */
    public void notifyWarnMap() {
        warnMap.setValue(getWarnMap().getValue());
    }
}
