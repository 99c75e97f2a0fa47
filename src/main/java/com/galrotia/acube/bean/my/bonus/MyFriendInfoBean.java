/*
 * Holds a friend bonus total, a friend count and a list of ranking entries, each entry being a
 * nested Lombok bean.
 */
package com.galrotia.acube.bean.my.bonus;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 我的好友 红包分成,人数,排行
 */
@Data
public class MyFriendInfoBean {
    private BigDecimal friendBonus;
    private String friendCount;
    private List<FriendRankingListBean> friendRankingList;
    /**
     * Lombok names this getter isHasNext because the field is a primitive boolean, and it reads
     * false unless set.
     */
    private boolean hasNext;

    @Data
    public static class FriendRankingListBean extends MainBean {
        private String friendIcon;
        private String friendName;
        private BigDecimal helpExchange;
        private BigDecimal transactionHands;
    }
}
