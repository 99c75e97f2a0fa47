package com.galrotia.acube.utils.constant;

/**
 * 充值渠道
 */
public enum OptionEnum {
    /**
     * The declaration order fixes each ordinal(); add new channels at the end so existing ordinals
     * keep their meaning.
     */
    REMITTANCE, //汇款
    CREDITCARD,//信用卡
    USDT,//虚拟币
    H5,//h5充值
    H5_EXTERNAL//h5充值 三方APP
}
