/*
 * Pairs a volume band, from start to end, with a reward amount.
 */
package com.galrotia.acube.bean.config;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MogulBonusBean {
    private BigDecimal startVolume;

    private BigDecimal endVolume;

    private BigDecimal reward;
}
