package com.galrotia.acube.bean.home;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields. Renaming a
 * field renames its accessors, and boolean getters use the is prefix.
 */
@Data
public class MasterEjectBean {

    private int fansCount; // 粉丝数量
    private boolean followFlag; // 是否关注该高手
    private int followPeopleCount; // 关注人数
    private BigDecimal lastProfitPercent;
    private BigDecimal lossProfit;
    private int masterDays; // 高手天数
    private long monthEndTime; // 月结束时间 时间戳
    private int monthRanking; // 月排名
    private long monthStartTime; // 月开始时间
    private String nickname; // 昵称
    private String profilePhoto; // 头像
    private int publishOrderCount; // 发布次数
    private BigDecimal totalProfit;
    private int totalTradeCount; // 交易次数
    private BigDecimal volume; // 交易量
    private long weekEndTime; // 周结束时间 时间戳
    private int weekRanking; // 周排名
    private long weekStartTime; // 周开始时间 时间戳
}
