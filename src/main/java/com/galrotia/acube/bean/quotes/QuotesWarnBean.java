/*
 * Price-alarm record holding a symbol, threshold price, comparison operator, direction and on/off
 * flag; Lombok generates the remaining accessors and both constructors.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * describe:报警用bean
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuotesWarnBean extends MainBean {
    private String alarmType;
    private String compareOperator;
    private String direction;
    private String id;
    private BigDecimal price;
    private String symbolCode;
    private Boolean switchFlag;

    public Boolean getSwitchFlag() {
        // A null flag reads as off, so callers can unbox safely.
        return switchFlag != null && switchFlag;
    }
}
