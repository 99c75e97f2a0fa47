/*
 * Lombok @Data bean for one invitation statistics record: cash, volume, tradeUserCount and a long
 * statisticsDate, plus fragmentId and fragmentShow.
 */
package com.galrotia.acube.bean.my.invitation;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InvitationHistoryBean extends MainBean {
    private BigDecimal cash;
    private long statisticsDate;
    private int tradeUserCount;
    private BigDecimal volume;

    private int fragmentId;
    private boolean fragmentShow;
}
