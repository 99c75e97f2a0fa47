/*
 * Holds a name, content text and an optional close type; the two-argument constructor leaves close
 * type null, and because these constructors are written, @Data adds no other constructor.
 */
package com.galrotia.acube.bean.trade;

import lombok.Data;

@Data
public class TradeDetailItemBean {
    private String name;
    private String content;
    private String closeType;

    public TradeDetailItemBean(String name, String content, String closeType) {
        this.name = name;
        this.content = content;
        this.closeType = closeType;
    }

    public TradeDetailItemBean(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
