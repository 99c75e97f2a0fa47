package com.galrotia.acube.event;

//点击"姓:",跳转到真实账户页
public class UploadRealNameInfoEvent {
}
