/*
 * Event pairing a QuotesInfoBean with a string id, created through Lombok's all-fields
 * constructor.
 */
package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.QuotesInfoBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * item变更事件
 */
@Data
@AllArgsConstructor
public class PriceChangeEvent {
    private QuotesInfoBean data;
    private String strId;
}
