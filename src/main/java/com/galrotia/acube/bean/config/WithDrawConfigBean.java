/*
 * Holds withdrawal bounds that Gson maps from the JSON fields bottomLimit and topLimit. The
 * getters supply defaults when a bound is missing.
 */
package com.galrotia.acube.bean.config;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WithDrawConfigBean {

    @SerializedName("bottomLimit")
    private BigDecimal min;

    @SerializedName("topLimit")
    private BigDecimal max;

    public BigDecimal getMax() {
        // A missing topLimit reads as 10000.
        if (max == null) {
            return new BigDecimal(10000);
        }
        return max;
    }

    public BigDecimal getMin() {
        // A missing bottomLimit reads as zero.
        if (min == null) {
            return BigDecimal.ZERO;
        }
        return min;
    }

}
