package com.galrotia.acube.bean.my.bonus;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 红包
 */
@Data
public class BonusBean extends MainBean {
    private BigDecimal bonus;//红包
    private BigDecimal convertibleBonus;//可兑换红包
    private BigDecimal cumulativeHandMonth;//累计交易手数
    private BigDecimal exchangeRestCount;//兑换剩余次数
    private BigDecimal withdrawBonus;//可提现红包
    private BigDecimal stageMoney;//分段兑换金额
    private BigDecimal friendBonus;//好友分成红包
    private String friendCount;//好友人数

    private BigDecimal myBonus;//我的红包

    /**
     * Lombok skips these getters because they are written out here. Each returns ZERO instead of
     * null, so callers can add or compare without a null check. bonus, convertibleBonus,
     * withdrawBonus and stageMoney keep plain Lombok getters and may still return null.
     */
    public BigDecimal getCumulativeHandMonth() {
        return cumulativeHandMonth == null ? BigDecimal.ZERO : cumulativeHandMonth;
    }

    public BigDecimal getExchangeRestCount() {
        return exchangeRestCount == null ? BigDecimal.ZERO : exchangeRestCount;
    }

    public BigDecimal getMyBonus() {
        return myBonus == null ? BigDecimal.ZERO : myBonus;
    }

    public BigDecimal getFriendBonus() {
        return friendBonus == null ? BigDecimal.ZERO : friendBonus;
    }

    /**
     * Returns the text "0" instead of the field whenever StringUtils.isEmpty(friendCount) is true. The count
     * stays a string and is never parsed here.
     */
    public String getFriendCount() {
        return StringUtils.isEmpty(friendCount) ? "0" : friendCount;
    }
}
