/*
 * Pairs an int type with a TradeListBean through Lombok constructors and accessors, and the
 * no-argument form leaves type at zero and data null.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.trade.TradeListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TradeCloseEvent {
    private int type;
    private TradeListBean data;
}
