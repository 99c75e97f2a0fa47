/*
 * Keys for passing recharge, withdrawal, payment card, activity and expert-trade data between
 * pages. As interface fields, all are implicitly public static final String constants. Most values
 * carry a key_ prefix, but several do not, and the casing varies. A sender and its receiver should
 * therefore both refer to the same field rather than retype the literal.
 */
package com.galrotia.acube.utils.constant;

/**
 * Description ：充值
 */
public interface ChargeType {

    String CHARGE_INFO = "key_charge_info";//充值信息

    String USDT_CHANNEL_INFO = "key_withdraw_amount_info";//充值列表选择的USDT渠道信息

    String PAYMENT_ORDER_INFO = "key_payment_order_info";//充值单信息
    /**
     * The value orderNo has neither the key_ prefix nor snake_case, so it must be kept in step
     * with every place that reads this same literal.
     */
    String PAYMENT_ORDER_ID = "orderNo";//充值单编号

    String USDT_AMOUNT_INFO = "key_usdt_amount_info"; //充值USDT金额
    String USDT_CASH_BONUS = "key_usdt_cash_bonus";//首充赠金

    String PAYMENT_ORDER_STATUS = "key_payment_order_type";//充值单状态
    String PAYMENT_ORDER_AMOUNT = "key_payment_order_amount";//充值单金额

    String PAYMENT_CARD_LIST = "key_payment_card_list";//付款卡列表
    String PAYMENT_CARD_LIST_JUMP = "key_payment_card_list_jump";//付款卡列表页

    String PAYMENT_CARD_TYPE = "key_payment_card_type";//付款卡来源 usdt card
    String PAYMENT_CARD_JUMP = "key_payment_card_jump";//付款卡详情页 来源是首页还是支付页面

    String PAYMENT_ORDER_EDIT_INFO = "key_payment_order_edit_info";//修改充值单限制信息
    String PAYMENT_ORDER_JUMP = "key_payment_order_jump";//充值单来源页面

    String PAYMENT_DELETE_CARD_INFO = "key_payment_delete_card_info";//删除卡或删除的具体卡

    //提现
    String WITHDRAW_AMOUNT_INFO = "key_withdraw_amount_info";//提现金额

    /**
     * This is the only all-upper-case value here. Keys are case-sensitive, so
     * key_withdraw_opetion_id would not match it.
     */
    String WITHDRAW_OPETION_ID = "KEY_WITHDRAW_OPETION_ID";//提现渠道id

    String WITHDRAW_AREA_CODE = "withdraw_area_code";//提现地区编码

    String WITHDRAW_CARD_INFO = "key_withdraw_card_info";//提现银行卡信息

    String WITHDRAW_OPETION_SIZE = "withdraw_opetion_size";//提现渠道集合size

    String WITHDRAW_OPETION_DATA = "withdraw_opetion_data";//提现渠道

    String WITHDRAW_CARD_TYPE = "key_withdraw_card_type";//提现银行卡类型

    String ADVERT_CHARGE_TITLE = "advert_charge_title";//活动标题

    String ADVERT_CHARGE_DATA = "key_advert_charge_info";//活动信息

    String ADVERT_CHARGE_DIALOG_TYPE = "advert_charge_dialog_type";//活动选择类型

    String MOGUL_TRADE_INFO_TYPE = "mogul_trade_info_type";//大神交易信息类型

    /**
     * Like PAYMENT_ORDER_ID, this value is camelCase, followOrderId, rather than a key_ string.
     */
    String MOGUL_TRADE_INFO_ORDER_ID = "followOrderId";//跟单订单id

    String MOGUL_TRADE_INFO_DETAIL = "mogul_trade_info_detail";//大神交易详情

    String KEY_MOGUL_TRADE_INFO = "key_mogul_trade_info";// 大神详情

    String CHARGE_TYPE_INFO = "key_charge_type_info";// 充值方式

    String RECORD_JUMP="key_record_jump";//充值记录跳转页面：充值页，支付页，提现页
}
