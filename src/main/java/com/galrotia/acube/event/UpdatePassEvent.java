package com.galrotia.acube.event;

//修改网络登录密码,更新ivPass界面
public class UpdatePassEvent {
}
