package com.galrotia.acube.bean.my.message;

import lombok.Data;

/**
 * description:消息
 */
@Data
public class MessageBean {

    /**
     * content : string
     * id : 0
     * link : string
     * time : 0
     * title : string
     */

    private String content;
    private int id;
    private String link;
    /**
     * Held as a long, so values above the int limit of 2147483647 still fit.
     */
    private long time;
    private String title;
}
