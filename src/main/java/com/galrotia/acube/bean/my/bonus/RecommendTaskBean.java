package com.galrotia.acube.bean.my.bonus;

import java.math.BigDecimal;

import lombok.Data;

/**
 * description:推荐任务
 */
@Data
public class RecommendTaskBean {


    /**
     * icon : string
     * name : string
     * reward : 0.0
     * status : string
     * type : string
     * url : string
     */

    private String icon;
    private String name;
    /**
     * BigDecimal keeps reward amounts exact, unlike a double such as the 0.0 in the sample.
     */
    private BigDecimal reward;
    private String status;
    private String type;
    private String url;
}
