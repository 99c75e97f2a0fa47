package com.galrotia.acube.route;

/**
 * 跳转参数
 */

public interface RouteExtras {

    //判断跳转中心页是否登录
    int NEED_LOGIN = 1;
    //判断跳转开户填写资料
    int NEED_EMAIL_MOBILE = 2;
    //判断跳转充值
    int CHARGE_NEED_EMAIL_MOBILE = 4;
    //判断跳转开户状态
    int OPEN_ACCOUNT_STATUS = 8;

}
