/*
 * Data holder whose Lombok-generated accessors expose symbol code, point values, volume, voucher
 * id and maxProfit.
 */
package com.galrotia.acube.bean.trade;

import java.math.BigDecimal;

import lombok.Data;

/***
 * 金单试算，实体类
 */

@Data
public class VoucherTradeOrderPreInfoBean {
    private BigDecimal slPoint;
    private String  symbolCode;
    private BigDecimal tpPoint;
    private BigDecimal volume;
    private String voucherId;

    private BigDecimal maxProfit;
}
