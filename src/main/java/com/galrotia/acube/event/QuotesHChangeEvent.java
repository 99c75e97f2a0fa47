package com.galrotia.acube.event;

import lombok.Data;

/**
 * <p>Description  历史成交 ViewPager进入对应的页面 功能</p>
 */

@Data
public class QuotesHChangeEvent {

    //行情产品代码
    String symbolCode;
    //具体支持：开仓与成交 、已平仓 、挂单与委托 、 已删/取消委托 四个页面  = 0，1，2，3
    int currentItem;

    /**
     * currentItem is stored unchecked, so values outside 0 to 3 are not rejected here.
     */
    public QuotesHChangeEvent(String symbolCode, int currentItem) {
        this.symbolCode = symbolCode;
        this.currentItem = currentItem;
    }

    public QuotesHChangeEvent() {
    }
}
