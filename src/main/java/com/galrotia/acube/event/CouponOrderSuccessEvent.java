package com.galrotia.acube.event;

/**
 * 下单成功的事件
 */
public class CouponOrderSuccessEvent {
}
