package com.galrotia.acube.utils.constant;

/**
 * Description ：展示位类型
 */
public interface HomeType {

    /**
     * The names are local aliases; the upper-case values are the placement codes that get matched.
     */
    String HOME_BANNER_TOP = "INDEX";  // 首页轮播图顶部
    String HOME_BANNER_BOTTOM = "ACTIVITY";  // 首页轮播图底部
    String MY_BANNER = "MINE";  // 我的页面轮播图

    String HOME_BANNER_INDEX_POPUP = "INDEX_POPUP";  // 首页弹框 区别 会员限制的弹窗

    String SPLASH_START = "START"; //开屏广告

}
