/*
 * Holds the relative paths of the backend endpoints the program calls, and resolves the hosts
 * those paths are joined to. Each host getter reads the system property named by API_SETTING on
 * every call and falls back to a fixed default host when the property is absent. getWebApi(String)
 * and the page builders near the end join a host and a path by plain concatenation. The default
 * hosts end in a slash and the paths start without one, so the joined result has exactly one
 * separator. getInviteRegist reads the logged-in user from AccountManager to pick between two
 * invite pages. The other builders URL-encode a caller-supplied name before putting it into a page
 * address.
 */
package com.galrotia.acube.net;

import com.galrotia.acube.utils.login.AccountManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * All members are static and the class keeps no instance state, so it is used without creating an
 * object.
 */
public class UrlConfig {
    /**
     * This field is public and not final, so any caller can reassign it at runtime; its starting
     * value 1 equals QUOATION_URL and the first case of getRequestApi.
     */
    public static int basecode = 1;
    /** System property that, when set, replaces every host below (e.g. a backend on this machine). */
    public static final String API_SETTING = "acube.api";
    /**
     * Like every path constant here, this is relative, with no leading slash, and becomes a full
     * address only after a host getter's result is prepended.
     */
    public static final String FCM_TOKEN = "front/common/fcmToken";

    /**
     * Delegates to the release getter, so by default web pages resolve against the https release
     * host unless the acube.api property is set.
     */
    public static String getWebApi() {
        return getReleaseWebApi();
    }

    public static String getWebApi(String url) {
        return getWebApi() + url;
    }

    /**
     * Reads the same property as the release getter, so once acube.api is set both return the
     * identical value; only the unset default differs, a plain-http test host.
     */
    private static String getDebugWebApi() {
        return System.getProperty(API_SETTING, "http://wap.test.example/");
    }

    /**
     * Because System.getProperty is consulted on each call rather than cached, setting acube.api
     * at runtime changes every URL built afterwards.
     */
    private static String getReleaseWebApi() {
        return System.getProperty(API_SETTING, "https://wap.release.example/");
    }

    /**
     * The API counterpart of getWebApi(): it returns the release API host unless the property
     * overrides it.
     */
    public static String getApi() {
        return getReleaseApi();
    }

    /**
     * Public, unlike getDebugWebApi, and likewise returns the property value when set, otherwise a
     * plain-http test host.
     */
    public static String getDebugApi() {
        return System.getProperty(API_SETTING, "http://front3.test.example/");
    }

    /**
     * With no property set, this supplies the https API host, a different default from the web
     * host used for pages.
     */
    private static String getReleaseApi() {
        return System.getProperty(API_SETTING, "https://api.release.example/");
    }

    /**
     * These three codes are meant for getRequestApi, but that method switches on the literals 1, 2
     * and 3, not on these non-final fields. Reassigning a field therefore changes which host a
     * caller gets, not the mapping itself.
     */
    public static int QUOATION_URL = 1;
    public static int BASIC_INFO_URL = 2;
    public static int TRADE_URL = 3;

    public static String getRequestApi(int code) {
        switch (code) {
            case 1:
                return System.getProperty(API_SETTING, "http://front.test.example/");

            case 2:
                return System.getProperty(API_SETTING, "http://front-b.test.example/");
            case 3:
                return System.getProperty(API_SETTING, "http://front-c.test.example/");

            default:
                return System.getProperty(API_SETTING, "http://market.test.example/");
        }
    }

    //版本更新
    public static final String VERSION_UPDATE = "front/common/update";
    //行情URL
    public static final String WEB_SOCKET = "webSocket/market";

    //软件基本配置
    public static final String CONFIG = "front/common/config";
    //软件基本配置
    public static final String CONFIG_TEXT = "front/common/text";
    //主页面公告列表
    public static final String COMMON_BANNER = "front/common/banner";
    //获取主页面震荡数据
    public static final String HOME_PROFIT = "front/common/profitPost";
    //获取主页面菜单数据
    public static final String COMMON_MENU = "front/common/menu";
    /**
     * Menu path under the front/common/mine prefix, next to COMMON_MENU, which serves the home
     * page menu.
     */
    public static final String MY_MENU = "front/common/mine/menu";
    //更新用户Token
    public static final String UPDATE_TOKEN = "user/auth/token/refresh";

    /**
     * Requires a logged-in user whose account type status is non-null, since equals is called on
     * that status. The user is fetched again for each field read rather than held in a local
     * variable.
     */
    public static String getInviteRegist() {
        // The comparison is exact and case-sensitive, so any status other than the literal "LIVE",
        // such as "live", takes the share-page branch.
        if (AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")) {
            try {
                // URLEncoder uses form encoding, so a nickname "Ann Lee" becomes "Ann+Lee" and
                // other reserved characters become percent escapes. The account id is appended
                // as-is, without encoding.
                return UrlConfig.getWebApi("invite/regist?inviterId=" + AccountManager.getInstance().getUser().getAccountId() + "&nickName=" + URLEncoder.encode(AccountManager.getInstance().getUser().getNickname(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java runtime must support, so this handler is not
                // expected to run. If it does, the stack trace is printed and a URL is still
                // returned.
                e.printStackTrace();
                // Builds the same address, but with the raw nickname, unencoded, as the value.
                return UrlConfig.getWebApi("invite/regist?inviterId=" + AccountManager.getInstance().getUser().getAccountId() + "&nickName=" + AccountManager.getInstance().getUser().getNickname());
            }
        } else {
            // Accounts whose status is not "LIVE" get a fixed share page that carries no inviter
            // parameters.
            return UrlConfig.getWebApi("invite/shareRegist");
        }
    }

    /**
     * The invite group: all of these paths share the activity/invite prefix.
     */
    public static final String GET_INVITER_BIND_INFO = "activity/invite/bindInfo";
    public static final String GET_INVITER_COUPON_LIST = "activity/invite/redPackage";
    /**
     * GET_INVITE_PROGRESS_INFO below holds this same path string, so editing one constant leaves
     * the other unchanged.
     */
    public static final String GET_INVITER_INFO = "activity/invite/inviterData";
    //活动页接口
    //获取邀请进度信息
    public static final String GET_INVITE_PROGRESS_INFO = "activity/invite/inviterData";
    //获取邀请好友信息列表
    public static final String GET_INVITE_PROGRESS_LIST_INFO = "activity/invite/inviteesList";
    //领取邀请红包
    public static final String POST_INVITE_RED_PACKAGE = "activity/invite/getRedPackage";
    //提醒好友进度
    public static final String POST_INVITE_REMIND = "activity/invite/remindProgress";
    //查看邀请注册人月份数据
    public static final String MONTH_INVITER_INFO = "activity/invite/monthInviterInfo";
    //    查看邀请注册人名邸信息
    public static final String MONTH_INVITEES_LIST = "activity/invite/monthInviteesList";
    /**
     * A read-only feed path in the invite group, alongside rewardFlow further down.
     */
    public static final String GET_INVITE_REWARD_BROADCAST = "activity/invite/rewardFlowBroadcast";
    ///绑定邀请奖励人
    public static final String POST_BIND_INVITER = "activity/invite/bindInviter";
    // 获取欢迎金数据
    public static final String WELCOME_BONUS_INFO = "activity/welcome/bonusInfo";
    //获取朋友帮忙数据
    public static final String FRIEND_HELP_INFO = "activity/bonus/friendHelpDetail";
    //获取欢迎金领取记录
    public static final String BONUS_RECORD = "activity/bonus/bonusRecord";
    //获取奖励兑换商品列表
    public static final String BONUS_EXCHANGE = "activity/bonus/bonusExchange";
    //获取兑换商品记录
    public static final String BONUS_EXCHANGE_RECORD = "activity/bonus/exchangeRecord";
    //获取领取欢迎金信息
    public static final String BONUS_INFO = "activity/bonus/bonusInfo";
    //获取推荐任务
    public static final String RECOMMEND_TASK = "activity/bonus/recommendTask";
    /**
     * Both association paths are relative and resolve against whichever host the caller prepends.
     */
    public static final String POST_SOCIAL_GROUP_JOIN = "association/join";
    /**
     * The list counterpart of POST_SOCIAL_GROUP_JOIN under the same prefix.
     */
    public static final String GET_SOCIAL_GROUP_LIST = "association/list";



    /**
     * Card management paths under pay/card; the payment path below sits under pay/creditcard
     * instead.
     */
    public static final String ISSUER_LIST = "pay/card/issuerList";
    public static final String CARD_LIST = "pay/card/list";
    public static final String ADD_CARD = "pay/card/add";
    public static final String DELETE_CARD = "pay/card/remove";
    /**
     * Differs in prefix from the four card paths above, so a change to pay/card does not reach it.
     */
    public static final String PAYMENT_CARD = "pay/creditcard/pay";

    /**
     * 新出金
     */
    public static final String NEW_WITHDRAW_USER = "pay/withdraw/user/add";
    /**
     * The user-level withdrawal paths (add, check, update) share the pay/withdraw/user prefix.
     */
    public static final String QUEAR_WITHDRAW_USER = "pay/withdraw/user/check";
    public static final String UPDATE_WITHDRAW_USER = "pay/withdraw/user/update";
    /**
     * Order-level withdrawal paths share pay/withdraw/common, from the pay info query through
     * records, detail, cancel and channel.
     */
    public static final String NEW_WITHDRAW_PAY_INFO = "pay/withdraw/common";
    public static final String NEW_WITHDRAW_QUERY_ORDER_AMOUNT = "pay/withdraw/common/calcOrder";
    public static final String WITHDRAW_HISTORY_LIST = "pay/withdraw/common/records";
    public static final String WITHDRAW_DETAIL = "pay/withdraw/common/detail";
    public static final String WITHDRAW_CANCEL = "pay/withdraw/common/cancel";
    public static final String WITHDRAW_OPTION_LIST = "pay/withdraw/common/channel";
    /**
     * Bank list lives under pay/bank, outside the withdraw prefix, while BANK_NAME_LIST further
     * down sits under pay/withdraw.
     */
    public static final String WITHDRAW_BANK_LIST = "pay/bank/list";
    /**
     * Limit and risk sit directly under pay/withdraw, without the common segment.
     */
    public static final String WITHDRAW_LIMIT = "pay/withdraw/limit";
    public static final String WITHDRAW_RISK = "pay/withdraw/risk";
    /**
     * Five account paths share the pay/withdraw/zota/account prefix: account type, add, update,
     * query and check.
     */
    public static final String NEW_WITHDRAW_ACCOUNT_TYPE_LIST = "pay/withdraw/zota/account/accountType";
    public static final String ADD_WITHDRAW_CARD_INFO = "pay/withdraw/zota/account/add";
    public static final String UPDATE_WITHDRAW_CARD_INFO = "pay/withdraw/zota/account/update";
    public static final String QUERY_WITHDRAW_CARD_INFO = "pay/withdraw/zota/account/query";
    public static final String CHECK_WITHDRAW_INFO = "pay/withdraw/zota/account/check";
    /**
     * These two join the pay/withdraw/common group above.
     */
    public static final String WITHDRAW_PAGE_INFO = "pay/withdraw/common/pageInfo";
    public static final String WITHDRAW_FEE_INFO = "pay/withdraw/common/withdrawFeeInfo";
    /**
     * This sits under the user prefix of the first withdrawal group, not under the zota account
     * prefix.
     */
    public static final String WITHDRAW_USER_ACCOUNT_TYPE = "pay/withdraw/user/accountType";


    /**
     * Pairs with OPEND_PLACE: both live under trade/order, differing only in the close and open
     * segments.
     */
    public static final String Close_PLACE = "trade/order/close";
    //手机密码修改
    public static final String CHANGE_PASS = "user/auth/password/modify";
    //mt5密码修改
    public static final String CHANGE_MT5_PASS = "trade/account/password/change";
    //发送的邮箱
    public static final String MT5_SEND_URL = "trade/account/mt5/download/email";
    //密码重置
    public static final String RESETPASS = "user/auth/password/reset";
    //获取账号列表
    public static final String ACCOUNT_LIST = "trade/account/list";
    //账号开户状态
    public static final String ACCOUNT_OPEN_STATUS = "trade/account/open/status";
    //账号开户信息
    public static final String OPEN_ACCOUNT_INFO = "trade/account/open/info";
    //开户
    public static final String OPEN_ACCOUNT = "trade/account/open";
    //VIP
    public static final String ACCOUNT_VIP = "user/vip";
    //MT5密码发送邮箱
    public static final String MT5_EMAIL = "trade/account/password/sendEmail";
    //MT5密码发送手机
    public static final String MT5_PHONE = "trade/account/password/sendSms";
    /**
     * Reward flow path in the activity/invite group, next to the receive-cash and history paths
     * that follow.
     */
    public static final String INVITE_REWARDFLOW = "activity/invite/rewardFlow";
    //领取奖励
    public static final String INVITE_RECEIVECASH = "activity/invite/receiveCash";
    //查看历史的
    public static final String INVITE_HISTORY_REWARD = "activity/invite/historyStatistics";
    /**
     * Region paths: update writes, the base path reads, and available lists choices.
     */
    public static final String UPDATE_REGION = "user/region/update";
    public static final String QUERY_REGION = "user/region";
    /**
     * Lists the selectable regions for the update path above.
     */
    public static final String REGION_LIST = "user/region/available";
    //交易详情
    public static final String TRADE_DETAIL_INFO = "trade/symbol/info";
    //当前挂单详情
    public static final String TRADE_PENDING_DETAIL_INFO = "trade/query/pending/detail";
    //历史平仓详情
    public static final String TRADE_CLOSE_DETAIL_INFO = "trade/query/closePosition/detail";
    //持仓详情
    public static final String TRADE_HOLD_DETAIL_INFO = "trade/query/holdPosition/detail";
    //开仓操作
    public static final String OPEND_PLACE = "trade/order/open";
    //设置止损止盈
    public static final String TRADE_UPDATE_HOLD = "trade/order/update";
    //挂单
    public static final String PENDING_PLACE = "trade/pending/add";
    //修改订单
    public static final String TRADE_UPDATE_PENDING = "trade/pending/update";
    //当前挂单
    public static final String TRADE_PENDING_LIST = "trade/query/pendingRealtime/list";
    //挂单结束
    public static final String TRADE_PENDING_FINISH = "trade/pending/cancel";
    //持仓成功
    public static final String HOLD_POSITION_LIST = "trade/query/holdPositionRealtime/list";
    /**
     * A closed-position query path next to TRADE_CLOSING_LIST, both under
     * trade/query/closePosition.
     */
    public static final String CLOSE_POSITION_UNREAD = "trade/query/closePosition/unread";
    //历史平仓
    public static final String TRADE_CLOSING_LIST = "trade/query/closePosition/list";
    //历史成交
    public static final String TRADE_DEAL_LIST = "trade/query/capitalFlow/list";
    //余额统计数据
    public static final String TRADE_STATISTIC = "trade/query/statistic";
    // 杠杆列表
    public static final String TRADE_ACCOUNT_LEVERAGE_LIST = "trade/account/leverageList";
    // 杠杆修改
    public static final String TRADE_ACCOUNT_LEVERAGE_UPDATE = "trade/account/leverage";
    //添加修改报警
    public static final String WARNING_UPDATE = "market/alarm/update";
    /**
     * Same market/alarm prefix as WARNING_UPDATE above, differing in the add segment.
     */
    public static final String WARNING_ADD = "market/alarm/add";
    //删除报警
    public static final String WARNING_DELETE = "market/alarm/del";
    //查看所有报警价格
    public static final String WARNING_ALL = "market/alarm/allAlarm";
    //查看报警详情
    public static final String WARNING_DETAIL = "market/alarm/detail";
    //查看报警数据列表
    public static final String WARNING_INFO_LIST = "market/alarm/list";
    /**
     * The switch toggle for alarms, kept under market/alarm with the other alarm paths.
     */
    public static final String UPDATE_WARN_SWITCH = "market/alarm/updateSwitch";
    //获取某一合约服务的银行名称列表
    public static final String BANK_NAME_LIST = "pay/withdraw/banks";
    //查询提现配置信息
    public static final String QUERY_ORDER_AMOUNT = "pay/withdraw/calcOrder";
    /**
     * Document type path under user/auth, grouped with login and password paths elsewhere in this
     * class.
     */
    public static final String GET_DOCUMENT_TYPE = "user/auth/documentType";
    //提现支付信息
    public static final String WITHDRAW_PAY = "pay/withdraw";
    /**
     * Exchange rate list under pay/exchange.
     */
    public static final String QUERY_RATE = "pay/exchange/rate/list";
    //美股指数列表接口
    public static final String CONTRACT_LIST = "market/symbol/list";
    //期货指数列表接口
    public static final String CONTRACT_LIST_BY_PAGE = "market/symbol/page";
    //报价首页tab指数
    public static final String EXCHANGE_LIST = "market/symbol/category";
    //报价首页全部列表
    public static final String EXCHANGE_ALL_LIST = "symbol/category/list";
    //新增或者修改自选
    public static final String SELF_UPDATE_LIST = "market/watchlist/update";
    //获取自选数据
    public static final String SELF_CONTRACT_LIST = "market/watchlist";
    //获取推荐产品列表
    public static final String HOME_RECOMMEND = "market/symbol/recommend";
    /**
     * A market path outside the symbol subgroup.
     */
    public static final String HOT_QUOTATION = "market/tradeIntelligence";
    //    获取商品交易信息
    public static final String QUERY_QUOTES_INFO = "market/symbol/price";
    //    查看交易中心商品信息
    public static final String SYMBOL_DETAIL = "market/symbol/detail";
    /**
     * Unlike SYMBOL_DETAIL, this starts with symbol/ rather than market/, so it resolves to a
     * different endpoint tree on the same host.
     */
    public static final String SYMBOL_DETAIL_INFO = "symbol/symbol/info";
    //    查看所有商品详情信息
    public static final String QUOTES_DETAIL_ALL = "market/symbol/newDetail";
    /**
     * Industry path within the market/symbol group.
     */
    public static final String SHARES_INDUSTRY = "market/symbol/industry";
    //    涨幅看板排行
    public static final String SYMBOLE_RISE_FALL_LIST = "market/symbol/riseFallList";
    //    协议发送短信验证码
    public static final String REQUEST_SEND_CODE = "user/vcode/send";

    //    获取短信验证码当前用户
    public static final String NEW_REQUEST_VERIFY_CODE = "user/vcode/sendToCurrentUser";
    //    日界线
    public static final String K_LINE_BY_TODAY = "market/kLineByCurrentTradingDay";
    /**
     * K-line paths: the current-trading-day variant above, this time-sharing one, and the general
     * kLine below, all under market/.
     */
    public static final String K_LINE_BY_TODAY_WITH_COUNT = "market/timeSharingDiagram";
    public static final String K_LINE = "market/kLine";
    /**
     * Demo account reset paths for capital and expiry time under trade/account.
     */
    public static final String CAPITAL_DEMO_RESET = "trade/account/capital/demo/reset";
    public static final String EXPIRE_TIME_DEMO_RESET = "trade/account/expireTime/demo/reset";
    /**
     * The voucher trade paths open, close and pre share voucher/trade/order, while the voucher
     * queries that follow use trade/query.
     */
    public static final String VOUCHER_TRADE_ORDER_OPEN = "voucher/trade/order/open";
    public static final String VOUCHER_TRADE_ORDER_CLOSE = "voucher/trade/order/close";
    public static final String VOUCHER_TRADE_ORDER_PRE = "voucher/trade/order/pre";
    public static final String VOUCHER_CLOSE_POSITION_LIST = "trade/query/voucherClosePosition/list";
    public static final String VOUCHER_ORDER_CLOSE_POSITION_DETAIL = "trade/query/voucherOrderClosePosition/detail";
    public static final String VOUCHER_ORDER_HOLD_POSITION_DETAIL = "trade/query/voucherOrderHoldPosition/detail";
    public static final String VOUCHER_ORDER_TOTAL_PROFIT_AND_COUNT = "trade/query/voucherOrder/totalProfitAndCount";
    /**
     * This market path is for voucher-usable symbols, and the next path reads the user's vouchers.
     */
    public static final String GET_VOUCHER_USE_LIST = "market/voucherSymbolListNotCategory";
    /**
     * A voucher path outside the trade subgroup.
     */
    public static final String GET_USER_VOUCHER = "voucher/indexVoucher";
    // USDT
    public static final String USDT_OPTIONS_LIST = "pay/channel/sublist";
    /**
     * The USDT order lifecycle paths, from order creation through list, detail, cancel, tutorial
     * and info update, share pay/digital/currency.
     */
    public static final String USDT_PAY_ORDER = "pay/digital/currency/order";
    public static final String USDT_HISTORY_LIST = "pay/digital/currency/transferList";
    public static final String USDT_ORDER_DETAIL = "pay/digital/currency/transferDetail";
    public static final String USDT_ORDER_FINISH = "pay/digital/currency/cancelTransfer";
    public static final String USDT_TUTORIAL = "pay/digital/currency/tutorial";
    public static final String USDT_UPDATE_USER_INFO = "pay/digital/currency/transferInfo";

    //实名认证
    public static final String IDENTITY_AUDIT = "user/info/update/identity/audit";
    /**
     * Identity page info path under user/info/identity, beside the region list and status paths.
     */
    public static final String IDENTITY_ADULTAGE = "user/info/identity/pageInfo ";
    /**
     * A region list used by the identity flow, distinct from REGION_LIST under user/region.
     */
    public static final String OPEN_ACCOUNT_AREA_LIST = "user/info/identity/region/list";
    // 获取实名状态信息
    public static final String KYC_STATE_INFO = "user/info/identity/status";


    /**
     * Builds the teacher page address. The query follows the '#' of a hash route, so it belongs to
     * the fragment, which the browser keeps client-side for the page script to read. For example,
     * name "Ann Lee" gives "...live-share#/teacherPublicity?teacher=Ann+Lee" with the property
     * unset.
     */
    public static String getLiveRoomTeacher(String name) {
        try {
            return UrlConfig.getWebApi() + "live-share#/teacherPublicity?teacher=" + URLEncoder.encode(name, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // This fallback is not expected to run, because UTF-8 support is guaranteed by the
            // Java runtime.
            e.printStackTrace();
            // Only spaces are escaped here, and they become %20 rather than the '+' that
            // URLEncoder produces, so the same name yields different strings in the two branches.
            return UrlConfig.getWebApi() + "live-share#/teacherPublicity?teacher=" + name.replace(" ", "%20");
        }
    }

    /**
     * The record id is appended unencoded, while the teacher name is form-encoded, as in
     * getLiveRoomTeacher. Both values end up in the hash-route fragment.
     */
    public static String getLiveShareUrl(String id, String teacher) {
        try {
            return UrlConfig.getWebApi() + "live-share#/?recordId=" + id + "&teacher=" + URLEncoder.encode(teacher, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Reached only if UTF-8 is unsupported, which the Java runtime rules out.
            e.printStackTrace();
            // Mirrors the fallback above: only spaces in the teacher name become %20.
            return UrlConfig.getWebApi() + "live-share#/?recordId=" + id + "&teacher=" + teacher.replace(" ", "%20");
        }
    }

    /**
     * An absolute address with a fixed host, so setting acube.api does not redirect it, unlike the
     * addresses built through getWebApi.
     */
    public static final String HELP_URL = "https://wap.release.example/help-center#/help";
    /**
     * Start-up device path under front/common, with the region code, feedback and support paths
     * that follow.
     */
    public static final String APP_START_DEVICE = "front/common/start";


    /**
     * Region code path under common/, not front/common.
     */
    public static final String AREA_CODE = "common/region/code";
    public static final String FEEDBACK = "front/common/feedback";
    public static final String SERVICE_LIST = "front/common/support";
    //财经日历列表
    public static final String FINANCE_LIST = "calendar/economic/list";
    //财经日历详情
    public static final String FINANCE_DETAIL = "calendar/economic/detail";

    /**
     * Channel list under pay/channel; USDT_OPTIONS_LIST uses the sublist variant of the same
     * prefix.
     */
    public static final String OPTIONS_LIST = "pay/channel/list";
    /**
     * Account lifecycle paths: register, third-party login, login and destruction sit under
     * user/auth.
     */
    public static final String REGISTER = "user/auth/register";
    public static final String OTHER_LOGIN = "user/auth/otherLoginOrRegister";
    /**
     * User info and tag reads, with the update paths below under user/info/update.
     */
    public static final String USER_INFO = "user/info";
    public static final String USER_TAG = "user/tag";
    public static final String PASS_LOGIN = "user/auth/login";
    public static final String LOGOFF_ACCOUNT = "user/auth/destruction";
    public static final String LOGOFF_STATUS = "user/auth/userDestroyStatus";
    public static final String UPDATE_EMAIL = "user/info/update/email";
    /**
     * Mobile update path; UPDATE_EMAIL above follows the same user/info/update pattern.
     */
    public static final String PUT_MODIFY_MOBILE = "user/info/update/mobile";
    //消息中心
    public static final String MESSAGE_LIST = "front/message/list";
    /**
     * Message and notice paths share front/message.
     */
    public static final String MESSAGE_UNREAD = "front/message/unread";
    public static final String MESSAGE_TYPE_LIST = "front/message/type";
    public static final String NOTICE_LIST = "front/message/notice/list";
    public static final String NOTICE_UNREAD = "front/message/notice/unread";
    /**
     * Index variant of the notice paths, next to list and unread.
     */
    public static final String HOME_NOTICE = "front/message/notice/index";

    /**
     * Verify path pairing with the send paths under user/vcode.
     */
    public static final String IS_SEND_CODE_OK = "user/vcode/verify";

    //充值，资金账户
    public static final String CAPITAL_ACCOUNT = "trade/account/capital";
    /**
     * Payment order list and detail under pay/order.
     */
    public static final String PAYMENT_ORDER_LIST = "pay/order/orderList";
    public static final String PAYMENT_ORDER_DETAIL = "pay/order/orderDetail";
    //个人信息更新
    public static final String UPDATE_USER_INFO = "user/info/update";

    /**
     * Switch paths under common/switch; the singular get and batch update forms appear in the user
     * config group below.
     */
    public static final String GET_SWITCH_LIST = "common/switch/getSwitchList";
    public static final String SET_SWITCH = "common/switch/updateSwitch";
    /**
     * H5 page path under pay/h5.
     */
    public static final String GET_H5_URL = "pay/h5/h5Page";

    //用户配置
    public static final String GET_SWITCH = "common/switch/getSwitch";
    /**
     * Batch update counterpart of SET_SWITCH.
     */
    public static final String SET_SWITCH_MORE = "common/switch/updateSwitchList";
    /**
     * User config paths under user/config.
     */
    public static final String GET_USER_CONFIG_LIST = "user/config/getConfigList";
    public static final String GET_USER_CONFIG = "user/config/getUserConfig";
    public static final String UPDATE_USER_CONFIG = "user/config/updateUserConfig ";
    //股票报告
    public static final String ANALYSIS_LIST = "news/analysis/list";
    /**
     * Analysis list filtered by symbol code, next to the unfiltered ANALYSIS_LIST.
     */
    public static final String ANALYSIS_LIST_BY_SYMBOLCODE = "news/analysis/listBySymbolCode";
    /**
     * Support path under social/, reused by the analysis screens.
     */
    public static final String ANALYSIS_ADD_SUPPORT = "social/support";
    /**
     * Symbol-level switch paths for analysis subscriptions, under common/switch.
     */
    public static final String ANALYSIS_SUBSCRIBE_STATUS = "common/switch/getSymbolSwitch";
    public static final String ANALYSIS_SUBSCRIBE = "common/switch/updateSymbolSwitch";
    /**
     * News list and category paths under news/.
     */
    public static final String NEW_LIST = "news/list";
    public static final String NEW_TYPE_LIST = "news/category";

    //加息劵
    public static final String COUPON_AVAILABLE = "redpackage/available";
    /**
     * Coupon paths share the redpackage prefix.
     */
    public static final String COUPON_GET = "redpackage/get";
    public static final String COUPON_DETAIL = "redpackage/detail";
    public static final String COUPON_STATUS = "redpackage/canReceive";
    /**
     * Coupons for opening a position, next to the all and archive listings.
     */
    public static final String OPEN_COUPON_LIST = "redpackage/openPosition";
    public static final String ALL_COUPON_LIST = "redpackage/all";
    public static final String COUPON_ARCHIVE = "redpackage/archive";

    //首充活动
    public static final String FIRST_CHARGE_INFO = "activity/firstRecharge/getFirstRechargeInfo";
    /**
     * Bonus and cash calculation path in the first-recharge activity group.
     */
    public static final String ADVERT_CHARGE_CALC = "activity/firstRecharge/calcBonusAndCash";
    /**
     * Trade account info path under trade/account.
     */
    public static final String TRADE_ACCOUNT_INFO = "trade/account/info";
    //用户活跃还金
    public static final String ACTIVITY_TRANSFER_CALCTRANSFERINFO = "activity/transfer/calcTransferInfo";

    //答题挑战
    public static final String ANSWER_STATUS = "activity/answer/answerStatus";

    //提醒
    public static final String ADD_REMIND = "calendar/addRemind";
    /**
     * Calendar filter category path, next to the add-remind path.
     */
    public static final String FILTER_CATEGORY = "calendar/filter/category";
    /**
     * Statistics paths share the ai/statistics prefix.
     */
    public static final String AI_STATISTIC_LIST = "ai/statistics/list";
    public static final String CATEGORY_LIST = "ai/statistics/categoryList";
    public static final String MARKET_FLUCTUATION_LIST = "ai/statistics/marketFluctuationList";

    //任务
    public static final String MISSION = "mission";
    /**
     * Mission category and view-completion paths under the base mission path.
     */
    public static final String MISSION_CATEGORY = "mission/category";
    public static final String FINISH_VIEW_MISSION = "mission/finishViewMission";

    //交易员
    public static final String AGENT_EVALUATION_UPDATE = "crm/agent/evaluation/update";
    /**
     * Agent paths under crm/agent.
     */
    public static final String AGENT_EVALUATION = "crm/agent/evaluation";
    public static final String AGENT_INFO = "crm/agent/info";
    public static final String AGENT_FEEDBACK = "crm/agent/feedback";
    //im聊天
    public static final String CHAT_SOCKET = "webSocket/im";
    /**
     * Chat HTTP paths under im/, while CHAT_SOCKET names the web socket path.
     */
    public static final String SEND_MSG = "im/sendMsg";
    public static final String HOUSE_MASTER_FLAG = "im/houseMasterFlag";
    public static final String LAST_LIST = "im/lastList";
    public static final String HOST_LIST = "im/houseMasterList";

    //直播
    public static final String LIVE_HOME_INFO = "live/indexInfo";
    /**
     * Live paths under live/: lists, token, page views, detail and playback.
     */
    public static final String LIVE_COLUMN_LIST = "live/columnList";
    public static final String LIVE_TOKEN = "live/zegoToken";
    public static final String LIVE_DETAIL_NUM_PEOPLE = "live/addPageviews";
    public static final String LIVE_DETAIL_DATA = "live/recordDetail";
    public static final String LIVE_BANNER_LIST = "live/livingList";
    public static final String LIVE_VIDEO_HISTORY = "live/playbackList";
    public static final String LIVE_SUBSCRIBE = "live/orderColumn";
    /**
     * Mic paths, covering the wait count, apply, cancel, reject and end.
     */
    public static final String LIVE_MIC_COUNT = "live/getWaitMicCount";
    public static final String LIVE_MIC_APPLY = "live/mic/apply";
    public static final String LIVE_MIC_CANCEL = "live/mic/cancel";
    public static final String LIVE_MIC_REJECT = "live/mic/reject";
    public static final String LIVE_MIC_END = "live/mic/end";
    /**
     * Gift, question, reward and support paths of the live group.
     */
    public static final String LIVE_GIFT_LIST = "live/giftList";
    public static final String LIVE_GIFT = "live/gift";
    public static final String LIVE_QUESTION_LIST = "live/questionList";
    public static final String LIVE_QUESTION_SUBMITANSWER = "live/submitAnswer";
    public static final String RECEIVE_LIVE_REWARD = "live/receiveWatchReward";
    public static final String LIVE_REPEATSUPPORT = "live/repeatSupport";
    /**
     * Count increment path under live/.
     */
    public static final String LIVE_INCREASE_COUNT = "live/increaseCount";
    //我的任务统计
    public static final String REWARD_LIST = "live/rewardProgress";
    //详情上传用户信息
    public static final String UPLOAD_LIVE_INFO = "live/uploadLiveInfo";

    /**
     * Ranking and master paths under follow/master.
     */
    public static final String PROFIT_RANKING_DATE = "follow/master/profitRankingDate";
    public static final String PROFIT_RANKING_LIST = "follow/master/profitRankingList";
    public static final String PROFIT_RANKING_POPUP = "follow/master/profitRankingPopup";
    public static final String QUERY_SET_AUTO_FOLLOW_PROFIT_RANKING_INFO = "follow/master/mineProfitRankingInfo";
    public static final String MOGUL_PROGRESS = "follow/master/masterAlternativeProgress";
    public static final String QUERY_SET_AUTO_FOLLOW = "follow/master/mine";
    /**
     * Order publishing path under follow/order.
     */
    public static final String PUSH_FOLLOW_ORDER = "follow/order/publishOrder";

    /**
     * Master info, daily trade data and portfolio share follow/master.
     */
    public static final String MOGULE_TRADE_INFO = "follow/master/masterInfo";
    public static final String MOGULE_TRADE_RATE = "follow/master/dailyTradeData";
    public static final String MOGULE_TRADE_PORTFOLIO = "follow/master/portfolio";
    /**
     * Follow and follow list paths under follow/likeMaster.
     */
    public static final String MOGULE_FOLLOW = "follow/likeMaster/follow";
    public static final String MOGULE_FOLLOW_LIST = "follow/likeMaster/followList";
    /**
     * Order list and detail paths under follow/order.
     */
    public static final String MOGUL_MASTER_ORDER_LIST = "follow/order/masterOrderList";
    public static final String MOGUL_MASTER_ORDER_DETAIL = "follow/order/orderDetail";
    public static final String MOGUL_MASTER_MY_ORDERS = "follow/order/mineOrder";
    public static final String MOGUL_MY_ORDER_HISTORY = "follow/master/beMasterHistory";
    public static final String MOGUL_FOLLOW_ORDER_LIST_BY_SYMBOLCODE = "follow/order/orderListBySymbolCode";
    public static final String MOGUL_FOLLOW_ORDER_LIST = "follow/order/orderList";
    /**
     * Master ranking and eject paths under follow/master.
     */
    public static final String MOGULE_LIST = "follow/master/masterRankingList";
    public static final String MOGUL_MASTER_EJECT = "follow/master/masterEject";

    //汇款支付
    public static final String FINISH_ORDER = "pay/remittance/cancelTransfer";
    /**
     * Remittance paths under pay/remittance, with the cancel path above and the order, detail and
     * list paths here.
     */
    public static final String UPDATE_ORDER_INFO = "pay/remittance/transferInfo";
    public static final String PAYMANT_PLACE_ORDER = "pay/remittance/order";
    public static final String PAYMANT_ORDER_DETAIL = "pay/remittance/transferDetail";
    public static final String PAYMENT_RECORD_LIST = "pay/remittance/transferList";

    /**
     * Both this and UNIFIED_CHARGE_INFO hold the same path string, so they resolve to one
     * endpoint.
     */
    public static final String FESTIVAL_CHARGE_INFO = "activity/deposit/info";
    public static final String UNIFIED_CHARGE_INFO = "activity/deposit/info";
    /**
     * Survey submit path under front/survey.
     */
    public static final String SURVEY_SUBMIT = "front/survey/submit";

    //主页菜单
    public static final String MAIN_BOTTOM_INFO = "front/assemble/indexInfo";

    //行情icon跳转H5帮助
    public static String getGuideUrl() {
        return getWebApi("case/index");
    }

    //测试账户证言跳转
    public static String getDemoAccountRule() {
        // The part after '#' is a client-side route handled by the page, not a server path.
        return getWebApi("tutorial/#/dome-rules");

    }

    //返现规则icon跳转H5帮助
    public static String getCashBackRule() {
        // Returns the page root with an empty hash route.
        return getWebApi("cashback/#/");
    }

    public static String getCashBonusRule() {
        // Same form as the cashback page: a path followed by an empty hash route.
        return getWebApi("cash-bonus/#/");
    }

    //朋友帮忙跳转H5帮助
    public static String getFriendHelp() {
        // A plain path with no hash route.
        return getWebApi("invite/info");
    }

    //行情中心交战室跳转H5网页
    public static String getTradeAdvertUrl() {
        // The share=false query sits inside the fragment, so the page reads it client-side.
        return getWebApi("team-confrontation/#/?share=false");
    }

    public static String getMyLessonURL() {
        // The lesson and quiz pages share the guide/#/ route prefix.
        return getWebApi("guide/#/lesson");
    }

    public static String getMyQuizURL() {
        // Same guide page as the lesson address, on the quiz route.
        return getWebApi("guide/#/quiz");
    }

    public static String getWebCoupon() {
        // A bare path with no trailing slash or route.
        return getWebApi("red-package");
    }

    //VIP活动
    public static String getVipActive() {
        // Shares the tutorial/#/ prefix with getDemoAccountRule.
        return getWebApi("tutorial/#/vipAccount");
    }
}
