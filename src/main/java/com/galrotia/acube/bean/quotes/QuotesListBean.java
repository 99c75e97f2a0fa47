/*
 * Carries one quoted symbol's prices, display text, trading state and related holdings, with
 * Lombok generating the other accessors. The shorter constructors each delegate down to the full
 * constructor and fill defaults for the values they leave out. Several getters substitute defaults
 * for unset fields, so getHoldList, getT, getYc and isTradeOpen never return null even when the
 * raw field is null.
 */
package com.galrotia.acube.bean.quotes;

import android.text.SpannableString;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.TradeListBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.jetbrains.annotations.NotNull;

@Data
@NoArgsConstructor
public class QuotesListBean extends MainBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryCode;

    private BigDecimal ask;

    /**
     * A null bid is rejected by the full constructor but turned into zero by setBid, so the two
     * entry points handle a missing bid differently.
     */
    @NonNull
    @NotNull
    private BigDecimal bid;

    private String description;

    private String symbolCode;

    private boolean isSelect;

    /**
     * Transient, so Java serialization skips title and content, and a deserialized copy holds null
     * in both.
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

    /**
     * Creates and stores an empty list on the first call when none is set, so items added to the
     * returned list stay attached to this bean.
     */
    public List<TradeListBean> getHoldList() {
        if (holdList == null) {
            holdList = new ArrayList<>();
        }
        return holdList;
    }

    /**
     * Replaces the Lombok setter: a null bid becomes BigDecimal.ZERO instead of failing, so after
     * any call here getBid returns a number.
     */
    public void setBid(BigDecimal bid) {
        if (bid == null) {
            this.bid = BigDecimal.ZERO;
        } else {
            this.bid = bid;
        }
    }

    @NonNull
    @NotNull
    public BigDecimal getBid() {
        return bid;
    }

    public QuotesListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, boolean tradeOpen, BigDecimal tickSize, Long t, BigDecimal yc) {
        // Passes a new empty hold list; the next constructor then sets h and l to zero and
        // selectKlineCache to null.
        this(categoryCode, ask, bid, description, symbolCode, isSelect, title, content, priceScale, tradeOpen, tickSize, t, yc, new ArrayList<>());
    }

    public QuotesListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, boolean tradeOpen, BigDecimal tickSize, Long t, BigDecimal yc, List<TradeListBean> holdList) {
        this(categoryCode, ask, bid, description, symbolCode, isSelect, title, content, priceScale, tradeOpen, tickSize, t, yc, BigDecimal.ZERO, BigDecimal.ZERO, null, holdList);
    }

    public QuotesListBean(String categoryCode, BigDecimal ask, BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, boolean tradeOpen, BigDecimal tickSize, Long t) {
        // Sets yc to zero and the hold list to a new empty list before reaching the full
        // constructor.
        this(categoryCode, ask, bid, description, symbolCode, isSelect, title, content, priceScale, tradeOpen, tickSize, t, new BigDecimal(0), new ArrayList<>());
    }

    /**
     * Every other constructor except the no-argument one ends here. It throws NullPointerException
     * for a null bid before assigning any field.
     */
    public QuotesListBean(String categoryCode, BigDecimal ask, @NonNull @NotNull BigDecimal bid, String description, String symbolCode, boolean isSelect, SpannableString title, SpannableString content, int priceScale, Boolean tradeOpen, BigDecimal tickSize, Long t, BigDecimal yc, BigDecimal h, BigDecimal l, List<SymbolDetailBean> selectKlineCache, List<TradeListBean> holdList) {
        super();
        Objects.requireNonNull(bid, "bid is marked non-null but is null");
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
    }

    // Falls back to the current time when no timestamp is set
    public Long getT() {
        // The fallback is read on each call, so on a bean without t, two calls made five
        // milliseconds apart return values that differ by 5.
        return t == null ? System.currentTimeMillis() : t;
    }

    // Falls back to zero when no value is set
    public BigDecimal getYc() {
        return yc == null ? BigDecimal.ZERO : yc;
    }

    public Boolean isTradeOpen() {
        // A null tradeOpen counts as closed, so this returns false rather than null when the flag
        // was never set.
        return tradeOpen != null && tradeOpen;
    }
}
