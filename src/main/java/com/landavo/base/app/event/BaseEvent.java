package com.landavo.base.app.event;

/**
 * Root of the events posted once the account data has been reloaded (AppNetUtils.requestCommonAccountList).
 */
public class BaseEvent {
}
