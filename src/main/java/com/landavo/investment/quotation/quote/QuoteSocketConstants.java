/*
 * Holds the STOMP destination paths, the ids appended to them as subscription map keys, the
 * prefixes that incoming messages are routed by, and the preference key for the group id.
 */
package com.landavo.investment.quotation.quote;

public interface QuoteSocketConstants {
    //地址

     String QUOTATION_LIST = "QUOTATION_LIST";
     String TRADE_EXCHANGE_RATE = "trade_exchange_rate";
     String TRADE_CLOSE = "TRADE_CLOSE";

     String QUOTATION_LIST_GROUP = "QUOTATION_LIST_GROUP";
     String TRADE_EXCHANGE_RATE_GROUP = "trade_exchange_rate_group";

     String LATEST_QUOTATION_TOPIC = "/topic/latest_quotation/*.*";
     String LATEST_QUOTATION_GROUP_TOPIC = "/topic/latest_quotation/group/";
     String EXCHANGE_RATE_TOPIC = "/topic/exchange_rate/";
     String EXCHANGE_RATE_GROUP_TOPIC = "/topic/exchange_rate/group/";

     String LATEST_QUOTATION_PREFIX = "/topic/latest_quotation";
     String EXCHANGE_RATE_PREFIX = "/topic/exchange_rate";
     String TOPIC_GROUP_ID = "TOPIC_GROUP_ID";
     String LOGIN_PREFIX = "/topic/login";
     /**
      * %s takes the user id, so user "42" gives "/topic/login_42".
      */
     String LOGIN_TOPIC_FORMAT = LOGIN_PREFIX + "_%s";


}
