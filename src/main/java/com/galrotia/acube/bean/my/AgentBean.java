/*
 * Lombok @Data bean for an agent, extending MainBean, with three ratings, a list of contact
 * entries and work details.
 */
package com.galrotia.acube.bean.my;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AgentBean extends MainBean {
    private int agentId;
    private BigDecimal attitudeRating;
    private List<ServiceInfoBean> contactInfo;
    private String name;
    private BigDecimal overallRating;
    private String profilePhoto;
    private BigDecimal responseTimelyRating;
    private String workingYears;
    private String workingDays;
    private boolean allowChange;//是否可变更
    private boolean existEvaluation;//是否存在评价

    /**
     * Replaces the Lombok getter so that a missing response rating reads as zero. The attitude and
     * overall ratings can still return null.
     */
    public BigDecimal getResponseTimelyRating() {
        return responseTimelyRating == null ? BigDecimal.ZERO : responseTimelyRating;
    }
}
