/*
 * Shared string constants: the trade notify topic, message type names matched against incoming
 * payloads, level names and a preference key.
 */
package com.landavo.investment.quotation.trade;

public interface TradeConstants {
    String TOPIC_TRADE_NOTIFY = "/user/topic/trade_notify";
    String TYPE_TRADE_NOTIFY = "TRADE_NOTIFY";
    String TYPE_TRADE_DATA_CHANGE= "TRADE_DATA_CHANGE";
    String TYPE_SESSION_VERIFY = "SESSION_VERIFY";
    String TYPE_CONTRACT_TRADE_INFO = "CONTRACT_TRADE_INFO";

    String LEVEL_INFO = "INFO";
    String LEVEL_WARNING = "WARNING";
    String LEVEL_ERROR = "ERROR";

    String KEY_TRADE_SESSION = "TRADE_SESSION_KEY";
}
