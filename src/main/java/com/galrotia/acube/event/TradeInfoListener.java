/*
 * Receives home profit updates and mogul trade info updates through two separate callbacks.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;

@SuppressWarnings("ALL")
public interface TradeInfoListener {
    void onProfitUpdate(HomeProfitBean info);
    void onMogulTradeInfoUpdate(MogulTradeInfoBean info);
}
