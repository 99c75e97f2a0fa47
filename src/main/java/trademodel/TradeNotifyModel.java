package trademodel;

import com.landavo.investment.quotation.beans.base.BaseModel;
import com.landavo.investment.quotation.trade.base.bean.ClientNotifyMessageBean;

/**
 * A TRADE_NOTIFY push on the trade socket, parsed with its data.
 */
public class TradeNotifyModel extends BaseModel<ClientNotifyMessageBean> {
}
