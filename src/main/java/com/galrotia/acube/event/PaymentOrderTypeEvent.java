/*
 * Holds one int type, which defaults to 0 with the no-argument constructor.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class PaymentOrderTypeEvent {
    int type;

    public PaymentOrderTypeEvent(int type) {
        this.type = type;
    }

    public PaymentOrderTypeEvent() {
    }
}
