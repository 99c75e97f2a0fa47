package com.landavo.investment.quotation.beans;

/**
 * Trade info carried by TradeInfoEvent; nothing reads its content yet.
 */
public class TradeInfo {
}
