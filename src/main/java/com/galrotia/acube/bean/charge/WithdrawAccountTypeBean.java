/*
 * Holds a withdrawal account type code and its display description, on top of the fields inherited
 * from ChargeBean; Lombok @Data generates the accessors.
 */
package com.galrotia.acube.bean.charge;

import lombok.Data;

@Data
public class WithdrawAccountTypeBean extends ChargeBean {

    private String accountType;

    private String accountTypeDesc;

    public WithdrawAccountTypeBean() {
    }

    public WithdrawAccountTypeBean(String accountType, String accountTypeDesc) {
        this.accountType = accountType;
        this.accountTypeDesc = accountTypeDesc;
    }
}
