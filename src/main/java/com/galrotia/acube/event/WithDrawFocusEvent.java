/*
 * Event with four int values and a focus flag. Lombok builds the accessors, and its constructor
 * takes code, position, focus, type and itemCode in that order.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WithDrawFocusEvent {
    private int code;//对应1登陆名,2登录密码,3取款密码,4添加银行卡
    private int position;//对应分居的排序
    private boolean focus;//是否聚焦
    private int type;//0提交过程报错，1聚焦。
    private int itemCode;//0当前账户,1其他账户
}
