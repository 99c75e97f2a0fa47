/*
 * Holds one user's entry in a profit ranking: profile details, profit, trade volume, close count,
 * and the rank kept as a string.
 */
package com.galrotia.acube.bean.home;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MogulProfitRankingInfoBean {

    private int closeCount;
    private long date;
    private int integral;
    private String nickname;
    private String profilePhoto;
    private BigDecimal profit;
    /**
     * 收益排行
     */
    private String ranking;
    private BigDecimal tradeVolume;
    private int userId;

}
