/*
 * An event type with no fields, so only its type carries meaning.
 */
package com.landavo.chat.event;

public class RepeatSupportEvent {
}
