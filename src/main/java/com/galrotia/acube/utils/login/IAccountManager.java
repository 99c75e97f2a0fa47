/*
 * Contract for account state: login check, current user lookup, and logout.
 */
package com.galrotia.acube.utils.login;

public interface IAccountManager {

    /**
     * 是否已登录
     */
    boolean isLogin();

    /**
     * 获取用户信息
     */
    UserInfoBean getUser();

    void logout();
}
