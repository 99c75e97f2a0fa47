/*
 * String tags naming dialog kinds and dialog outcomes, shared by the screens that show a dialog
 * and the code that handles its result. Interface fields are implicitly public static final, so
 * each is a compile-time constant matched by its exact text.
 */
package com.galrotia.acube.utils.constant;

/**
 * Description: 弹框类型
 */
public interface DialogType {

    /**
     * Every value here is the lower snake_case form of its field name, except CLOSE_JUMP_TYPE. A
     * new entry must not reuse an existing value, or two dialogs could no longer be told apart.
     */
    String DIALOG_CONFIRM = "dialog_confirm";//确定弹框

    String DIALOG_FINISH = "dialog_finish";//结束页面

    String ANSWER_EXIT_DIALOG = "answer_exit_dialog";//问答退出弹框

    /**
     * Its value close_type differs from the field name, and only the value is compared at run
     * time.
     */
    String CLOSE_JUMP_TYPE = "close_type";//关闭弹窗跳转的普通页面

    /**
     * 注册确定退出直播间弹框
     */
    String REGISTER_ACCOUNT_OPEN_LIVE = "register_account_open_live";

    /**
     * 注册系统返回按钮弹框
     */
    String REGISTER_BACK_PRESS = "register_back_press";

    /**
     * 提现渠道跳转自选账户绑定的 提现渠道id
     */
    String WITHDRAW_ACCOUNT_TYPE_ID = "withdraw_account_type_id";

    /**
     * 提现渠道跳转自选账户绑定集合showPostName
     */
    String WITHDRAW_ACCOUNT_TYPE_DATA = "withdraw_account_type_data";

    /**
     * 通知开关已关闭
     */
    String NOTIFICATION_SWITCH_DISABLE = "notification_switch_disable";

    /**
     * 报表打赏信息弹窗
     */
    String BONOUS_INFO_DIALOG_DATA = "bonous_info_dialog_data";

    /**
     * 绑定邮箱弹框回调
     */
    String BIND_EMAIL = "bind_email";

    /**
     * 首次出金弹框提示
     */
    String WITHDRAW_NOT_FINISH_FIRST_DEPOSIT = "withdraw_not_finish_first_deposit";

    /**
     * 出金 KYC未审核
     */
    String WITHDRAW_KYC_NOT_APPROVED = "withdraw_kyc_not_approved";

    //首次充值页面返回键
    String FESTIVAL_RECHARGE_DIALOG = "festival_recharge_dialog";

    /**
     * 注销账户-确认
     */
    String LOGOFF_ACCOUNT_CONFIRM = "logoff_account_confirm";

    /**
     * 注销账户-审核中
     */
    String LOGOFF_ACCOUNT_REVIEW = "logoff_account_review";

    /**
     * 注销失败-未平仓
     */
    String LOGOFF_NOT_CLOSE_HOLD = "logoff_not_close_hold";

    /**
     * 直接注销
     */
    String DIRECT_LOGOFF_ACCOUNT = "direct_logoff_account";

    /**
     * 稍后注销
     */
    String LATER_LOGOFF_ACCOUNT = "later_logoff_account";

    /**
     * 发起注销申请
     */
    String LOGOFF_SUBMIT = "logoff_submit";
}
