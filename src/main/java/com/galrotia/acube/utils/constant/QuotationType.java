/*
 * Keys and codes for the quote, chart, price-alert, agent, feedback and finance-calendar screens,
 * held as static String and int fields of a class with no methods. The int codes 1, 2 and 3 choose
 * the alert dialog's mode. The upper-case alert strings give the trade side, the price comparison
 * and how often an alert repeats.
 */
package com.galrotia.acube.utils.constant;

/**
 * Description ：行情传递key
 */
public class QuotationType {

    public static final String KEY_QUOTATION_CHART_VIEW = "key_quotation_chart_view";//k线子view

    /**
     * The field name says TYPE while its value ends in _code; only the value travels with the
     * data.
     */
    public static final String KEY_JUMP_QUOTES_DETAIL_TYPE = "key_jump_quotes_detail_code";//行情详情跳转类型
    public static final String PARAMS_JSON = "params_json";
    /**
     * 走势图详情传递key
     */
    public static final String KEY_QUOTATION_DATA = "quotest_data";

    public static final String KEY_QUOTATION_SYMBOL_CODE = "symbolCode";

    public static final String KEY_QUOTATION_INFO_LIST_DATA = "quotest_info_list_data";

    public static final String KEY_QUOTATION_NEW_CHART = "quotest_data_new_chart";

    public static final String KEY_QUOTATION_NEW_CHART_CURRENT_ITEM = "quotest_data_new_chart_current_item";

    public static final String KEY_FLOATING_WINDOW = "key_floating_window"; //自选悬浮窗

    public static final String KEY_WARNING_DIALOG_CODE = "key_warning_dialog_code";//预警弹框类型

    public static final String KEY_QUOTES_WARNING_DATA = "key_quotes_warning_data";//预警数据

    public static final String KEY_QUOTES_WARNING_UPDATE_TYPE = "key_quotes_warning_update_type";//预警操作类型

    public static final String KEY_QUOTES_WARNING_ALL_DATA = "key_quotes_warning_all_data";//全部预警数据

    /**
     * Alert dialog modes: 1 creates, 2 edits and 3 lists all alerts. The three numbers must stay
     * distinct for the modes to be told apart.
     */
    public static final int KEY_WARNING_CREATE = 1;//预警创建

    public static final int KEY_WARNING_UPDATE = 2;//预警编辑

    public static final int KEY_WARNING_ALL = 3;//全部预警

    /**
     * The side values BUY and SELL are upper case, like GE and LE below, unlike the lower-case key
     * texts around them.
     */
    public static final String KEY_WARNING_BUY = "BUY";//买入
    public static final String KEY_WARNING_SELL = "SELL";//卖出


    /**
     * Comparison for an alert price, GE meaning greater than or equal and LE less than or equal.
     * Both bounds are inclusive, so a price exactly at the target satisfies either.
     */
    public static final String KEY_WARNING_GE = "GE";//大于等于
    public static final String KEY_WARNING_LE = "LE";//小于等于

    /**
     * Repeat modes for an alert, matched as exact upper-case strings: every time, only once, or
     * once a day.
     */
    public static final String KEY_WARNING_EVERY_ONCE = "EVERY_ONCE";
    public static final String KEY_WARNING_ONLY_ONCE = "ONLY_ONCE";
    public static final String KEY_WARNING_DAY_ONCE = "DAY_ONCE";

    public static String SP_QUOTES_ALL_TYPE = "all_quotes_tab";

    public static final String KEY_QUOTATION_RISE_FALL_VALUE = "key_quotation_rise_fall_value"; //涨跌
    public static final String KEY_QUOTATION_SPREAD_VALUE = "key_quotation_spread_value"; //点差
    public static final String KEY_QUOTATION_TOP_BOTTOM_PRICE = "key_quotation_top_bottom_price"; //卖一价买1价
    public static final String KEY_QUOTATION_SELF_DATA = "key_quotation_self_data"; //当前选择数据
    public static final String KEY_QUOTATION_SELF_COLOR = "key_quotation_self_color"; //红绿配色

    public static String SP_SELF_DATA = "self_data";

    /**
     * 代理ID
     */
    public static final String AGENT_INFO = "agent_info";
    /**
     * Agent id, name, photo and change permission each have their own key, separate from
     * AGENT_INFO, so each value is passed under its own entry.
     */
    public static final String AGENT_ID = "agent_id";
    public static final String AGENT_NAME = "agent_name";
    public static final String AGENT_PHOTO = "agent_photo";
    public static final String AGENT_ALLOW_CHANGE = "agent_allow_change";

    /**
     * 反馈数据
     */
    public static final String FEEDBACK_INFO = "feedback_info";
    public static final String KEY_IS_FEEDBACK = "key_is_feedback";

    /**
     * 财经日历需要的参数
     */
    public static final String FINANCE_ECONOMIC_ID = "calendarEconomicId";
    /**
     * The plain key id is generic, so it shares its entry with any other id placed in the same
     * bundle or map.
     */
    public static final String FINANCE_ID = "id";
}
