/*
 * An event wrapping the CalendarDateBean picked as the new date; Lombok @Data adds accessors and
 * equality based on that bean.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.community.CalendarDateBean;

import lombok.Data;

/*****************************************************************************
 * 控制TabLayout 更新列表
 ****************************************************************************/
@Data
public class CalendarChangeEvent {
    private CalendarDateBean dateBean;
    public CalendarChangeEvent(CalendarDateBean dateBean) {
        // The bean is kept by reference, so later changes to it show through this event.
        this.dateBean = dateBean;
    }

}
