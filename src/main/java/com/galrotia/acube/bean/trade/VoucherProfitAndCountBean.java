/*
 * Has no members; instances expose only what Object provides.
 */
package com.galrotia.acube.bean.trade;

public class VoucherProfitAndCountBean {
}
