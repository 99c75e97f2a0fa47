package com.galrotia.acube.utils.constant;

/**
 * Holds analytics event names and parameter values as public static final Strings, and the class
 * has no methods, so it serves only as a namespace. The values are literals, so they are
 * compile-time constants copied into each class that uses them. What gets logged is the value
 * text, never the field name, so renaming a field changes nothing outside the code, but editing a
 * value changes the recorded name. The first group below uses camelCase values, and most of the
 * later ones use lower snake_case.
 */
public class AnalyticsType {

    /**
     * These camelCase values are case-sensitive names, so anything filtering on them must use
     * exactly this casing.
     */
    public static final String BINDEMAILSUCCESS = "bindEmailSuccess";
    public static final String SWITCHQUICKSUBMIT = "switchQuickSubmit";

    public static final String SWITCHLANGUAGE = "switchLanguage";
    public static final String SWITCHRISEFALLCOLOR = "switchRiseFallColor";

    public static final String EDITUSERNAME = "editUserName";
    public static final String EDITUSEREMAIL = "editUserEmail";

    public static final String EDITSUSERPHOTO = "editsUserPhoto";
    public static final String USERSETPWD = "userSetPwd";
    public static final String VIEWMESSAGES = "viewMessages";

    public static final String BINDEMAILSENDCODE = "bindEmailSendCode";
    /**
     * The logged name is openDemoAccount, whatever the field is called in code.
     */
    public static final String OPPODEMOACCOUNT = "openDemoAccount";

    /**
     * band_card switches to snake_case, unlike the camelCase values above it.
     */
    public static final String BAND_CARD = "band_card";

    /**
     * 用户注册成功
     */
    public static final String SIGN_UP = "sign_up";

    /**
     * 用户完善KYC验证信息
     */
    public static final String KYC = "kyc";

    /**
     * 用户充值
     */
    public static final String DEPOSIT = "deposit";

    /**
     * 用户发起交易成功
     */
    public static final String PURCHASE = "purchase";

    /**
     * k线全屏查看
     */
    public static final String K_LINE_SEE = "kline_fullscrren";

    /**
     * k线设置
     */
    public static final String UPDATE_K_LINE_SET = "edit_kline_indicate";

    /**
     * 结账进度
     */
    public static final String CHECKOUT_PROGRESS = "checkout_progress";

    /**
     * 查看产品明细
     */
    public static final String VIEW_ITEM = "view_item";

    /**
     * 从清单中删除产品
     */
    public static final String REMOVE_FROM_CART = "remove_from_cart";

    /**
     * 查看购物车
     */
    public static final String VIEW_CART = "view_cart";

    /**
     * 设置结账选项
     */
    public static final String SET_CHECKOUT_OPTION = "set_checkout_option";

    /**
     * 查看订单明细
     */
    public static final String VIEW_ORDER_DETAIL = "view_order_detail";

    /**
     * 查看广告/查看促销
     */
    public static final String VIEW_PROMOTION = "view_promotion";
    /**
     * 发送广告数据
     */
    public static final String PRESENT_OFFER = "present_offer";


    /**
     * The events from here to withdraw have no comments of their own. Each value is the literal
     * event name sent, so two fields must never share a value or their counts would merge.
     */
    public static final String TUTORIAL_BEGIN = "tutorial_begin";
    public static final String VIEW_ITEM_LIST = "view_item_list";
    public static final String VIEW_SEARCH_RESULTS = "view_search_results";
    public static final String UNLOCK_ACHIEVEMENT = "unlock_achievement";
    public static final String EARN_VIRTUAL_CURRENCY = "earn_virtual_currency";
    public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
    public static final String SHARE = "share";
    /**
     * refund and purchase_refund are distinct names, so the two are recorded as separate events.
     */
    public static final String REFUND = "refund";
    public static final String PURCHASE_REFUND = "purchase_refund";
    public static final String POST_SCORE = "post_score";
    public static final String CLOSE_ORDER = "close_order";
    public static final String WITHDRAW = "withdraw";

    /**
     * 页面浏览
     */
    public static final String SCREEN_VIEW = "screen_view";

    /**
     * 查看资金历史记录
     */
    public static final String VIEW_CAPITAL_HISTORY = "view_capital_history";


    /**
     * The field name and its value differ: code refers to TRADE_PLACE, yet the name logged is
     * submit_order. The five TRADE_PLACE_PARAMS_TYPE values below name the home-page entry point
     * an order came from, and their names tie them to this event as parameter values.
     */
    public static final String TRADE_PLACE = "submit_order";

    /**
     * 下单点击入口：首页-最新分析
     */
    public static final String TRADE_PLACE_PARAMS_TYPE_ANALYZE = "analyze";
    /**
     * 下单点击入口：首页-直播间
     */
    public static final String TRADE_PLACE_PARAMS_TYPE_LIVING = "living";
    /**
     * 下单点击入口：首页-最近跟单
     */
    public static final String TRADE_PLACE_PARAMS_TYPE_NEW = "new";
    /**
     * 下单点击入口：首页-资深技术分析师
     */
    public static final String TRADE_PLACE_PARAMS_TYPE_OLD = "old";
    /**
     * 下单点击入口：首页-跟单搜索
     */
    public static final String TRADE_PLACE_PARAMS_TYPE_FOLLOW = "follow";

    /**
     * 用户在商城里选东西时所触发的事件
     */
    public static final String SELECT_CONTENT = "select_content";

    /**
     * 用户点击幻灯片广告
     */
    public static final String SELECT_PROMOTION = "select_promotion";

    /**
     * select_item is distinct from select_content and select_promotion, so each of the three is
     * counted on its own.
     */
    public static final String SELECT_ITEM = "select_item";

    /**
     * 关注所选
     */
    public static final String WATCH_SELECT = "watch_select";

    /**
     * 更新止损/TP
     */
    public static final String EDIT_SLTP = "edit_sltp";

    /**
     * 更新商城内用户选择运送方式所触发的事件 快递/自提
     */
    public static final String ADD_SHIPPING_INFO = "add_shipping_info";

    /**
     * 用户完成新手教程
     */
    public static final String TUTORIAL_COMPLETE = "tutorial_complete";
}
