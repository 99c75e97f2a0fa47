/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.galrotia.acube.bean.trade;

public class VoucherOrderOpenBean {
}
