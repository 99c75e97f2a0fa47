/*
 * Lombok-generated data holder for one string ID, which the no-argument constructor leaves null.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>Description 跟单下单成功 --> 存放CopyID（跟单ID）</p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MogulePlaceOrderOk {
    private String copyId;
}
