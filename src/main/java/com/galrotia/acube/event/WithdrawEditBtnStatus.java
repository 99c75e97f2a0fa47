/*
 * Event pairing a String code with a completion flag. Lombok supplies constructors that take
 * either no arguments or both.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 取款时文本框状态改变
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawEditBtnStatus {
    private String code;//0对应当前账户,1对应其他银行卡
    private boolean complete;
}
