package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 通知我的页面未读消息数量改变
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageUnread {
    /**
     * Value is held as text; the no-arg constructor leaves it null.
     */
    private String result;

}
