/*
 * Lombok @Data bean, extending MainBean, that holds one invited friend's invitation counts and
 * cash amounts. Lombok generates the accessors, but the three getters written below replace the
 * generated ones so that extraCash, inviterCash and totalCash read as zero when unset.
 */
package com.galrotia.acube.bean.my.invitation;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InvitationFriendBean extends MainBean {
    private boolean doubleFlag;
    private int inviteSuccess;
    private BigDecimal inviterCash;
    private String mobile;
    /**
     * monthCanReceiveCash, monthReceivedCash, monthTotalCash and volume keep their Lombok getters,
     * so these can still return null.
     */
    private BigDecimal monthCanReceiveCash;
    private BigDecimal monthReceivedCash;
    private BigDecimal monthTotalCash;
    private String name;
    private String nickname;
    private int registerDays;
    private BigDecimal totalCash;
    private BigDecimal volume;

    private String profilePhoto;
    private String firstTime;
    private int totalRecords;

    private BigDecimal extraCash;

    /**
     * An unset value returns BigDecimal.ZERO, so callers can add or compare it without a null
     * check, while the field itself stays null.
     */
    public BigDecimal getExtraCash() {
        return null == extraCash ? BigDecimal.ZERO : extraCash;
    }

    public BigDecimal getInviterCash() {
        return null == inviterCash ? BigDecimal.ZERO : inviterCash;
    }

    public BigDecimal getTotalCash() {
        return null == totalCash ? BigDecimal.ZERO : totalCash;
    }
}
