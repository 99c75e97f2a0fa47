/*
 * Carries BigDecimal amounts and two text fields, with Lombok @Data generating the accessors.
 */
package com.galrotia.acube.bean.trade;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TradeCaoitalBean extends MainBean {
    private BigDecimal balance;
    private BigDecimal creadit;
    private BigDecimal equity;
    private BigDecimal floatProfitLoss;
    private BigDecimal freeMargin;
    private BigDecimal margin;
    private BigDecimal marginLevel;
    private BigDecimal cashBonusBalance;
    private String cashBonusDescContent;
    private String cashBonusUseRuleTips;

    /**
     * Lombok skips generating a getter that is already written here, so only cash bonus, equity
     * and free margin read null as zero; the other amounts can still return null.
     */
    public BigDecimal getCashBonusBalance() {
        return cashBonusBalance == null ? BigDecimal.ZERO : cashBonusBalance;
    }

    public BigDecimal getEquity() {
        return equity == null ? BigDecimal.ZERO : equity;
    }

    public BigDecimal getFreeMargin() {
        return freeMargin == null ? BigDecimal.ZERO : freeMargin;
    }
}
