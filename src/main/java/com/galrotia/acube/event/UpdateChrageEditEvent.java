package com.galrotia.acube.event;

//修改银行卡输入项状态:内容变动、聚焦
public class UpdateChrageEditEvent {
}
