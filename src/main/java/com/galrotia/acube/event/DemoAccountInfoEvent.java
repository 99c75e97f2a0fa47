/*
 * An empty class carrying no account data, only its type identity.
 */
package com.galrotia.acube.event;

public class DemoAccountInfoEvent {
}
