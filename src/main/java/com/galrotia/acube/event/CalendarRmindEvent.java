/*
 * An event reporting a calendar reminder change: the reminder type, the economic record id it
 * applies to, and a status string, all set together by the only constructor.
 */
package com.galrotia.acube.event;

import lombok.Data;

/*****************************************************************************
 * 日历提醒状态事件
 ****************************************************************************/
@Data
public class CalendarRmindEvent {
    private String remindType;
    private int calendarEconomicRecordId;
    private String status;

    public CalendarRmindEvent(String remindType, int calendarEconomicRecordId, String status) {
        this.remindType = remindType;
        this.calendarEconomicRecordId = calendarEconomicRecordId;
        this.status = status;
    }
}
