/*
 * Pairs a close or cancel type code with a TradeListBean; Lombok generates only the all-argument
 * constructor.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeListBean;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * <p>Description 行情列表，平仓之后 操作刷新数据</p>
 */
@AllArgsConstructor
@Data
public class QuotesHolderListCloseEvent {

    private int type; //1单笔平仓 2单量平仓 3取消/删除委托
    private TradeListBean data;
}
