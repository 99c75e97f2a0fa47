/*
 * Holds one dated event's figures and settings; actual, forecast and previous values each come as
 * a BigDecimal number, a unit string and an original string. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.galrotia.acube.bean.home.community;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FinanceDateBean extends MainBean{
    /**
     * BigDecimal keeps decimal figures exact, where a double would round them.
     */
    private BigDecimal actualNum;
    private String actualUnit;
    private String actualOriginal;
    private String currency;
    private long eventTime;
    private String eventTitle;
    private BigDecimal forecastNum;
    private String forecastUnit;
    private String forecastOriginal;
    private int id;
    private int level;
    private BigDecimal previousNum;
    private String previousUnit;
    private String previousOriginal;
    private int calendarEconomicId;
    private String remindStatus;
    private String remindType;
    private String countryCode;
    private String countryName;
    private boolean bottomLineTimeShow;
    private long bottomLineTime;

}
