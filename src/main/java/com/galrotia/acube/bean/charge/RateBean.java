/*
 * Holds one exchange-rate entry: its currency, id, rate value and decimal precision, with
 * Lombok-generated accessors and constructors.
 */
package com.galrotia.acube.bean.charge;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RateBean extends ChargeBean {

    //币种
    private String currency;

    //汇率ID
    private int id;

    //汇率值
    private BigDecimal rate;

    //小数点精度
    private int digits;
}
