/*
 * Lombok bean with InvitationFriendBean's fields except profilePhoto, totalRecords and extraCash.
 * It extends nothing, and its getters have no zero defaults, so unset cash fields read as null.
 */
package com.galrotia.acube.bean.my.invitation;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class InvitationMyBean {
    private boolean doubleFlag;
    private int inviteSuccess;
    private BigDecimal inviterCash;
    private String mobile;
    private BigDecimal monthCanReceiveCash;
    private BigDecimal monthReceivedCash;
    private BigDecimal monthTotalCash;
    private String name;
    private String nickname;
    private int registerDays;
    private BigDecimal totalCash;
    private BigDecimal volume;

    private String firstTime;

}
