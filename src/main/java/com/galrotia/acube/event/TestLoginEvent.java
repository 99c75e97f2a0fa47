/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.galrotia.acube.event;

public class TestLoginEvent {
}
