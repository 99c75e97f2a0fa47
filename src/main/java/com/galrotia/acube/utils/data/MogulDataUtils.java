/*
 * Stores a per-user flag in SharedPreferences that says whether the order-follow reminder dialog
 * should still appear. The key joins a fixed prefix with the current user id, so each account has
 * its own flag.
 */
package com.galrotia.acube.utils.data;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.utils.login.AccountManager;

public class MogulDataUtils {

    public static MogulDataUtils utils;

    /**
     * Creates the instance lazily, taking the lock of LoginUtils.class.
     */
    public static MogulDataUtils getInstance(){
        if(utils == null){
            synchronized (LoginUtils.class){
                if(utils == null){
                    utils = new MogulDataUtils();
                }
            }
        }
        return utils;
    }

    public MogulDataUtils() {
    }

    /**
     * 获取跟单弹框提示状态
     * @return
     */
    public boolean isOrderFollowRemindAble(){
        // Defaults to true, so the reminder shows until setOrderFollowNotRemind has stored false
        // for this user; no method here sets it back.
        return SPUtils.getInstance().getBoolean("order_follow_remind"+AccountManager.getInstance().getUserId(), true);
    }

    public void setOrderFollowNotRemind(){
        SPUtils.getInstance().put("order_follow_remind"+AccountManager.getInstance().getUserId(), false);
    }
}
