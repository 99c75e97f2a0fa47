package com.landavo.investment.quotation.trade;

/**
 * The kinds of trade data a TRADE_DATA_CHANGE push names. No kind is known to the app yet, so
 * every name is rejected by valueOf and no change event is posted.
 */
public enum TradeDataType {
}
