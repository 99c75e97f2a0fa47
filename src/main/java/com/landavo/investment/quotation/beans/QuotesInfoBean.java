package com.landavo.investment.quotation.beans;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Theme实时数据
 **/
@Data
public class QuotesInfoBean {
    private BigDecimal a; //开盘价
    private BigDecimal b; //收盘价 (即是当前的实时价格)
    private String s; // 主题代码
    private String c; // 股票名称
    /**
     * Primitive, so an unset timestamp reads 0 rather than null like the prices.
     */
    private long t; // 时间戳
    private BigDecimal todayH; //当天最高
    private BigDecimal todayL; //当天最低

}
