/*
 * Holds one hot quote: a symbol code, a description, a cached list of kline details, a hot level
 * and five price values. Lombok @Data adds the accessors, while the explicit getters return
 * BigDecimal.ZERO instead of null for ask, bid, buy, sell and yc; the list getter can still return
 * null.
 */
package com.galrotia.acube.bean.home;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * description: 热销行情
 */
@Data
public class HotQuotationBean extends MainBean {
    private String symbolCode,description;
    private List<SymbolDetailBean> selectKlineCache;

    private int hotLevel;//现价连跳次数
    private BigDecimal ask,bid,buy,sell,yc;

    public BigDecimal getAsk(){
        return ask == null ? BigDecimal.ZERO : ask;
    }

    public BigDecimal getBid(){
        return bid == null ? BigDecimal.ZERO : bid;
    }
    public BigDecimal getBuy(){
        return buy == null ? BigDecimal.ZERO : buy;
    }

    public BigDecimal getSell(){
        return sell == null ? BigDecimal.ZERO : sell;
    }

    public BigDecimal getYc(){
        return yc == null ? BigDecimal.ZERO : yc;
    }
}
