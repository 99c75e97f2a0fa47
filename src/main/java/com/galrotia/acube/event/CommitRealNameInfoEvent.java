package com.galrotia.acube.event;

/**
 * 用户信息点击提交后通知页面
 */
public class CommitRealNameInfoEvent {
}
