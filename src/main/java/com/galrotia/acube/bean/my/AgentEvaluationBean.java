/*
 * Lombok bean for an evaluation of one agent, with an empty constructor and one that takes the
 * agent id, content and image.
 */
package com.galrotia.acube.bean.my;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AgentEvaluationBean extends MainBean {
    /**
     * Ratings and name stay null here, but the getters below report both ratings as zero until
     * they are set.
     */
    public AgentEvaluationBean(int agentId, String content, String image) {
        this.agentId = agentId;
        this.content = content;
        this.image = image;
    }

    private int agentId;
    private BigDecimal attitudeRating;
    private String content;
    private String image;
    private String name;
    private BigDecimal responseTimelyRating;

    public BigDecimal getAttitudeRating() {
        return attitudeRating == null ? BigDecimal.ZERO : attitudeRating;
    }

    public BigDecimal getResponseTimelyRating() {
        return responseTimelyRating == null ? BigDecimal.ZERO : responseTimelyRating;
    }
}
