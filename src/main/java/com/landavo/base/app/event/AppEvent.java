package com.landavo.base.app.event;

/**
 * Events AccountDataLoader.loadAccountList posts after the account list has loaded; every one is also a BaseEvent.
 */
public class AppEvent extends BaseEvent {
}
