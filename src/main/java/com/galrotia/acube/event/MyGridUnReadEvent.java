/*
 * Carries a page name and its unread flag through Lombok-generated accessors.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 未读消息通知
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MyGridUnReadEvent {

    private String name;//页面名称

    /**
     * Lombok drops the is prefix here, so the accessors are isUnRead() and setUnRead().
     */
    private boolean isUnRead;//true,有未读 false,全部已读
}
