/*
 * Data holder for a user's invitation summary, with Lombok generating accessors, equals and both
 * constructors. It holds bind, KYC and unreceived flags, the invite code and address, invite
 * counts, and BigDecimal cash totals.
 */
package com.galrotia.acube.bean.my.invitation;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InviterBean {
    private boolean bind;
    private String inviteAddress;
    private String inviteCode;
    private int inviteCount;
    private int inviteSuccess;
    private boolean kyc;
    private boolean unReceive;
    private BigDecimal monthCanReceiveCash;
    private BigDecimal totalCash;
    private BigDecimal totalCashBack;
    private BigDecimal totalCashBonus;
}
