/*
 * Event that wraps one WithdrawAccountTypeBean. Lombok supplies an empty constructor, a
 * one-argument constructor and the accessors.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawAccountTypeEvent {
    private WithdrawAccountTypeBean withdrawBankBean;
}
