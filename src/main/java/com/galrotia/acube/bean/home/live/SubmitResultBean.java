/*
 * Lombok result holder of BigDecimal cashback and int trueCount, built only through a no-argument
 * constructor.
 */
package com.galrotia.acube.bean.home.live;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SubmitResultBean {

    private BigDecimal cashback;

    private int trueCount;
}
