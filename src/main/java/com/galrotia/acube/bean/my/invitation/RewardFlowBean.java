/*
 * Reward flow entry on top of MainBean, with a long timestamp, a BigDecimal amount and a receive
 * way.
 */
package com.galrotia.acube.bean.my.invitation;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RewardFlowBean extends MainBean {
    private long createTime;
    private BigDecimal money;
    private String receiveWay;
}
