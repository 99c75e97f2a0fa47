/*
 * Login, registration and web-page constants. The int flags 0 and 1 tell the forgot-password flow
 * apart from registration. String values such as LOGIN, EMAIL or url act as keys or tags and are
 * compared by their exact case-sensitive text.
 */
package com.galrotia.acube.utils.constant;

public class LoginType {

    public final static String AREA_CODE = "AreaCode";
    public final static String LOGIN = "LOGIN";//登陆
    public final static String RESET_PASSWORD = "RESET_PASSWORD";//忘记密码


    public final static int FORGET_TYPE = 0;//忘记密码
    public final static int REGISTER_TYPE = 1;//1注册


    public final static String EMAIL = "EMAIL";
    public final static String PHONE = "PHONE";

    public final static String JUMP_TYPE = "jump_update";//版更进入该界面的跳转类型


    public static final String KEY_WEB_TITLE = "title";
    public static final String KEY_WEB_URL = "url";
    public static final String KEY_WEB_URL_RICH = "key_web_url_rich";//行情专家
    public static final String KEY_WEB_SHARE = "key_web_share";
}
