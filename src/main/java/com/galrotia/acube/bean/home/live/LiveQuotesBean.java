package com.galrotia.acube.bean.home.live;

import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LiveQuotesBean extends MainBean {

    private BigDecimal ask;
    private BigDecimal bid;
    private String categoryCode;
    private String description;
    private BigDecimal priceScale;
    private String symbolCode;
    private BigDecimal tickSize;
    private Boolean tradeOpen;
    private BigDecimal nextOpenTime;

    /**
     * Replaces Lombok's generated getter. A missing nextOpenTime falls back to TimeUtils.getNowMills() through
     * its string form, so this never returns null.
     */
    public BigDecimal getNextOpenTime() {
        if (nextOpenTime == null) {
            return new BigDecimal(String.valueOf(TimeUtils.getNowMills()));
        } else {
            return nextOpenTime;
        }
    }
}
