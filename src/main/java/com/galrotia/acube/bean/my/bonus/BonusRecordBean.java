/*
 * Holds one bonus record as plain fields. Lombok @Data generates the accessors, so money and
 * surplus come back null when unset, with no zero default.
 */
package com.galrotia.acube.bean.my.bonus;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class BonusRecordBean extends MainBean {
    private long createTime;// 创建时间
    private int id;// 记录ID
    private BigDecimal money;// 记录金额
    private String status;// 状态
    private long expireTime;// 过期时间
    private String source;// 来源说明
    private String type;// 类型
    private BigDecimal surplus;// 剩余
}
