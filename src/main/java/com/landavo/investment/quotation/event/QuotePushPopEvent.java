/*
 * Event pairing a QuotePushBean with a string id; Lombok supplies the two-argument constructor and
 * accessors.
 */
package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.base.QuotePushBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 行情推送弹窗事件
 */
@Data
@AllArgsConstructor
public class QuotePushPopEvent {
    private QuotePushBean data;
    private String strId;
}
