/*
 * Declares the route path strings that screens and interceptors use to address pages through
 * ARouter, one constant per page. Each value is a slash-separated path. ChargeInterceptor compares
 * the incoming postcard path against RECHARGE with equals, so a path must match exactly and a
 * shared prefix counts for nothing. Paths fall under a few leading segments such as /app,
 * /account, /quotation and /message, and ARouter takes the first segment as the route group. No
 * state or call order is involved; every member is a compile-time string.
 */
package com.galrotia.acube.route;

/**
 * Interface fields are implicitly public static final, so each constant is inlined at compile time
 * into the classes that read it; changing a value means rebuilding those callers too.
 */
public interface RoutePaths {
    String SET_PASSWORD = "/app/setpwd";
    /**
     * Extends MOGUL_ORDER_PERSON by one segment; with exact matching the two are separate routes.
     */
    String MOGUL_ORDER_PERSON_HISTORY = "/app/home/mogul/order/person/history";
    String MT5_SET_PASSWORD = "/app/mt5/setpwd";
    String MOGUL_ORDER_FOLLOW = "/app/home/mogul/order/follow";
    String CHANGE_NAME = "/app/set/change/name";
    String MOGUL_TRADE_PERSON = "/app/home/mogul/trade/person";
    String CHANGE_EMAIL = "/app/set/change/email";
    /**
     * Sits in the /master group rather than /app, so it belongs to a different ARouter group from
     * MASTER_RANKING, which lives under /app/master.
     */
    String MASTER_ORDER_DETAIL = "/master/order/detail";
    String CHANGE_ADD_EMAIL = "/app/set/change/add/email";
    String HOME_PROFIT = "/app/home/profit";
    String MODIFY_MOBILE = "/app/set/modify/mobile";
    String PERSON_BONUS_INFO = "/app/person/bonus/info";
    String MODIFY_EMAIL = "/app/set/modify/email";
    String PERSON_BONUS_HISTORY = "/app/person/bonus/history";
    String BIND_EMAIL = "/app/account/bind/email";
    String PERSON_BONUS_FRIEND = "/app/person/bonus/friend";
    String BIND_PHONE = "/app/account/bind/phone";
    String PERSON_BONUS_RULE = "/app/person/bonus/rule";
    /**
     * ChargeInterceptor intercepts exactly this string, so navigation to RECHARGE needs a login
     * and then passes the festival recharge check. Paths that only start with it, like
     * RECHARGE_ADVERT, RECHARGE_FESTIVAL or RECHARGE_UNIFIED, pass that interceptor untouched.
     */
    String RECHARGE = "/account/recharge";
    String GUIDE_VIEW = "/app/guideView";
    String WITHDRAWAL = "/account/withdrawal";
    String RECHARGE_ADVERT = "/account/recharge/advert";
    String WITHDRAWAL_OPTION = "/account/withdrawal/option";
    String MASTER_FOLLOW_ORDER_RULE = "/master/followOrderRule";
    String WITHDRAWAL_OPTION_NEW = "/account/withdrawal/option/new";
    String QUOTES_SELF_EDIT = "/app/quotes/self/edit";
    String WITHDRAWAL_NEW = "/account/withdrawal/new";
    String LIVING_LIST = "/app/living/list";
    String CHARGE_WITHDRAW_INFO = "/app/charge/withdraw/info";
    String LIVING = "/app/living";
    String CHARGE_WITHDRAW_EDIT = "/app/charge/withdraw/edit";
    String LIVING_PLAYBACK = "/app/living/playback";
    String CHARGE_PAYMENT_OPTIONS = "/app/charge/payment/options";
    String LIVE_BROADCAST = "/app/live/broadcast";
    String CHARGE_PAYMENT_OPTIONS_USDT = "/app/charge/payment/options/usdt";
    String LIVE_PLAYBACK = "/app/live/playback";
    String CHARGE_PAYMENT_ORDER_INFO = "/app/charge/payment/order/info";
    String QUOTES_DETAIL_WARN = "/app/quotes/detail/warn";
    String CARD = "/account/card";
    String QUOTES_DETAIL_WARN_ALL = "/app/quotes/detail/warn/all";
    /**
     * RECHARGE_AUDIT uses the segment "recharge", while WITHDRAW_AUDIT uses "withdraw" rather than
     * "withdrawal". Each string must match its page's path character for character.
     */
    String RECHARGE_AUDIT = "/account/recharge/audit";
    String QUOTES_DETAIL_WARN_UPDATE = "/app/quotes/detail/warn/update";
    String WITHDRAW_AUDIT = "/account/withdraw/audit";
    String MARKET_ALARM_DETAIL = "/market/alarm/detail";
    String WITHDRAW_BANKLIST = "/account/withdraw/banklist";
    String TRADE_SETTING = "/app/trade/setting";
    String WITHDRAW_BANKLIST_NEW = "/account/withdraw/banklist/new";
    String SET_PUSH = "/app/set/push";
    String CHARGE_PAYMENT_ORDER_EDIT = "/app/charge/payment/order/edit";
    String LOGOFF_SUBMIT = "/app/set/logoff/submit";
    String CHARGE_PAYMENT_ORDER_RECORD_LIST = "/app/charge/payment/order/record/list";
    String LOGOFF_STATUS = "/app/set/logoff/status";
    String WELCOME = "/app/welcome";
    String CHARGE_CARD_ADD = "/app/charge/card/add";
    String NOTIFICATION_MANAGER = "/notification/manager";
    String MAIN = "/app/main";
    String WITHDRAW_CARD_ADD = "/app/withdraw/card/add";
    String EMAIL_NOTIFICATION = "/email/notification";
    String QUOTATION_ADD = "/quotation/add";
    String WITHDRAW_CARD_INFO = "/app/withdraw/card/info";
    String RECHARGE_FESTIVAL = "/account/recharge/festival";
    String QUOTATION_SETTING = "/quotation/setting";
    String ACCOUNT_HISTORY = "/account/history";
    String RECHARGE_UNIFIED = "/account/recharge/unified";
    String QUOTATION_DETAIL = "/quotation/detail";
    /**
     * MESSAGE_CENTER_ALT holds the same string, so both names reach the same route; changing one
     * without the other splits them.
     */
    String MESSAGE_CENTER = "/message/center";
    String CUSTOMER_MANAGER_INFO = "/customer/manager/info";
    String QUOTATION_LIVE_DETAIL = "/quotation/live/detail";
    String MESSAGE_LIST = "/message/list";
    String CUSTOMER_MANAGER_FEEDBACK = "/customer/manager/feedback";
    String QUOTATION_DETAILS_HORIZONTAL = "/quotation/details/horizontal";
    String MESSAGE_NOTICE = "/message/notice";
    String VERIFY_CODE = "/app/verify/code";
    String TRADE_DETAILS = "/trade/details";
    String SETTING = "/app/setting";
    String AGENT_SERVICE = "/app/agent/service";
    String QUOTATION_DETAILS_SETTING = "/quotation/details/setting";
    String MT5 = "/app/mt5";
    String MINE_STATISTICS = "/app/mine/statistics";
    String QUOTATION_DETAILS_SETTING_EXPLAIN = "/quotation/details/setting/explain";
    String SET_REGION_LIST = "/app/set/region/list";
    String CALENDAR_DETAIL = "/app/calendar/detail";
    String QUOTATION_DETAILS_INFO_LIST = "/quotation/details/info/list";
    String LANGUAGE = "/app/language";
    String GROUP = "/app/group";
    String LOGIN = "/app/login";
    String LEVER = "/app/lever";
    String DEPOSIT_ARRIVED = "/deposit/arrived";
    String LOGIN_REGISTER = "/app/login/register";
    String BROWSER = "/app/browser";
    String INVITE_FRIENDS_CASH = "/invite/friends/cash";
    String LOGIN_VERIFY = "/app/login/verify";
    String SERVICE = "/app/service";
    String INVITE_HISTORY = "/app/invite/history";
    String LOGIN_RESET = "/app/login/reset";
    String USERINFO_HOME = "/userinfo/home";
    String INVITE_PROGRESS = "/app/invite/progress";
    String LOGIN_CONFIRM = "/app/login/confirm";
    String COLOR = "/app/color";
    String INVITE_HOME = "/app/invite/home";
    String USER_ACCOUNT = "/app/user/account";
    String REDPACKAGE = "/account/redpackage";
    String INVITE_INVITER_BIND = "/app/invite/inviter/bind";
    String USER_ACCOUNT_INFO = "/app/user/account/info";
    String REDPACKAGE_DETAIL = "/account/redpackage/detail";
    String LIVING_ANSWER = "/app/living/answer";
    String ACCOUNT_OPEN = "/account/open";
    String TEST_H5 = "/test/h5";
    String MESSAGE_BONUS = "/app/message/bonus";
    String USER_DEMO_EXPIRED = "/app/user/demo/expired";
    /**
     * Equal to MESSAGE_CENTER, so String.equals on either constant returns true for the other. An
     * interceptor check written against one also catches navigation through the other.
     */
    String MESSAGE_CENTER_ALT = "/message/center";
    String MESSAGE_MARKET = "/app/message/market";
    String QUOTES_ACCOUNT_INFO = "/app/quotes/account/info";
    String FEEDBACK = "/app/feedback";
    String HOME_TASK_CENTER = "/app/home/taskCenter";
    String USER_OPEN_UNDER_REVIEW = "/app/user/open/under/review";
    String RECHARGE_PROBLEM = "/app/recharge/problem";
    String DEMO_MANAGER = "/app/demo/manager";
    String KYC = "/app/kyc";
    String ABOUT = "/app/about";
    String NEW_ACCOUNT = "/app/new/account";
    String MASTER_RANKING = "/app/master/ranking";
    String USER_ACCOUNT_CODE = "/app/user/account/code";
    String MOGUL_TRADE_INFO = "/app/home/mogul/trade/info";
    String LOGIN_AREA = "/app/login/area";
    String MOGUL_ORDER_PERSON = "/app/home/mogul/order/person";
}
