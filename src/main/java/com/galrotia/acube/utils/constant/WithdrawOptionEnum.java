package com.galrotia.acube.utils.constant;

/**
 * 提现渠道
 */
public enum WithdrawOptionEnum {
    /**
     * Renaming a constant changes its name() string, and reordering the constants changes
     * ordinal().
     */
    ZOTA, //ZOTA支付
    EPAY//EPAY支付
}
