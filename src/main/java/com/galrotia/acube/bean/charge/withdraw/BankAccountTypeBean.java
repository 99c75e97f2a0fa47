/*
 * Holds one bank account type, its description, and a selection flag whose getter reports an unset
 * flag as false.
 */
package com.galrotia.acube.bean.charge.withdraw;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class BankAccountTypeBean {
    private String accountType;
    private String accountTypeDesc;

    public Boolean getSelect() {
        return select == null ? false : select;
    }

    private Boolean select;
}
