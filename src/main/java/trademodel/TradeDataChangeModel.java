package trademodel;

import com.landavo.investment.quotation.beans.base.BaseModel;
import com.landavo.investment.quotation.trade.base.bean.ClientTradeDataChangeMessage;

/**
 * A TRADE_DATA_CHANGE push on the trade socket, parsed with the list of changed data kinds.
 */
public class TradeDataChangeModel extends BaseModel<ClientTradeDataChangeMessage> {
}
