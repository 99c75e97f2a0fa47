package com.landavo.investment.quotation.trade.base.bean;

import lombok.Data;

/**
 *  description: 服务端消息 带data 交易通知 (the data of a TRADE_NOTIFY push; nothing reads its fields yet)
 */
@Data
public class ClientNotifyMessageBean {
}
