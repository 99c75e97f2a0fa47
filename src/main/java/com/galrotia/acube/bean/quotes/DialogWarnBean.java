/*
 * Holds one price alert for a symbol: bid, ask, side, trigger value, alert time and comparison
 * operator. Lombok supplies accessors and both constructors.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DialogWarnBean extends MainBean {

    /**
     * bidPrice
     */
    private BigDecimal bidPrice;

    private BigDecimal askPrice;

    //买/卖
    private String direction;

    //提示价格/点数
    private BigDecimal price;

    //提示时间
    private Long time;

    private String symbolCode;

    //提示条件<>=
    private String compareOperator;
}
