/*
 * A marker event with no fields, so any two instances compare equal.
 */
package com.galrotia.acube.event;

import com.landavo.base.app.event.BaseEvent;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class AccountListEvent extends BaseEvent {

}
