/*
 * Carries a mark's type, title and description text, with accessors generated by Lombok, and can
 * be serialized.
 */
package com.galrotia.acube.bean.trade;

import java.io.Serializable;

import lombok.Data;

@Data public class TradeListMarkInfo implements Serializable {

    //标记说明
    private String markContent;

    //标记标题
    private String markTitle;

    //标记类型
    private String markType;
}
