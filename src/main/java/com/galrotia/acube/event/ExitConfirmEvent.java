/*
 * AppEvent subclass with no fields; because Lombok's equals skips the superclass, all instances
 * compare equal.
 */
package com.galrotia.acube.event;

import com.landavo.base.app.event.AppEvent;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
public class ExitConfirmEvent extends AppEvent {

}
