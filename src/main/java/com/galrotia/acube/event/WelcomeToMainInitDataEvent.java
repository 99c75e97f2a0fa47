package com.galrotia.acube.event;

//进入首页获取数据交给WelcomeActivity
public class WelcomeToMainInitDataEvent {
}
