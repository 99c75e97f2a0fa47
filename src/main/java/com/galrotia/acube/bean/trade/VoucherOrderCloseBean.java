/*
 * Plain data holder with display text, two flags, three BigDecimal amounts and a nested
 * voucher-user record; Lombok generates accessors, equals, hashCode and toString.
 */
package com.galrotia.acube.bean.trade;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class VoucherOrderCloseBean {

    private String content;

    private boolean popup;

    private boolean profit;

    private String title;

    private BigDecimal remainMoney;

    private BigDecimal rewardMoney;

    private BigDecimal totalCloseProfit;

    private VoucherUserResponseBean voucherUserResponse;

    /**
     * Static nested type, so it can be created without an outer instance.
     */
    @Data
    public static class VoucherUserResponseBean {

        private String expireTime;

        private int id;

        private BigDecimal rewardMoney;

        private String status;

        private int voucherId;

        private String voucherType;

        private String voucherTypeContent;
    }

}
