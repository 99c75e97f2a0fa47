/*
 * Holds a bank id and name, plus a SpannableString copy of the name for display.
 */
package com.galrotia.acube.bean.charge.withdraw;

import android.text.SpannableString;

import com.galrotia.acube.bean.charge.ChargeBean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WithdrawBankBean  extends ChargeBean{
    private String id;
    private String name;
    private SpannableString spannableBankName;

    /**
     * Builds the spannable from the same name, so both fields start out with identical text.
     */
    public WithdrawBankBean(String id, String name) {
        setId(id);
        setName(name);
        setSpannableBankName(new SpannableString(name));
    }

}
