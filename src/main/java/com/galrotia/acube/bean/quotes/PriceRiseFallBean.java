/*
 * Lombok data holder for one point of a price history: open, high, low, close, current price,
 * volatility, a minute and a timestamp.
 */
package com.galrotia.acube.bean.quotes;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class PriceRiseFallBean {
    /**
     * 收盘
     */
    private BigDecimal c;
    /**
     * 一条线的实时价格
     */
    private BigDecimal currentPrice;

    /**
     * 最高
     */
    private BigDecimal maxPrice;
    /**
     * 最低
     */
    private BigDecimal minPrice;
    /**
     * 分钟
     */
    private int minute;
    /**
     * 开盘
     */
    private BigDecimal openPrice;
    /**
     * 时间
     */
    private long t;

    /**
     * 波动
     */
    private BigDecimal volatility;
}
