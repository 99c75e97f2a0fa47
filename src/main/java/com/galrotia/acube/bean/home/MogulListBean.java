/*
 * One row of a ranking list: either a ranked user with profit figures, or an empty placeholder row
 * made by the one-argument constructor.
 */
package com.galrotia.acube.bean.home;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MogulListBean extends MainBean {

    private String nickname; // 昵称
    private String profilePhoto; // 头像
    private BigDecimal profitPercent; // 收益率
    private int masterDays; // 高手天数
    private int userId;
    private int masterId;
    private BigDecimal profit;
    private String ranking;

    private BigDecimal reward;

    /**
     * Callers never see null here: an unset reward reads as zero.
     */
    public BigDecimal getReward() {
        return reward == null ? BigDecimal.ZERO : reward;
    }

    private boolean emptyView;
    private boolean master;
    private boolean isFollow;


    /**
     * Builds a placeholder row; all other fields keep their defaults (null, zero, false).
     */
    public MogulListBean(String ranking) {
        emptyView = true;
        this.ranking = ranking;
    }
}
