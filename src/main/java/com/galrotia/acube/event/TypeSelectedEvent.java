package com.galrotia.acube.event;

import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event carrying a selected bank account type.
 */
@AllArgsConstructor
@Data
public class TypeSelectedEvent {
    /** The selected bank account type */
    BankAccountTypeBean bankAccountTypeBean;
}
