/*
 * Holds an order id and a publish flag, with Lombok-generated accessors.
 */
package com.galrotia.acube.bean.quotes;

import lombok.Data;

@Data
public class QuotesOpenBean {

    private String orderId;

    private boolean publishOrderFlag;

}
