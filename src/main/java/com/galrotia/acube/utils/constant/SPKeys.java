/*
 * Keys for saved app data and flags, from login and user info to quote settings, dialog flags and
 * push switches; as interface fields they are implicitly public static final Strings. Each key
 * names one stored entry, so two fields with the same text would read and write the same value.
 * Changing a key's text leaves data saved under the old text unreachable. SP_EXPIRE_DIALOG and
 * SP_ACCOUNT_VIP end in an underscore, so any suffix joined to them yields a separate key per
 * suffix.
 */
package com.galrotia.acube.utils.constant;

public interface SPKeys {

    //个人信息
    String USER_INFO = "key_user_info";

    //账号登陆方式
    String KEY_LOGIN_WAY = "key_login_way";

    String KEY_LIVE_SEND_GIFT_TIP = "key_live_send_gift_tip"; //送出礼物提示

    String KEY_LIVE_CLICK_LIKE_TIP = "key_live_click_like_tip"; //点赞提示

    String KEY_MOBILE_HINT = "key_mobile_hint";

    //账号
    String LOGIN_PHONE = "key_login_phone";
    String LOGIN_EMAIL = "key_login_email";

    //配置信息
    String CONFIG_INFO = "key_config_info";
    /**
     * This is a distinct key, so writing CONFIG_INFO never touches the value held here.
     */
    String CONFIG_INFO_OLD = "key_config_info_old";
    String HOME_MENU_KEY = "key_home_menu";
    String MY_MENU_KEY = "key_my_menu";
    String MY_MENU_KEY_MIDDLE = "key_my_menu_middle";

    String USER_LEVER = "user_lever";

    //账号登陆token
    String LOGIN_TOKEN = "key_login_token";

    //注册是否弹起过弹框
    String KEY_REGISTER_FIRST_DIALOG = "key_register_first_dialog";

    /**
     * Quick open and quick close are two independent flags, so setting one does not change the
     * other.
     */
    String QUICK_OPEN = "is_quick_open";
    String QUICK_CLOSE = "is_quick_close";

    //行情设置
    String QUOTES_SETTING_KEY = "QuotesSetting";

    //推送key
    String SP_PUSH_MESSAGE_KEY = "push_message_key";

    //邀请人Id
    String SP_AGENT_ID = "sp_agent_id";

    //注册账户是否返回过标识
    String REGISTER_HAVE_BACKED_FLAG = "register_have_backed_flag";

    //邀请得金免费券
    String NEW_USER_VOUCHER = "new_user_voucher";

    String KEY_CHANGE_LIVE_ACCOUNT = "key_change_live_account";

    //模拟账户到期推送通知信息
    String KEY_DEFAULT_ACCOUNT = "key_default_account";//默认账户
    /**
     * There is one key per reminder point (five days, three days and the expiry day), so each
     * demo-expiry notice is flagged on its own.
     */
    String KEY_DEMO_EXPIRED_FIVE = "key_demo_expired_five";//五天通知标表
    String KEY_DEMO_EXPIRED_THREE = "key_demo_expired_three";//三天通知标表
    String KEY_DEMO_EXPIRED_DAY = "key_demo_expired_day";//到期通知标表
    //行情波动ID
    String SP_MARKET_FLUCTUATION_ID = "sp_market_fluctuation_id";

    //自选货币滴涨绿跌红Key
    String RISE_FALLEN_COLOR = "rise_fallen_color";

    //自选列表最小单元滚动Key
    String SP_LIST_HOLDER = "sp_list_holder";

    //开屏广告
    String SP_SPLASH_PIC_PATH = "sp_splash_pic_path";
    //开屏广告链接
    String SP_SPLASH_PIC_LINK = "sp_splash_pic_link";
    /**
     * 图形状态
     */
    String SP_QUOTES_STYLE = "sp_quotes_style";

    /**
     * k线引导存储
     **/
    String SP_QUOTES_GUIDEVIEW_INFO = "sp_quotes_guideView_info";

    String SP_AGENT_INO_HAD_ENTER = "sp_agent_ino_had_enter";

    String SP_WELCOME_BONUS = "sp_welcome_bonus_info";

    String ORDER_FOLLOW_REMIND = "order_follow_remind";

    /**
     * 开户是否显示vip弹框
     */
    String SP_OPEN_VIP = "sp_open_vip";

    /**
     * 客服弹框
     */
    String CUSTOMER_SERVICE_DIALOG = "customer_service_dialog";

    String SP_PROFIT_RANKING = "sp_profit_ranking";

    String FIRST_CHARGE = "first_charge";

    String WITHDRAW_CONFIG_INFO = "key_withdraw_config_info";

    String SP_OPEN_BACK_TIME = "sp_open_back_time";

    /**
     * 到期前三天弹窗
     */
    String SP_EXPIRE_DIALOG = "expire_dialog_";
    /**
     * 账户VIP
     */
    String SP_ACCOUNT_VIP = "account_vip_";

    /**
     * 报价价格闪动
     */
    String SP_PRICE_SHINING = "sp_price_shining";

    /**
     * 不再提示止盈止损盈利排行榜
     */
    String SP_PROFIT_NO_REMIND = "sp_profit_no_remind";

    /**
     * The value mogul_hint has neither a key_ nor an sp_ prefix, so reads must use this field or
     * this exact text.
     */
    String MOGUL_HINT = "mogul_hint";//大神跟单提示

    /**
     * 首页底部状态
     */
    String SP_MAIN_BOTTOM_STATE = "sp_main_bottom_state";

    /**
     * 眼睛状态
     */
    String SP_EYE_STATE = "sp_eye_state";
}
