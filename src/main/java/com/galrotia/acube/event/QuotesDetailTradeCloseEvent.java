/*
 * Pairs a close-type code with a TradeListBean, using Lombok accessors, an all-argument
 * constructor and a no-argument constructor.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeListBean;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>Description 行情详情页，单笔单量平仓事件</p>
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuotesDetailTradeCloseEvent {

    private int type; //1 单笔  2 单量
    private TradeListBean data;
}
