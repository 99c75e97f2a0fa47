package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event carrying the recharge result the web page hands over (JSON holding the order number).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChargeOrderNoEvent {
    /** The JSON text sent by the page's rechargeEvent call */
    private String orderNo;
}
