/*
 * Event carrying a single int code. Lombok adds both constructors and the accessors.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawDateEvent {
    private int code;//对应0:当前账户,1:其他账户,2:添加银行卡排序
}
