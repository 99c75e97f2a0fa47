/*
 * Carries one social group's display data, with accessors and both constructors generated by
 * Lombok. Two derived getters turn the stored cashback and status into view-ready values.
 */
package com.galrotia.acube.bean.social;

import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SocialGroupInfo {
    private String appUrl;
    private int associationId;
    private String htmlUrl;
    private String icon;
    private int id;
    private String name;
    private BigDecimal rewardCashback;
    private int sort;
    private String status;

    /**
     * Passes the raw cashback straight to Price with the flag false.
     */
    public String getCashStr() {
        return Price.amountHandleStripZeros(rewardCashback, false);
    }

    /**
     * Objects.equals keeps this null-safe and case-sensitive; a null status gives false.
     */
    public boolean isJoin() {
        return Objects.equals(status, "JOINED");
    }
}
