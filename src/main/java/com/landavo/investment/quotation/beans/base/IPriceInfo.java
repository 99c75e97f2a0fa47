package com.landavo.investment.quotation.beans.base;

import java.math.BigDecimal;

/**
 * A quote's prices as the screens show them: change amount and rate (raw and for display), the
 * latest, open, high, low and previous-close prices (raw and for display), and whether it rose.
 */
public interface IPriceInfo {
    BigDecimal getLatestPrice();

    BigDecimal getPreClosePrice();

    BigDecimal getOpenPrice();

    BigDecimal getHighestPrice();

    BigDecimal getLowestPrice();

    Integer getPriceDecimalPlace();

    long getNow();

    BigDecimal getChangeAmount();

    String getChangeAmountDisplay();

    BigDecimal getChangeRate();

    String getChangeRateDisplay();

    String getHighestPriceDisplay();

    String getLatestPriceDisplay();

    String getLowestPriceDisplay();

    String getOpenPriceDisplay();

    String getPreClosePriceDisplay();

    boolean isRise();
}
