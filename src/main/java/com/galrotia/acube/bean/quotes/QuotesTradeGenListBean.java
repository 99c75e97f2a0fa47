/*
 * Holds one symbol's quote row for display: ask, bid and buy/sell prices, price scale, tick size,
 * trading flag, timestamp, previous close, daily high and low, a chart cache and the held
 * positions. Several getters replace a null field with a default (zero for prices, the current
 * time for t, false for the trading flag, a stored empty list for holdList), so those reads never
 * return null even when the field is null. The shorter constructors fill omitted values with zero,
 * an empty list or null and chain down to the full constructor, which assigns every field as
 * given.
 */
package com.galrotia.acube.bean.quotes;

import android.text.SpannableString;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.TradeListBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

import org.jetbrains.annotations.NotNull;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@ToString
public class QuotesTradeGenListBean extends MainBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String categoryCode;
    private BigDecimal ask;
    @NonNull
    @NotNull
    private BigDecimal bid;
    private String description;
    private String symbolCode;
    private boolean isSelect;
    /**
     * Transient, so title and content are skipped by Java serialization and come back null in a
     * deserialized copy.
     */
    private transient SpannableString title;
    private transient SpannableString content;
    private int priceScale;
    private Boolean tradeOpen;
    private BigDecimal tickSize;
    private Long t;
    private BigDecimal yc;
    private BigDecimal h;
    private BigDecimal l;
    private List<SymbolDetailBean> selectKlineCache;
    private List<TradeListBean> holdList;
    private int hotLevel;
    private BigDecimal buy;
    private BigDecimal sell;

    /**
     * Assigns every argument unchanged, with no defaults; null h, l, lists or prices are stored as
     * they are and only some getters later hide them.
     */
    public QuotesTradeGenListBean(String categoryCode, BigDecimal ask, @NonNull @NotNull BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, Boolean tradeOpen, BigDecimal tickSize, Long t, BigDecimal yc, BigDecimal h, BigDecimal l, List<SymbolDetailBean> selectKlineCache, List<TradeListBean> holdList, int hotLevel, BigDecimal buy, BigDecimal sell) {
        this.categoryCode = categoryCode;
        this.ask = ask;
        this.bid = bid;
        this.description = description;
        this.symbolCode = symbolCode;
        this.isSelect = isSelect;
        this.title = title;
        this.content = content;
        this.priceScale = priceScale;
        this.tradeOpen = tradeOpen;
        this.tickSize = tickSize;
        this.t = t;
        this.yc = yc;
        this.h = h;
        this.l = l;
        this.selectKlineCache = selectKlineCache;
        this.holdList = holdList;
        this.hotLevel = hotLevel;
        this.buy = buy;
        this.sell = sell;
    }

    /**
     * 持仓列表
     */
    public List<TradeListBean> getHoldList() {
        // The new list is stored, not just returned, so later calls share it and items added
        // through the returned list are kept.
        if (this.holdList == null) {
            this.holdList = new ArrayList<>();
        }
        return holdList;
    }

    /**
     * 处理价格为null
     *
     * @param bid
     */
    public void setBid(BigDecimal bid) {
        // Null becomes zero at write time, so the stored bid is non-null after any call here.
        if (bid == null) {
            this.bid = BigDecimal.ZERO;
        } else {
            this.bid = bid;
        }
    }

    /**
     * Fills the values it omits: high, low, buy and sell as zero, hotLevel 0, a null chart cache
     * and a fresh empty holdList; the primitive tradeOpen is boxed, so it is never null here.
     */
    public QuotesTradeGenListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, boolean tradeOpen, BigDecimal tickSize, Long time, BigDecimal yesterdayClose) {
        this(categoryCode, ask, bid, description, symbolCode, isSelect, title, content, priceScale, tradeOpen, tickSize, time, yesterdayClose, BigDecimal.ZERO, BigDecimal.ZERO, null, new ArrayList<>(), 0, BigDecimal.ZERO, BigDecimal.ZERO);
    }

    /**
     * Same defaults as the thirteen-argument form, but holdList is the caller's list; a null data
     * argument is stored and later replaced by getHoldList.
     */
    public QuotesTradeGenListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, boolean tradeOpen, BigDecimal tickSize, Long time, BigDecimal yesterdayClose, List<TradeListBean> data) {
        this(categoryCode, ask, bid, description, symbolCode, isSelect, title, content, priceScale, tradeOpen, tickSize, time, yesterdayClose, BigDecimal.ZERO, BigDecimal.ZERO, null, data, 0, BigDecimal.ZERO, BigDecimal.ZERO);

    }

    /**
     * Uses zero as the previous close and a new empty position list.
     */
    public QuotesTradeGenListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, boolean tradeOpen, BigDecimal tickSize, Long time) {
        this(categoryCode, ask, bid, description, symbolCode, isSelect, title, content, priceScale, tradeOpen, tickSize, time, new BigDecimal(0), new ArrayList<>());
    }


    /**
     * 买入价
     */
    public BigDecimal getBid() {
        // A null bid is still possible after the no-args constructor, which leaves every field
        // unset; this covers that case.
        if (bid == null) {
            return BigDecimal.ZERO;
        } else {
            return bid;
        }
    }

    /***
     * 卖出价
     */
    public BigDecimal getAsk() {
        if (ask == null) {
            return BigDecimal.ZERO;
        } else {
            return ask;
        }
    }

    public Boolean isTradeOpen() {
        // A null flag reads as closed here, while getTradeOpen returns the raw value, which may be
        // null.
        return tradeOpen != null && tradeOpen;
    }

    /**
     * 昨日收盘价
     */
    public BigDecimal getYc() {
        if (yc == null) return BigDecimal.ZERO;
        return yc;
    }

    /**
     * 产品时间
     */
    public Long getT() {
        // An unset time falls back to the clock at each call, so two reads of the same bean can
        // differ.
        if (t == null) {
            return System.currentTimeMillis();
        } else {
            return t;
        }
    }

    public Boolean getTradeOpen() {
        return tradeOpen;
    }

    /**
     * High and low have no null fallback: they are zero from the shorter constructors but null
     * after the no-args constructor.
     */
    public BigDecimal getH() {
        return h;
    }

    public BigDecimal getL() {
        return l;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public SpannableString getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getTickSize() {
        return tickSize;
    }


    public void setH(BigDecimal h) {
        this.h = h;
    }

    public void setL(BigDecimal l) {
        this.l = l;
    }

    public int getPriceScale() {
        return priceScale;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public SpannableString getContent() {
        return content;
    }

    /**
     * May be null; the shorter constructors all pass null and, unlike holdList, nothing replaces
     * it.
     */
    public List<SymbolDetailBean> getSelectKlineCache() {
        return this.selectKlineCache;
    }

    public int getHotLevel() {
        return hotLevel;
    }

    public BigDecimal getBuy() {
        // Buy and sell read as zero when unset.
        if (buy == null) {
            return BigDecimal.ZERO;
        } else {
            return buy;
        }
    }

    public BigDecimal getSell() {
        if (sell == null) {
            return BigDecimal.ZERO;
        } else {
            return sell;
        }
    }
}
