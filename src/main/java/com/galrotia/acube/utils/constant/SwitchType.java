/*
 * Codes for user switches such as quick trading, auto-follow, email and push settings, held as
 * implicitly public static final Strings. Most values repeat the field name in upper case. Two
 * break that pattern: the text AUTO_FOLLOW_ORDER belongs to TRADE_AUTO_FOLLOW_ORDER, while the
 * field AUTO_FOLLOW_ORDER holds AUTO_FOLLOW_ORDER_PUSH_MESSAGE, so choose by value, not by name.
 */
package com.galrotia.acube.utils.constant;

public interface SwitchType {

    /**
     * 行情传递数据  SignTime拼接
     */
    String TRADE_DATA = "TRADE_DATA";

    /**
     * 一键交易
     */
    String OPEN_QUICK_ORDER = "OPEN_QUICK_ORDER";

    /**
     * 大神跟单
     */
    String TRADE_AUTO_FOLLOW_ORDER = "AUTO_FOLLOW_ORDER";

    /**
     * 快速平仓
     */
    String OPEN_QUICK_CLOSE = "OPEN_QUICK_CLOSE";

    /**
     * 直播邮件推送
     */
    String LIVING_SEND_EMAIL = "LIVING_SEND_EMAIL";

    /**
     * 开盘说邮件推送
     */
    String NEWS_ANALYSIS_SEND_EMAIL = "NEWS_ANALYSIS_SEND_EMAIL";

    /**
     * 系统通知
     */
    String SYSTEM_NOTIFICATION_EMAIL = "SYSTEM_NOTIFICATION_EMAIL";

    /**
     * 邀请进度提醒
     */
    String INVITE_PROGRESS_REMIND_EMAIL = "INVITE_PROGRESS_REMIND_EMAIL";

    /**
     * 活动提醒
     */
    String ACTIVITY_REMIND_EMAIL = "ACTIVITY_REMIND_EMAIL";

    /**
     * 获得红包提醒
     */
    String RED_PACKAGE_REMIND_EMAIL = "RED_PACKAGE_REMIND_EMAIL";

    //自动跟单——推送消息
    String AUTO_FOLLOW_ORDER = "AUTO_FOLLOW_ORDER_PUSH_MESSAGE";

    String LIVING_PUSH_MESSAGE = "LIVING_PUSH_MESSAGE";//直播——推送消息

    String NEWS_ANALYSIS_PUSH_MESSAGE = "NEWS_ANALYSIS_PUSH_MESSAGE";//大V开盘说——推送消息

    /**
     * Market fluctuation has two codes, one for push messages and one for in-app dialogs, so each
     * can be toggled alone.
     */
    String MARKET_FLUCTUATION_PUSH_MESSAGE = "MARKET_FLUCTUATION_PUSH_MESSAGE";//行情波动--推送消息
    String MARKET_FLUCTUATION = "MARKET_FLUCTUATION";//行情波动--应用内弹窗

    String NOT_RECEIVE_BONUS_REMIND_PUSH_MESSAGE = "NOT_RECEIVE_BONUS_REMIND_PUSH_MESSAGE";//未领取红包——推送
    String RED_PACKAGE_REMIND_PUSH_MESSAGE = "RED_PACKAGE_REMIND_PUSH_MESSAGE"; // 红包——推送消息

}
