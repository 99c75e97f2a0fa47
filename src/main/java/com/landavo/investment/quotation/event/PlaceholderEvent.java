package com.landavo.investment.quotation.event;

/**
 * 占位事件
 */
public class PlaceholderEvent {

}
