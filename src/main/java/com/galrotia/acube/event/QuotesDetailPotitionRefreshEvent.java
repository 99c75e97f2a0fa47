/*
 * A fieldless marker object, so creating one passes no payload at all.
 */
package com.galrotia.acube.event;

/**
 * <p>Description 行情详情页刷新持仓信息事件：移仓成功后回调</p>
 */

public class QuotesDetailPotitionRefreshEvent {

    public QuotesDetailPotitionRefreshEvent() {
    }
}
