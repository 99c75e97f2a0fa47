/*
 * Event pairing a QuotesInfoBean with a string id; Lombok supplies the two-argument constructor
 * and accessors.
 */
package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.QuotesInfoBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 浮动盈亏变更事件
 */
@Data
@AllArgsConstructor
public class FloatingPriceChangeEvent {
    private QuotesInfoBean data;
    private String strId;
}
