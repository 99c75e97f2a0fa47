/*
 * Holds one TradeCaoitalBean with Lombok constructors and accessors, and the no-argument form
 * leaves data null.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeCaoitalBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TradeMarginPriceEvent {
    private TradeCaoitalBean data;
}
