/*
 * Reads localized rule and description texts out of the key/value list of a ConfigTextBean.
 * getValuesString finds the value for a key. The other methods parse that value with fastjson and
 * shape it: one entry by a 1-based index, all entries joined by newlines, the array written back
 * as JSON, or the raw value. A parse error or a missing value is logged with NLog and ends as "",
 * except for the leverage text, which falls back to a string resource. The two language helpers
 * pick the entry for the current language from a JSON object, or "en" when that is missing.
 */
package com.galrotia.acube.utils.login;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvenor.language.AppLanguageUtils;
import com.selvenor.log.NLog;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.config.ConfigTextBean;

public class AccountManagerUtils {

    public static AccountManagerUtils utils;

    /**
     * If the current language has no array, "en" is used; the result is still null when "en" is
     * missing too.
     */
    private JSONArray getDefaultJsonArray(JSONObject object) {
        String language = object.getJSONArray(AppLanguageUtils.getLanguage()) == null ? "en" : AppLanguageUtils.getLanguage();
        return object.getJSONArray(language);
    }

    public static AccountManagerUtils getInstance() {
        if (utils == null) {
            synchronized (AccountManagerUtils.class) {
                if (utils == null) {
                    utils = new AccountManagerUtils();
                }
            }
        }
        return utils;
    }


    public JSONObject getDefaultJsonObject(JSONObject object) {
        // Example: with language "fr" absent, this returns object.getJSONObject("en").
        String language = object.getJSONObject(AppLanguageUtils.getLanguage()) == null ? "en" : AppLanguageUtils.getLanguage();
        return object.getJSONObject(language);
    }


    //优惠券详情
    public String getCouponsDetails(String keys, final ConfigTextBean bean) {
        try {
            // The bonusTypeDesc value is a JSON object keyed by coupon type. An unknown key gives
            // null rather than "".
            JSONObject object = JSON.parseObject(getValuesString(bean, "bonusTypeDesc"));
            return object.getString(keys);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }

    //好友助力规则
    public String getFriendRule(int index, final ConfigTextBean bean) {
        try {
            JSONArray object = JSON.parseArray(getValuesString(bean, "friendHelpRule"));
            // Index is 1-based: 1 reads element 0. An index out of range throws, and the catch
            // returns "".
            return object.getString(index - 1);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }


    //奖金规则
    public String getBonusRule(int index, final ConfigTextBean bean) {
        try {
            JSONArray object = JSON.parseArray(getValuesString(bean, "bonusRule"));
            return object.getString(index - 1);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }


    //从指定位置起的奖金规则
    public String getBonusRules(int index, final ConfigTextBean bean) {
        try {
            JSONArray object = JSON.parseArray(getValuesString(bean, "bonusRule"));
            StringBuffer sb = new StringBuffer();
            // Each entry is followed by "\n" and the line separator, which is "\n" on Android. So
            // index 2 over [a,b,c] gives "b\n\nc\n\n". An index of 0 starts at -1, throws, and
            // returns "".
            for (int i = index - 1; i < object.size(); i++) {
                sb.append(object.get(i) + "\n");
                sb.append(System.lineSeparator());
            }
            return sb.toString();
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }


    //盈利排行规则
    public String getProfitRankingRule(final ConfigTextBean bean) {
        try {
            JSONArray object = JSON.parseArray(getValuesString(bean, "profitRankingRule"));
            // Returns the array re-serialized as JSON text for the caller to parse; an empty array
            // gives "".
            if (object == null || object.size() < 1) {
                return "";
            }
            return object.toJSONString();
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }


    //杠杆说明
    public String getLeverageText(final ConfigTextBean bean) {
        try {
            JSONObject object = JSON.parseObject(getValuesString(bean, "openAccountLeverageText"));
            // A parse failure or a missing object falls back to R.string.Leverage_Content. An
            // object without "content" gives null.
            return object.getString("content");
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return App.getInstance().getResources().getString(R.string.Leverage_Content);
        }

    }


    //首次入金说明
    public String getFirstDepositBonusRule(final ConfigTextBean bean) {
        try {
            JSONArray object = JSON.parseArray(getValuesString(bean, "firstDepositBonusRule"));
            if (object == null || object.size() < 1) {
                return "";
            }
            String str = "";
            for (int i = 0; i < object.size(); i++) {
                // Newlines go between entries only, so [a,b] becomes "a\nb".
                str = str + object.get(i).toString() + (i == object.size() - 1 ? "" : "\n");
            }
            return str;
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }

    //欢迎礼包说明
    public String getWelcomePackRule(final ConfigTextBean bean) {
        try {
            JSONArray object = JSON.parseArray(getValuesString(bean, "welcomePackRule"));
            if (object == null || object.size() < 1) {
                return "";
            }
            String str = "";
            for (int i = 0; i < object.size(); i++) {
                str = str + object.get(i).toString() + (i == object.size() - 1 ? "" : "\n");
            }
            return str;
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }

    public String getAdvertChartRule(final ConfigTextBean bean) {
        // The joining is done by getJsonData, under the key firstDepositBonusRuleHigher.
        return getJsonData(getValuesString(bean, "firstDepositBonusRuleHigher"));
    }

    //邀请成功分成规则
    public String getInviterRewardRule(final ConfigTextBean bean) {
        // The raw value is returned unparsed, or "" when the key is absent.
        return  getValuesString(bean, "inviterRewardRule");
    }

    //邀请成功奖励规则
    public String getInviteSuccessRewardRule(final ConfigTextBean bean) {
        return getValuesString(bean, "inviteSuccessRewardRule");
    }

    //邀请成功规则
    public String getInviteSuccessText(final ConfigTextBean bean) {
        return  getValuesString(bean, "inviteSuccessText");
    }

    //跟单规则
    public String getFollowOrderRule(final ConfigTextBean bean) {
        try {
            // Same shape as getProfitRankingRule: the array is returned as JSON text, or "" when
            // it is empty.
            JSONArray object = JSON.parseArray(getValuesString(bean, "followOrderRule"));
            if (object == null || object.size() < 1) {
                return "";
            }
            return object.toJSONString();
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }

    //部分跟单规则
    public String getFollowOrderPartRule(final ConfigTextBean bean) {
        try {
            JSONArray object = JSON.parseArray(getValuesString(bean, "followOrderPartRule"));
            if (object == null || object.size() < 1) {
                return "";
            }
            return object.toJSONString();
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }

    //解析数组成字符串
    public String getJsonData(String string) {
        try {
            // Uses the same newline joining as getFirstDepositBonusRule, for any JSON array text.
            JSONArray object = JSON.parseArray(string);
            if (object == null || object.size() < 1) {
                return "";
            }
            String str = "";
            for (int i = 0; i < object.size(); i++) {
                str = str + object.get(i).toString() + (i == object.size() - 1 ? "" : "\n");
            }
            return str;
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
            return "";
        }
    }


    //获取对应的文本数据
    public String getValuesString(final ConfigTextBean contentBean, String type) {
        // A null or empty list gives "". The search is linear, and with duplicate keys the first
        // match wins.
        if (contentBean.getList() == null || contentBean.getList().size() == 0) {
            return "";
        }
        for (int i = 0; i < contentBean.getList().size(); i++) {
            if (type.equals(contentBean.getList().get(i).getKey())) {
                return contentBean.getList().get(i).getValue();
            }
        }
        return "";
    }
}
