/*
 * Carries the values a card confirmation dialog shows: amounts as text, commission and bonus
 * figures as BigDecimal, plus issuer, order number, type and currency. Lombok @Data generates the
 * accessors but keeps the hand-written lossCashBonus getter, so a null bonus reads as zero.
 * isCharege classifies the record by its type string.
 */
package com.galrotia.acube.bean.charge.card;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class CardConfirmDialogBean implements Serializable {

    private String typeId;

    private String amount;

    private String amountChange;

    private String amountChangeHit1;

    private BigDecimal commissionPrice;

    private BigDecimal commission;

    private BigDecimal lossCashBonus;

    private String issuer;

    private String orderNo;

    private String type;

    private int typeCode;

    private String currency;

    public CardConfirmDialogBean(String typeId, String amount, String amountChange, String amountChangeHit1, BigDecimal commissionPrice, BigDecimal commission, BigDecimal lossCashBonus, String issuer, String orderNo, String type, int typeCode, String currency) {
        this.typeId = typeId;
        this.amount = amount;
        this.amountChange = amountChange;
        this.amountChangeHit1 = amountChangeHit1;
        this.commissionPrice = commissionPrice;
        this.commission = commission;
        this.lossCashBonus = lossCashBonus;
        this.issuer = issuer;
        this.orderNo = orderNo;
        this.type = type;
        this.typeCode = typeCode;
        this.currency = currency;
    }

    // True when the type is "charge"; a missing type yields false
    public boolean isCharege() {
        try {
            // The match is exact and case-sensitive, so "Charge" or " charge" gives false.
            return getType().equals("charge");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null bonus returns BigDecimal.ZERO so callers can add or compare it without a null check,
     * while the field itself stays null.
     */
    public BigDecimal getLossCashBonus() {
        if (lossCashBonus == null) {
            return BigDecimal.ZERO;
        }
        return lossCashBonus;
    }

    /**
     * Leaves every field null and typeCode 0, yet getLossCashBonus still reports zero.
     */
    public CardConfirmDialogBean() {
    }
}
