/*
 * Carries the limits, fee, risk amount and text prompts used on the withdrawal page, with Lombok
 * supplying accessors and constructors.
 */
package com.galrotia.acube.bean.charge.withdraw;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提款页 页面信息，用于提款页展示
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawPageInfoBean {
    private BigDecimal bottomLimit;
    private String extraPrompt;
    private BigDecimal fee;
    private BigDecimal riskAmount;
    private String riskAmountDescContent;
    private String riskAmountDescTitle;
    private BigDecimal topLimit;
    private String withdrawAmountDesc;
    private String cashBonusUseRuleTips;
    private BigDecimal bonusLossFactor;
    private String bonusLossClosePositionDesc;
    private String bonusLossDesc;
    private String bonusLossReason;

    /**
     * Replaces the Lombok getter so callers get zero instead of null when riskAmount was never
     * set; the field itself can still hold null.
     */
    public BigDecimal getRiskAmount() {
        return riskAmount == null ? BigDecimal.ZERO : riskAmount;
    }
}
