/*
 * Holds four string values, set together through the full constructor or one at a time through
 * Lombok setters.
 */
package com.galrotia.acube.bean.charge;

import lombok.Data;

@Data
public class DepositArrivedBean {
    //返金 返点 杠杆 vip
    private String cashBonus;
    private String cashback;
    private String leverage;
    private String vipDays;

    public DepositArrivedBean(String cashBonus, String cashback, String leverage, String vipDays) {
        this.cashBonus = cashBonus;
        this.cashback = cashback;
        this.leverage = leverage;
        this.vipDays = vipDays;
    }

    /**
     * Leaves all four fields null until their setters are called.
     */
    public DepositArrivedBean() {
    }
}
