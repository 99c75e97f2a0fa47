/*
 * Pairs the current user's profit entry with the full ranking list for one response.
 */
package com.galrotia.acube.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class ProfitRankingBean {

    private MogulListBean currentUserProfitInfo;
    private List<MogulListBean> profitRankingList;

    public ProfitRankingBean(MogulListBean currentUserProfitInfo, List<MogulListBean> profitRankingList) {
        this.currentUserProfitInfo = currentUserProfitInfo;
        this.profitRankingList = profitRankingList;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit one, so this keeps a
     * no-argument form.
     */
    public ProfitRankingBean() {
    }
}
