/*
 * Wraps one BigDecimal total profit; Lombok generates only the all-argument constructor, so
 * callers must supply it.
 */
package com.galrotia.acube.event;

import java.math.BigDecimal;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * <p>Description 行情详情页刷新 总盈亏 事件</p>
 */
@Data
@AllArgsConstructor
public class QuotesDetailTotalProfitEvent {
    private BigDecimal totalProfit;
}
