/*
 * Empty marker event; subscribers react to its type alone.
 */
package com.galrotia.acube.ui.home.view.live.event;

public class ShareLiveEvent {
}
