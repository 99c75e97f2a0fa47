/*
 * Pairs a phone string with a status string for a recharging user; both stay null unless the
 * two-argument constructor fills them.
 */
package com.galrotia.acube.bean.charge;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 充值用户信息
 */
@Data
@NoArgsConstructor
public class ChargeUserBean {
    private String phone;
    private String status;

    public ChargeUserBean(String phone, String status) {
        this.phone = phone;
        this.status = status;
    }
}
