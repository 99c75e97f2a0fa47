/*
 * Keys and values for placing orders, order details, stop-loss and take-profit edits and the
 * trade-finished page, held as static fields of a class with no methods.
 */
package com.galrotia.acube.utils.constant;

public class TradeType {

    /**
     * 交易
     */
    public static String TRADE_PLACE_ORDER_INFO = "trade_place_order_info";

    public static String TRADE_PLACE_LIST_INFO = "trade_place_list_info";

    public static String TRADE_PLACE_TYPE = "trade_place_type";

    public static int QUOTES_TRADE_PLACE = 0;

    public static String TRADE_DETAIL = "trade_detail_data";

    public static final String TRADE_DETAIL_TYPE = "trade_detail_type";

    public static String TRADE_UPDATE_SL_TP = "trade_update_sl_tp";

    public static String TRADE_UPDATE_SL_TP_TYPE = "trade_update_sl_tp_type";

    public static final String TRADE_FINISH_TYPE = "trade_finish_type";//交易完成页面类型

    public static final String TRADE_FINISH_JUMP_TYPE = "trade_finish_jump_type";//交易完成页面skip类型

    /**
     * Both account kinds use 10 days. They are separate fields, so either period can change
     * without the other.
     */
    public static final int TRADE_DEMO_ACCOUNT_VALID_DAY = 10; // 体验金账户有效期天数

    public static final int TRADE_LIVE_ACCOUNT_VALID_DAY = 10; // 真实账户有效期天数
}
