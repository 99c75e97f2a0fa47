/*
 * Carries two invitee reward settings: the KYC amount as a decimal and the first-deposit amount as
 * text.
 */
package com.galrotia.acube.bean.invite;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InviteConfigBean {
    /**
     * KYC红包
     */
    private BigDecimal inviteesKyc;
    /**
     * 首存红包
     */
    private String inviteesFirstDeposit;
}
