/*
 * Offers static methods that take a TradeInfoListener with a home profit or mogul trade info bean;
 * keeps no state.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;

@SuppressWarnings("ALL")
public final class ProfitEventDispatcher {

    public static void dispatchHomeProfit(TradeInfoListener listener, HomeProfitBean info) {
    }

    public static void dispatchMogulTradeInfo(TradeInfoListener listener, MogulTradeInfoBean info) {
    }
}
