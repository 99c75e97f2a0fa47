package com.galrotia.acube.event;

//更新行情预警
public class UpdateWarnListEvent {
}
