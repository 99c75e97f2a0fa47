/*
 * Lombok bean for KYC state: a bonus, a rejection reason and an EKYCState status.
 */
package com.galrotia.acube.bean.my;

import com.galrotia.acube.bean.EKYCState;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class KYCInfoBean {
    BigDecimal bonus;
    String rejectReason;
    EKYCState status;

    public BigDecimal getBonus() {
        // A missing bonus reads as a new zero BigDecimal.
        return bonus ==null ? new BigDecimal(0) : bonus;
    }
}
