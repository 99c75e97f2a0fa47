/*
 * Event wrapping one PriceInfoDetailBean; Lombok generates its constructor, getter, setter,
 * equals, hashCode and toString.
 */
package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.PriceInfoDetailBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * item变更事件
 */
@Data
@AllArgsConstructor
public class PriceDetailsChangeEvent {
    private PriceInfoDetailBean detailBean;
}
