package com.galrotia.acube.event;

/**
 * 资金 颜色属性变化
 * 比如  红盈绿亏  还是  绿盈红亏
 */
public class MoneyColorChangeEvent {
}
