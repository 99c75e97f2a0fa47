/*
 * String keys and values for moving between the advert list, activity management and recharge
 * pages. Interface fields are implicitly public static final, so each is a compile-time constant,
 * and it is matched by its exact text, not by its field name.
 */
package com.galrotia.acube.utils.constant;

/**
 * Description ：活动充值常量key
 */
public interface AdvertChargeType {

    String LIST_TYPE_EDIT = "list_type_edit";//广告管理列表跳转首次充值后回来之后的重新改变activity状态

    String LIST_CHARGE_UPDATE = "list_charge_update";//广告管理列表跳转充值类型，参与充值活动生效
    String LIST_CHARGE_EDIT = "list_charge_edit";//广告管理列表跳转充值类型，参与充值活动失效
    String LIST_CHARGE_HIDE = "list_charge_hide";//广告管理列表跳转充值类型，参与充值活动不可用

    String CHARGE_TYPE = "charge_type";//充值类型 list_charge_update 参与充值活动生效跳转充值页面，list_charge_edit 参与充值活动失效、不可用

    String UPDATE_LIST_FIRST = "update_list_first";//活动管理更新页面跳转首次充值
    String UPDATE_LIST_EDIT = "update_list_edit";//活动管理更新跳转充值

    String JUMP_TYPE_FIRST = "jump_type_first";//跳转首次充值
    String JUMP_TYPE_CHARGE = "jump_type_charge";//跳转充值页面
}
