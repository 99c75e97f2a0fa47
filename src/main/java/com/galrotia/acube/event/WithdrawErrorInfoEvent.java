/*
 * Event with three int values about a withdraw error. Lombok's all-args constructor takes code,
 * position and itemCode in that order.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 取款错误信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawErrorInfoEvent {
    private int code;//1对应取款金额,2对应分别代表出错选项
    private int position;//对应分居的排序
    private int itemCode;//0,1;取款金额时错误为0
}
