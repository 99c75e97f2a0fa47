/*
 * Payload of a data-change message: the names of the trade data types that changed.
 */
package com.landavo.investment.quotation.trade.base.bean;

import java.util.List;

import lombok.Data;

/**
 *  description: 服务端消息 带data 交易数据更新
 */

@Data
public class ClientTradeDataChangeMessage {
    private List<String> dataTypeList;
}
