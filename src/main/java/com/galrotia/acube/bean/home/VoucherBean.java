/*
 * Serializable voucher record with no logic of its own; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.galrotia.acube.bean.home;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class VoucherBean implements Serializable {

    private long expireTime;

    private long id;

    private BigDecimal rewardMoney;

    private String status;

    private long voucherId;

    private String voucherType;

    private String voucherTypeContent;

}
