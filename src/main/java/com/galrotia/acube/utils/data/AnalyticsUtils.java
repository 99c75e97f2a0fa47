/*
 * Sends app events to the Adjust SDK. Each named method builds a map of string parameters for one
 * event and passes it, with that event's token, to onEvent. onEvent copies every entry onto an
 * AdjustEvent as a callback parameter and tracks the event. The tokens are the static String
 * constants, and the instance holds no state, so the singleton only gives callers one shared entry
 * point.
 */
package com.galrotia.acube.utils.data;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {


    /**
     * Built on first use by the double-checked lock in getInstance.
     */
    public static AnalyticsUtils utils;

    public static AnalyticsUtils getInstance() {
        if (utils == null) {
            synchronized (AnalyticsUtils.class) {
                if (utils == null) {
                    utils = new AnalyticsUtils();
                }
            }
        }
        return utils;
    }


    public void onEvent(String eventToken, HashMap<String, String> map) {
        AdjustEvent event = new AdjustEvent(eventToken);
        // A null or empty map sends the event with no callback parameters.
        if (map != null && map.size() > 0)
            for (Map.Entry<String, String> entry : map.entrySet()) {
                event.addCallbackParameter(entry.getKey(), entry.getValue());
            }
        // Each call tracks a new event; nothing here suppresses repeats.
        Adjust.trackEvent(event);
    }

    /**
     * Tokens handed to AdjustEvent. Each named event method sends exactly one of them.
     */
    public static final String START_CODE = "9gkry7";
    public static final String REGISTER_CODE = "jl6g97";
    public static final String LOGIN_CODE = "dfvd2o";
    public static final String VIEW_ITEM = "kmxxte";
    public static final String CLOSE_ORDER = "y8ud04";
    public static final String VIEW_ORDER_DETAIL = "olco4x";
    public static final String TRADE_PLACE = "tju3h3";
    public static final String VIEW_MESSAGES = "24dtih";
    public static final String VIEW_CAPITAL_HISTORY = "ns8ax1";
    public static final String DEPOSIT = "9v7s82";
    public static final String WITHDRAW = "yrue5y";
    public static final String USER_SET_PWD = "nb45tb";
    public static final String SWITCH_QUICK_SUBMIT = "q81ism";
    public static final String EDIT_SLTP = "7xw00e";
    public static final String SWITCH_LANGUAGE = "tvocxo";
    public static final String EDIT_USER_NAME = "qqo3qq";
    public static final String EDIT_USER_PHOTO = "hqex7n";
    public static final String EDIT_USER_EMAIL = "tjjbmi";
    public static final String SWITCH_RISE_FALL_COLOR = "r4wdhz";
    //进入k线详情页
    public static final String K_LINE_SEE = "ahw4ie";
    //开启模拟账户进度
    public static final String OPEN_DEMO_ACCOUNT = "7fgf29";
    public static final String WATCH_SELECT = "5ne750";//自选事件
    public static final String KYC = "bblizd";//KYC 个人信息认证
    public static final String BAND_CARD = "bjsvnd";//我的银行卡

    public static final String BIND_EMAIL_SEND_CODE = "s9e2r8";
    public static final String BIND_EMAIL_SUCCESS = "b191yy";
    /**
     * Shared by changeKLineSet and updateKLineSet, which differ only in whether the "indicate" key
     * is present.
     */
    public static final String UPDATE_K_LINE_SET = "e8etg0";

    /**
     * Events without parameters pass an empty map, so onEvent skips its copy loop.
     */
    public void kyc() {
        onEvent(KYC, new HashMap<>());
    }

    public void setBandCard() {
        onEvent(BAND_CARD, new HashMap<>());
    }

    public void bindEmailSendCode() {
        onEvent(BIND_EMAIL_SEND_CODE, new HashMap<>());
    }

    public void addUserEmail() {
        onEvent(BIND_EMAIL_SUCCESS, new HashMap<>());
    }

    public void changeKLineSet(String symbolId, String name, String indicate) {
        // Double-brace initialisation: an anonymous HashMap subclass whose instance initializer
        // puts the method arguments in. Each call creates a new instance of it.
        onEvent(UPDATE_K_LINE_SET, new HashMap<String, String>() {
            {
                put("symbolId", symbolId);
                put("symbolName", name);
                put("indicate", indicate);
            }
        });
    }

    public void updateKLineSet(String symbolId, String name) {
        onEvent(UPDATE_K_LINE_SET, new HashMap<String, String>() {
            {
                put("symbolId", symbolId);
                put("symbolName", name);
            }
        });
    }

    public void watchSelect(String symbolId, String name, boolean isAdd) {
        onEvent(WATCH_SELECT, new HashMap<String, String>() {
            {
                put("symbolId", symbolId);
                put("symbolName", name);
                // The boolean is turned into the text "true" or "false" by string concatenation.
                put("isAdd", "" + isAdd);
            }
        });
    }

    public void start() {
        onEvent(START_CODE, new HashMap<>());
    }

    public void register(String phoneNumber) {
        // register and login send the same single "phone" parameter and differ only in their
        // token.
        onEvent(REGISTER_CODE, new HashMap<String, String>() {
            {
                put("phone", phoneNumber);
            }
        });
    }

    public void login(String phoneNumber) {
        onEvent(LOGIN_CODE, new HashMap<String, String>() {
            {
                put("phone", phoneNumber);
            }
        });
    }

    public void viewItem(String symbolid, String name, String details) {
        onEvent(VIEW_ITEM, new HashMap<String, String>() {
            {
                // The symbolid argument goes out under the key "symbolId", the same key the other
                // symbol events use.
                put("symbolId", symbolid);
                put("symbolName", name);
                // details is sent as "detailVersion", the key setTradePlace also uses.
                put("detailVersion", details);
            }
        });
    }

    public void setCloseOrder(String symbolId, String symbolName, String type,
                              String volume, String accountType) {
        // A close sends these five fields; setTradePlace sends the same five plus direction and
        // detailVersion.
        onEvent(CLOSE_ORDER, new HashMap<String, String>() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
                put("type", type);
                put("volume", volume);
                put("accountType", accountType);
            }
        });
    }

    public void setViewOrderDetail(String symbolId, String symbolName) {
        onEvent(VIEW_ORDER_DETAIL, new HashMap<String, String>() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
            }
        });
    }

    public void setTradePlace(String symbolId, String symbolName, String type,
                              String volume, String accountType, String direction, String detailVersion) {
        onEvent(TRADE_PLACE, new HashMap<String, String>() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
                put("type", type);
                put("volume", volume);
                put("accountType", accountType);
                put("direction", direction);
                put("detailVersion", detailVersion);
            }
        });
    }

    public void kLineSee() {
        onEvent(K_LINE_SEE, new HashMap<>());
    }


    public void setOpenDemoAccount() {
        onEvent(OPEN_DEMO_ACCOUNT, new HashMap<>());
    }

    public void setViewMessages() {
        onEvent(VIEW_MESSAGES, new HashMap<>());
    }

    public void setViewCapitalHistory() {
        onEvent(VIEW_CAPITAL_HISTORY, new HashMap<>());
    }

    public void setDeposit(String channel, String amount) {
        // Channel and amount arrive as strings and are sent unchanged.
        onEvent(DEPOSIT, new HashMap<String, String>() {
            {
                put("channel", channel);
                put("amount", amount);
            }
        });
    }

    public void setWithdraw(String amount) {
        onEvent(WITHDRAW, new HashMap<String, String>() {
            {
                put("amount", amount);
            }
        });
    }

    public void setUserSetPwd() {
        onEvent(USER_SET_PWD, new HashMap<>());
    }

    public void setSwitchQuickSubmit(boolean open) {
        onEvent(SWITCH_QUICK_SUBMIT, new HashMap<String, String>() {
            {
                // The key is "on" and the value is "true" or "false".
                put("on", "" + open);
            }
        });
    }

    public void setEditSltp(String symbolId, String symbolName) {
        onEvent(EDIT_SLTP, new HashMap<String, String>() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
            }
        });
    }

    public void setSwitchLanguage() {
        onEvent(SWITCH_LANGUAGE, new HashMap<>());
    }

    public void setEditUserName() {
        onEvent(EDIT_USER_NAME, new HashMap<>());
    }

    public void setEditsUserPhoto() {
        onEvent(EDIT_USER_PHOTO, new HashMap<>());
    }

    public void setEditUserEmail() {
        onEvent(EDIT_USER_EMAIL, new HashMap<>());
    }

    public void setSwitchRiseFallColor(String index) {
        onEvent(SWITCH_RISE_FALL_COLOR, new HashMap<String, String>() {
            {
                // index is already a String. The "" + prefix turns a null into the text "null"
                // instead of passing null.
                put("index", "" + index);

            }
        });
    }
}
