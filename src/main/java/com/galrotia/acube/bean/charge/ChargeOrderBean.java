/*
 * Holds a single order number string, with a Lombok-generated getter and setter.
 */
package com.galrotia.acube.bean.charge;

import lombok.Data;

@Data
public class ChargeOrderBean {
    private String orderNo;
}
