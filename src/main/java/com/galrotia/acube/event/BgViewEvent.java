/*
 * An event holding one int visibility value; Lombok @Data adds a getter, a setter, equals,
 * hashCode and toString.
 */
package com.galrotia.acube.event;

import lombok.Data;

/*****************************************************************************
 * 控制底部TabLayout下面的黑色背景使用
 ****************************************************************************/
@Data
public class BgViewEvent {
    private int visibility;
    public BgViewEvent(int visibility) {
        this.visibility = visibility;
    }

}
