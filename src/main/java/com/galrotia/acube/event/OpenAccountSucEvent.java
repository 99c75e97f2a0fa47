package com.galrotia.acube.event;

/**
 * <p>Description 首页 快捷开户，开户成功</p>
 */
public class OpenAccountSucEvent {
}
