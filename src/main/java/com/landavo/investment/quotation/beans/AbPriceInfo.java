/*
 * Derives the change amount, change rate and display strings from the prices a subclass reports,
 * caching each derived value in a field on first use. Formatting follows the subclass's decimal
 * place, and a missing latest price shows the placeholder.
 */
package com.landavo.investment.quotation.beans;

import com.landavo.investment.quotation.beans.base.IPriceInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格公用信息
 */
public abstract class AbPriceInfo implements IPriceInfo, Serializable {
    private static final String DEFAULT_PRICE = "- -";

    private BigDecimal pxChange;
    private String pxChangeStr;
    private BigDecimal pxChangeRate;
    private String pxChangeRateStr;

    @Override
    public BigDecimal getChangeAmount() {
        // Computed once; later changes to the subclass's prices leave the cached value as it was.
        // A missing price, or a zero previous close, gives 0.00.
        if (pxChange == null) {
            if (getLatestPrice() == null || getPreClosePrice() == null || getPreClosePrice().compareTo(BigDecimal.ZERO) == 0) {
                pxChange = new BigDecimal("0.00");
            } else {
                pxChange = getLatestPrice().subtract(getPreClosePrice());
            }
        }

        return pxChange;
    }

    @Override
    public String getChangeAmountDisplay() {
        if (getLatestPrice() == null)
            return DEFAULT_PRICE;

        // Negative amounts carry their own minus sign. Zero counts as a rise, so with two decimal
        // places it shows as +0.00.
        if (pxChangeStr == null)
            pxChangeStr = (isRise() ? "+" : "") + getPriceDisplay(getChangeAmount());

        return pxChangeStr;
    }

    @Override
    public BigDecimal getChangeRate() {
        if (pxChangeRate == null) {
            if (getPreClosePrice() == null || getPreClosePrice().compareTo(BigDecimal.ZERO) == 0) {
                pxChangeRate = new BigDecimal("0.00");
            } else {
                // Example: latest 105.5 and previous close 100 give 5.5 / 100 = 0.0550, times 100
                // = 5.5000, scaled to 5.50 and shown as +5.50%.
                pxChangeRate = getChangeAmount().divide(getPreClosePrice(), 4, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        return pxChangeRate;
    }

    @Override
    public String getChangeRateDisplay() {
        if (getLatestPrice() == null)
            return DEFAULT_PRICE;

        if (pxChangeRateStr == null)
            pxChangeRateStr = (isRise() ? "+" : "") + getChangeRate() + "%";

        return pxChangeRateStr;
    }

    public String getPriceDisplay(BigDecimal price) {
        if (price == null)
            return DEFAULT_PRICE;
        // Without a decimal place, trailing zeros are dropped, so 5.50 shows as 5.5.
        if (getPriceDecimalPlace() == null)
            return price.stripTrailingZeros().toPlainString();

        // HALF_UP rounding: 1.005 at two places shows as 1.01.
        return price.setScale(getPriceDecimalPlace(), RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public String getHighestPriceDisplay() {
        return getPriceDisplay(getHighestPrice());
    }

    @Override
    public String getLatestPriceDisplay() {
        return getPriceDisplay(getLatestPrice());
    }

    @Override
    public String getLowestPriceDisplay() {
        return getPriceDisplay(getLowestPrice());
    }

    @Override
    public String getOpenPriceDisplay() {
        return getPriceDisplay(getOpenPrice());
    }

    @Override
    public String getPreClosePriceDisplay() {
        return getPriceDisplay(getPreClosePrice());
    }

    @Override
    public boolean isRise() {
        return getChangeAmount().compareTo(BigDecimal.ZERO) >= 0;
    }
}
