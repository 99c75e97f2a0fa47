/*
 * Keys for arguments sent when opening the main screen. HANDLE_VERSION_DATA is the only upper-case
 * value here, and keys are case-sensitive.
 */
package com.galrotia.acube.utils.constant;

/**
 * Description ：跳转主界面参数key
 */
public interface MainType {

    String MAIN_TYPE = "main_type";

    String MAIN_MESSAGE = "main_message";

    String MAIN_COUPON = "main_coupon";

    String MAIN_ANSWER = "main_answer";

    String MAIN_MY_COMMUNITY = "main_my_community";

    String MAIN_AGENT = "main_agent";

    String HANDLE_VERSION_DATA = "HANDLE_VERSION_DATA";
}
