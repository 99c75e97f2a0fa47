package com.galrotia.acube.event;

//更新行情列表
public class UpdateQuotesListEvent {
}
