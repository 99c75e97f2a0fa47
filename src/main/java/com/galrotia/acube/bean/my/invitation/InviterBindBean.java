/*
 * Data holder for one bound invitee: nickname, bound days kept as text, cash and month volume as
 * BigDecimal, a first-deposit flag and a status string.
 */
package com.galrotia.acube.bean.my.invitation;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InviterBindBean {
    private String bindDays;
    private BigDecimal cash;
    private boolean firstDeposit;
    private BigDecimal monthVolume;
    private String nickname;
    private String registerRedPackageStatus;
}
