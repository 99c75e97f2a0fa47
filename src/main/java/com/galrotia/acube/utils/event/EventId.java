/*
 * Click event names as string constants. Each value is the lower-case form of its constant's name,
 * so the name used in code and the string sent always match one to one. Callers only read these
 * values.
 */
package com.galrotia.acube.utils.event;

/**
 * Interface fields are implicitly public static final, so they are read as EventId.NAME without
 * implementing the interface.
 */
public interface EventId {

    //create_order_recharge_click
    String CREATE_ORDER_RECHARGE_CLICK = "create_order_recharge_click";

    //recharge_now_click
    String RECHARGE_NOW_CLICK = "recharge_now_click";

    //withdraw_now_click
    String WITHDRAW_NOW_CLICK = "withdraw_now_click";

    //news_tab_click
    String NEWS_TAB_CLICK = "news_tab_click";

    //index_recharge_click
    String INDEX_RECHARGE_CLICK = "index_recharge_click";

    //index_coupon_use_click
    String INDEX_COUPON_USE_CLICK = "index_coupon_use_click";

    //index_follow_order_more_click
    String INDEX_FOLLOW_ORDER_MORE_CLICK = "index_follow_order_more_click";

    //index_follow_order_click
    String INDEX_FOLLOW_ORDER_CLICK = "index_follow_order_click";

    //index_master_follow_order_click
    String INDEX_MASTER_FOLLOW_ORDER_CLICK = "index_master_follow_order_click";

    //index_analysis_more_click
    String INDEX_ANALYSIS_MORE_CLICK = "index_analysis_more_click";

    //index_analysis_click
    String INDEX_ANALYSIS_CLICK = "index_analysis_click";

    //index_collection_click
    String INDEX_COLLECTION_CLICK = "index_collection_click";

    //index_banner_click
    String INDEX_BANNER_CLICK = "index_banner_click";

    //index_more_data_click
    String INDEX_MORE_DATA_CLICK = "index_more_data_click";

    //index_news_click
    String INDEX_NEWS_CLICK = "index_news_click";

    //index_news_more_click
    String INDEX_NEWS_MORE_CLICK = "index_news_more_click";

    //index_social_topic_more_click
    String INDEX_SOCIAL_TOPIC_MORE_CLICK = "index_social_topic_more_click";

    //index_menu_click
    String INDEX_MENU_CLICK = "index_menu_click";

    //投资中心
    String INDEX_SOCIAL_TOPIC_CLICK = "index_social_topic_click";

    /**
     * 行情tab切换点击
     */
    String QUOTE_TAB_CLICK = "quote_tab_click";

    /**
     * 行情tab内产品点击切换
     */
    String QUOTE_PRODUCT_CLICK = "quote_product_click";

    /**
     * 行情 点击列表产品item进入下单界面
     */
    String QUOTE_ITEM_CLICK = "quote_item_click";

    /**
     * 详情 专业版 全屏O点击
     */
    String DETAIL_FULL_SCREEN_ORDER_CLICK = "detail_full_screen_order_click";

    /**
     * 详情 专业版 切换合约
     */
    String DETAIL_CONTRACT_CHANGE_CLICK = "detail_contract_change_click";

    /**
     * 详情 专业版 全屏点击
     */
    String DETAIL_FULL_SCREEN_CLICK = "detail_full_screen_click";

    /**
     * 详情 专业版 K线tab点击
     */
    String DETAIL_KLINE_TAB_CLICK = "detail_kline_tab_click";

    /**
     * 详情 专业版 指标
     */
    String DETAIL_INDEX_CLICK = "detail_index_click";

    /**
     * 详情 专业版 指标设置
     */
    String DETAIL_INDEX_SET_CLICK = "detail_index_set_click";

    /**
     * 详情 专业版 买入下单
     */
    String DETAIL_ORDER_CLICK = "detail_order_click";

    /**
     * 交易界面切换tab点击
     */
    String TRADE_TAB_CLICK = "trade_tab_click";

    /**
     * Same naming rule as the rest: the value is the constant name in lower case.
     */
    String TRADE_PRODUCT_SKU_CLICK = "trade_product_sku_click";

    /**
     * Lower-case constant name, in the trade_ group beside TRADE_PRODUCT_SKU_CLICK.
     */
    String TRADE_PRODUCT_ORDER_CLICK = "trade_product_order_click";

    /**
     * 首页弹窗点击
     */
    String HOME_POP_ACTIVITY_CLICK = "home_pop_activity_click";

    /**
     * 直播模块点击
     */
    String INDEX_LIVE_CLICK = "index_live_click";

    /**
     * 牛民默认详情界面
     */
    String INDEX_CATTLE_PEOPLE_CLICK = "index_cattle_people_click";

    /**
     * 消息通知
     */
    String INDEX_NOTICE_CLICK = "index_notice_click";

    /**
     * 顶部tabbar
     */
    String INDEX_TAB_CLICK = "index_tab_click";

    /**
     * 换肤
     * 用户登录后更换
     */
    String USER_EXCHANGE_SELECT = "user_exchange_select";

    /**
     * 未登录切换
     */
    String LOGIN_EXCHANGE_SELECT = "login_exchange_select";

    /**
     * 跟单详情中立即跟单
     */
    String FOLLOW_ORDER_FOLLOW_CLICK = "follow_order_follow_click";

    /**
     * The only name without a _click suffix or a screen prefix; its value still equals the
     * lower-cased constant name.
     */
    String WEB_OPEN = "web_open";

}
