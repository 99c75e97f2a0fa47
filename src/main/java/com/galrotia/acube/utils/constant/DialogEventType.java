/*
 * Distinct int codes that let event-bus receivers tell the three dialog events apart.
 */
package com.galrotia.acube.utils.constant;

/**
 * Description ：弹框事件（EventBus）
 */
public class DialogEventType {

    public static final int SUBSCRIBE_SUCCESS_TYPE = 10001;

    public static final int DIALOG_WITHDRAW_TYPE = 10002;

    public static final int DIALOG_WITHDRAW_ABLE_TYPE = 10003;
}
