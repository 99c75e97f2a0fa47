/*
 * Carries one service or contact row. It reuses the setting-row fields inherited from SettingBean
 * and adds links, contact type, icon and a reward amount.
 */
package com.galrotia.acube.bean.my;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ServiceInfoBean extends SettingBean implements Serializable
{
    private int bg;
    private String appLink;
    private String contactType;
    private String info;
    private String webLink;
    private boolean line;
    private String icon;
    private String contactTypeName;

    //奖赏金额
    private BigDecimal rewardMoney;

    /**
     * Replaces Lombok's generated getter so that callers get zero instead of null when no reward
     * was set.
     */
    public BigDecimal getRewardMoney()
    {
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }

    public ServiceInfoBean()
    {

    }
}
