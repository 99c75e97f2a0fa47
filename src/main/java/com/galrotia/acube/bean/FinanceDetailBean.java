package com.galrotia.acube.bean;

import java.util.List;

import lombok.Data;

/**
 * Detail of one finance calendar event.
 */
@Data
public class FinanceDetailBean {
    private String eventTitle;
    private String eventContent;
    private List<FinanceHistoryListBean> calendarEconomicRecordList;
}
