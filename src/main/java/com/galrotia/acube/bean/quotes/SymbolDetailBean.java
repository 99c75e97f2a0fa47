/*
 * Quote snapshot for one symbol, where rate and percentage are computed on each read from current
 * and c, ignoring their stored fields.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.utils.data.DataUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SymbolDetailBean implements Serializable {
    private BigDecimal buy;
    private BigDecimal sell;
    private BigDecimal c;
    private BigDecimal o;
    private BigDecimal h;
    private BigDecimal l;
    private Long t;
    private BigDecimal current;
    private BigDecimal rate;
    private String ratePercent;
    private BigDecimal amount;
    private BigDecimal volume;

    public Long getT() {
        // A missing timestamp falls back to the present clock time in milliseconds.
        return t == null ? System.currentTimeMillis() : t;
    }

    public BigDecimal getRate() {
        if (current != null && c != null) {
            return current.subtract(c);
        } else {
            return BigDecimal.ZERO;
        }
    }

    public String getRatePercent() {
        if (current != null && c != null) {
            // Example: current 10.5 and c 10 give 0.5 / 10 = 0.0500 (four places, rounded away
            // from zero) before formatting; a c of zero throws ArithmeticException.
            return DataUtils.getInstance().formatPercentAdd(current.subtract(c).divide(c, 4, BigDecimal.ROUND_UP));
        } else {
            return "0.00%";
        }
    }
}
