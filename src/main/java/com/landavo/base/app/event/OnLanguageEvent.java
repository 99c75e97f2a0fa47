package com.landavo.base.app.event;

/**
 * 语言更改通知
 **/
public class OnLanguageEvent {
}
