/*
 * Holds the signed-in account's token, user profile and withdraw config, plus the app config text
 * and feature switches, as a process-wide singleton. Most values are mirrored to SPUtils
 * preferences as Gson JSON, and the constructor reads them back. Login state is nothing more than
 * a non-empty token. That is why clearAccount records the state before wiping the token, and posts
 * its three logout events only when someone was signed in. The config, user and withdraw getters
 * create empty beans instead of returning null. The switch list and the push flags live only in
 * memory.
 */
package com.galrotia.acube.utils.login;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.config.ConfigBean;
import com.galrotia.acube.bean.config.ConfigTextBean;
import com.galrotia.acube.bean.config.WithDrawConfigBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.event.BaseAppEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.utils.data.CacheUtils;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户管理类
 * 例如：
 * 获取用户信息等
 */
public class AccountManager implements IAccountManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    private static volatile AccountManager instance;

    private volatile List<CommonSwitchBean> commonSwitchList;
    private UserInfoBean mUser = null;
    private ConfigTextBean mConfig = null;
    private ConfigBean mConfigOld = null;

    /**
     * Reset to "" by every setUser call, including the null passed during logout.
     */
    public static String serviceGroupId;

    private WithDrawConfigBean mWithdraw = null;
    private String mToken = "";

    private WelcomeBonusBean welcomeBonusBean;

    /**
     * 接收推送开关
     */
    private boolean isPushNotic;

    /**
     * 接收邮件推送开关
     */
    private boolean isPushEmail;

    private AccountManager() {
        // The token is read first because isLogin, used just below, depends on it.
        mToken = SPUtils.getInstance().getString("key_login_token");
        // Gson returns null for a null string, so a missing preference leaves the field null until
        // a getter fills it with an empty bean.
        mConfig = GsonUtils.getGson().fromJson(SPUtils.getInstance().getString("key_config_info", null), ConfigTextBean.class);
        mConfigOld = GsonUtils.getGson().fromJson(SPUtils.getInstance().getString("key_config_info_old", null), ConfigBean.class);
        if (isLogin()) {
            mUser = GsonUtils.getGson().fromJson(SPUtils.getInstance().getString("key_user_info", null), UserInfoBean.class);
            mWithdraw = GsonUtils.getGson().fromJson(SPUtils.getInstance().getString("key_withdraw_config_info", null), WithDrawConfigBean.class);
        }
        welcomeBonusBean = GsonUtils.getGson().fromJson(SPUtils.getInstance().getString("sp_welcome_bonus_info", null), WelcomeBonusBean.class);
    }

    /**
     * DCL 单例
     *
     * @return AccountManager
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    private void saveConfig() {
        if (null != mConfig) {
            SPUtils.getInstance().put("key_config_info", GsonUtils.getGson().toJson(mConfig));
        }
    }

    private void saveConfigOld() {
        if (null != mConfigOld) {
            SPUtils.getInstance().put("key_config_info_old", GsonUtils.getGson().toJson(mConfigOld));
        }
    }


    /**
     * 切换账户类型
     */
    public void changeAccountType(String accountType) {
        // The preference key is per user, for example "key_default_account42" for user id 42.
        // After storing it, the quote socket is disconnected and the account list is reloaded.
        SPUtils.getInstance().put("key_default_account" + getInstance().getUser().getId(), accountType);
        QuoteSocketManager.getInstance().disconnect();
        AccountDataLoader.getInstance().loadAccountList(new ExitConfirmEvent(), new BaseAppEvent());
    }

    public void clearAccount() {
        // Login state must be taken before setToken(null) clears it, or the logout events below
        // would never be posted.
        boolean isLogin = false;
        if (isLogin()) {
            QuoteSocketManager.getInstance().unsubscribeLogin();
            isLogin = true;
        }
        setToken(null);
        setUser(null);
        setWithdrawConfig(null);
        if (isLogin) {
            EventBus.getDefault().post(new LoginChangeEvent(false));
            EventBus.getDefault().post(new LoginStateChangeEvent(false));
            EventBus.getDefault().post(new LoginStatusEvent(false));
        }

    }

    /**
     * 获取保存的开关
     *
     * @param type 开关类型
     * @return 是否开启
     */
    public boolean getCommonSwitch(String type) {
        if (commonSwitchList == null) {
            return false;
        }
        for (CommonSwitchBean commonSwitch : commonSwitchList) {
            // The type must match and the status must be the exact text "ENABLE". With duplicate
            // types, any one enabled entry gives true.
            if (commonSwitch.getType().equals(type) && commonSwitch.getStatus().equals("ENABLE")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取配置信息
     *
     * @return 配置信息
     */
    @NonNull
    public ConfigTextBean getConfig() {
        if (null == mConfig) {
            // The empty bean is kept in the field but not written to preferences until setConfig
            // is called.
            mConfig = new ConfigTextBean();
        }
        return mConfig;
    }

    /**
     * 获取旧版本配置信息
     *
     * @return 配置信息
     */
    @NonNull
    public ConfigBean getConfigOld() {
        if (null == mConfigOld) {
            mConfigOld = new ConfigBean();
        }
        return mConfigOld;
    }

    /**
     * 获取token
     *
     * @return token
     */
    public String getToken() {
        return getToken(true);
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    @Override
    @NonNull
    public UserInfoBean getUser() {
        if (null == mUser) {
            mUser = new UserInfoBean();
        }
        return mUser;
    }

    public String getUserEmail() {
        if (null == mUser) {
            return "";
        }
        return mUser.getEmail();
    }

    public String getUserId() {
        if (null == mUser) {
            return "";
        }
        return String.valueOf(mUser.getId());
    }

    public String getUserMobile() {
        if (null == mUser) {
            return "";
        }
        return mUser.getMobile();
    }

    @NonNull
    public WithDrawConfigBean getWithdrawConfig() {
        if (null == mWithdraw) {
            mWithdraw = new WithDrawConfigBean();
        }
        return mWithdraw;
    }

    public boolean isLiveAccount() {
        int accountType = getUser().getAccountType();
        // Calling getUser first creates an empty bean when there is no user. The type must be 3 or
        // 5, and a logged-out state gives false whatever the type.
        return isLogin() && (accountType == 3 || accountType == 5);
    }

    @Override
    public void logout() {
        // Trade cache is cleared after the account, so the logout events are posted before it
        // goes.
        clearAccount();
        CacheUtils.clearTradeInfo();
    }

    /**
     * 保存开关
     *
     * @param type   开关类型
     * @param status 是否开启
     */
    public void setCommonSwitch(String type, String status) {
        // Changes memory only. Before the list is loaded this does nothing, and an unknown type is
        // ignored; only the first matching entry is updated.
        if (commonSwitchList == null) {
            return;
        }
        for (CommonSwitchBean commonSwitch : commonSwitchList) {
            if (commonSwitch.getType().equals(type)) {
                commonSwitch.setStatus(status);
                break;
            }
        }
    }

    /**
     * 保存配置信息
     *
     * @param config 配置信息
     */
    public void setConfig(ConfigTextBean config) {
        mConfig = config;
        saveConfig();
    }

    /**
     * 保存旧版本配置信息
     *
     * @param config 配置信息
     */
    public void setConfigOld(ConfigBean config) {
        mConfigOld = config;
        saveConfigOld();
    }

    /**
     * 设置token
     *
     * @param token token
     */
    public void setToken(String token) {
        mToken = token;
        SPUtils.getInstance().put("key_login_token", mToken);
    }

    /**
     * 设置用户信息
     *
     * @param user 用户信息
     */
    public void setUser(UserInfoBean user) {
        // The static group id is cleared whenever the user changes.
        serviceGroupId = "";
        mUser = user;
        saveUser();
    }

    public void setWelcomeBonusBean(WelcomeBonusBean welcomeBonusBean) {
        this.welcomeBonusBean = welcomeBonusBean;
        SPUtils.getInstance().put("sp_welcome_bonus_info", welcomeBonusBean == null ? null : GsonUtils.getGson().toJson(welcomeBonusBean));
    }

    public void setWithdrawConfig(WithDrawConfigBean withDraw) {
        mWithdraw = withDraw;
        saveWithdrawConfig();
    }

    public void updateCommonSwitchList(List<CommonSwitchBean> commonSwitchList) {
        // The first call adopts the given list object itself. Later calls only copy statuses onto
        // types already held, so new types are dropped. Example: holding [A:ENABLE, B:DISABLE] and
        // receiving [B:ENABLE, C:ENABLE] gives [A:ENABLE, B:ENABLE], and C is lost.
        if (this.commonSwitchList == null) {
            this.commonSwitchList = commonSwitchList;
        } else {
            for (CommonSwitchBean commonSwitch : this.commonSwitchList) {
                for (CommonSwitchBean entity : commonSwitchList) {
                    if (entity.getType().equals(commonSwitch.getType())) {
                        commonSwitch.setStatus(entity.getStatus());
                        break;
                    }
                }
            }
        }

    }

    public String getToken(boolean hasBearer) {
        // A token "abc" gives "Bearer abc" with hasBearer and "abc" without it. When logged out
        // the result is "" either way.
        return (isLogin() ? (hasBearer ? "Bearer " : "") + mToken : "");
    }

    private void saveUser() {
        SPUtils.getInstance().put("key_user_info", mUser == null ? null : GsonUtils.getGson().toJson(mUser));
    }

    private void saveWithdrawConfig() {
        SPUtils.getInstance().put("key_withdraw_config_info", mWithdraw == null ? null : GsonUtils.getGson().toJson(mWithdraw));
    }

    public WelcomeBonusBean getWelcomeBonusBean() {
        return welcomeBonusBean;
    }

    @Override
    public boolean isLogin() {
        // A null and an empty token both count as logged out.
        return !StringUtils.isEmpty(mToken);
    }

    /**
     * Push flags are never persisted, so they start false each time the process starts.
     */
    public boolean isPushEmail() {
        return isPushEmail;
    }

    public boolean isPushNotic() {
        return isPushNotic;
    }

    /**
     * 获取保存的开关
     *
     * @return 是否开启
     */
    public boolean isQuickClose() {
        return getCommonSwitch("OPEN_QUICK_CLOSE");
    }

    /**
     * 获取保存的开关
     *
     * @return 是否开启
     */
    public boolean isQuickOpen() {
        return getCommonSwitch("OPEN_QUICK_ORDER");
    }


    public void setPushEmail(boolean pushEmail) {
        isPushEmail = pushEmail;
    }

    public void setPushNotic(boolean pushNotic) {
        isPushNotic = pushNotic;
    }


    /**
     * 保存开关
     *
     * @param quickClose 是否开启
     */
    public void setQuickClose(boolean quickClose) {
        // Sends the change through AccountDataLoader under the key that isQuickClose reads;
        // commonSwitchList is not touched here.
        AccountDataLoader.getInstance().setSwitchStatus(quickClose, "OPEN_QUICK_CLOSE");
    }

    /**
     * 保存开关
     *
     * @param quickOpen 是否开启
     */
    public void setQuickOpen(boolean quickOpen) {
        AccountDataLoader.getInstance().setSwitchStatus(quickOpen, "OPEN_QUICK_ORDER");
    }

}
