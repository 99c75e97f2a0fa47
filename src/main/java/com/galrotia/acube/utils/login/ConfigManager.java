/*
 * Lazily created singleton that returns promotional and rule texts by handing each lookup to
 * AccountManagerUtils, together with the config fetched from AccountManager on that call. Nothing
 * is cached here, so each getter reflects whatever config AccountManager holds at the moment it is
 * called. Only the live-display switch reads the older config object directly and turns it into a
 * boolean.
 */
package com.galrotia.acube.utils.login;

public class ConfigManager {
    /**
     * Declared volatile so the double-checked locking in getInstance never lets another thread see
     * a partially constructed instance.
     */
    private volatile static ConfigManager instance = null;

    public static ConfigManager getInstance() {
        // This unlocked check skips synchronization on every call once the instance exists.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // without it each would construct its own instance.
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 广告宣传，自定义输赢规则
     */
    public String getAdvertCustomizeChargeRule() {

        // Two steps: the raw value stored under the customizeRule key is read from the config,
        // then passed through getJsonData before it is returned.
        String customizeRule = AccountManagerUtils.getInstance().getValuesString(AccountManager.getInstance().getConfig(), "customizeRule");

        return AccountManagerUtils.getInstance().getJsonData(customizeRule);
    }

    /**
     * 广告宣传，输赢规则
     */
    public String getAdvertChargeRule() {

        return AccountManagerUtils.getInstance().getAdvertChartRule(AccountManager.getInstance().getConfig());
    }

    /**
     * 获取红包 规则
     */
    public String getBonusRule(int type) {

        // The type is forwarded unchanged; this differs from getBonusRules only in which
        // AccountManagerUtils method receives it.
        return AccountManagerUtils.getInstance().getBonusRule(type, AccountManager.getInstance().getConfig());
    }

    /**
     * 再次获取红包 规则
     */
    public String getBonusRules(int type) {
        return AccountManagerUtils.getInstance().getBonusRules(type, AccountManager.getInstance().getConfig());
    }

    /**
     * 获取优惠券描述,根据id获取
     */
    public String getCouponsDetails(String id) {
        return AccountManagerUtils.getInstance().getCouponsDetails(id, AccountManager.getInstance().getConfig());
    }

    /**
     * 获取 第一次充值规则
     */
    public String getFirstDepositBonusRule() {
        return AccountManagerUtils.getInstance().getFirstDepositBonusRule(AccountManager.getInstance().getConfig());
    }

    /**
     * 跟单 所有部分情况规则
     */
    public String getFollowOrderPartRule() {

        return AccountManagerUtils.getInstance().getFollowOrderPartRule(AccountManager.getInstance().getConfig());
    }

    /**
     * 跟单 规则
     */
    public String getFollowOrderRule() {

        return AccountManagerUtils.getInstance().getFollowOrderRule(AccountManager.getInstance().getConfig());
    }

    /**
     * 邀请返佣规则，按 type 获取
     */
    public String getFrienRule(int type) {
        // The type is passed through as given to getFriendRule along with the current config.
        return AccountManagerUtils.getInstance().getFriendRule(type, AccountManager.getInstance().getConfig());
    }

    /**
     * 被邀请人奖励规则
     */
    public String getInviteSuccessRewardRule() {

        return AccountManagerUtils.getInstance().getInviteSuccessRewardRule(AccountManager.getInstance().getConfig());
    }

    /**
     * 邀请成功文案
     */
    public String getInviteSuccessText() {

        return AccountManagerUtils.getInstance().getInviteSuccessText(AccountManager.getInstance().getConfig());
    }

    /**
     * 邀请人奖励规则
     */
    public String getInviterRewardRule() {
        return AccountManagerUtils.getInstance().getInviterRewardRule(AccountManager.getInstance().getConfig());
    }

    /**
     * 提升杠杆说明
     */
    public String getLeverageText() {

        return AccountManagerUtils.getInstance().getLeverageText(AccountManager.getInstance().getConfig());
    }

    /**
     * 直播显示控制参数【默认false，true表示显示】
     */
    public boolean getLiveDisplaySwitch() {
        try {
            // Only the exact string "1" gives true, so values such as "0" or "true" give false.
            return AccountManager.getInstance().getConfigOld().getLiveDisplaySwitch().equals("1");
        } catch (Exception e) {
            // Any exception, such as a missing old config or a null switch value failing on
            // equals, falls back to the default of false.
            return false;
        }
    }

    /**
     * 每日盈利排行榜规则
     */
    public String getProfitRankingRule() {
        return AccountManagerUtils.getInstance().getProfitRankingRule(AccountManager.getInstance().getConfig());
    }

    /**
     * 开户欢迎礼包优惠规则
     */
    public String getWelcomePackRule() {

        return AccountManagerUtils.getInstance().getWelcomePackRule(AccountManager.getInstance().getConfig());
    }


}
