package com.galrotia.acube.bean.trade;

import com.landavo.investment.quotation.beans.base.QuotePushBean;

import lombok.Data;

/**
 * Unread state of closed orders: whether there is anything unread, the last deal id already
 * read, and the newest unread close notice.
 */
@Data
public class TradeUnReadInfo {
    private boolean haveUnread;
    private long lastReadDealId;
    private QuotePushBean unreadCloseMessage;
}
