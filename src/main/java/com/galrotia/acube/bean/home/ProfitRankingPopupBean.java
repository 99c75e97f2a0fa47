/*
 * Carries a ranking popup's data: date and rank as strings, whether the user made the list, and
 * reward and profit amounts.
 */
package com.galrotia.acube.bean.home;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ProfitRankingPopupBean {

    private String date;
    private boolean inRankingList;
    private BigDecimal reward;
    private BigDecimal profit;
    private String ranking;

    /**
     * Kept explicitly because the all-field constructor suppresses the implicit default.
     */
    public ProfitRankingPopupBean() {
    }

    public ProfitRankingPopupBean(String date, boolean inRankingList, BigDecimal reward, BigDecimal profit, String ranking) {
        this.date = date;
        this.inRankingList = inRankingList;
        this.reward = reward;
        this.profit = profit;
        this.ranking = ranking;
    }
}
