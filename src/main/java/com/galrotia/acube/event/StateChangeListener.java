/*
 * Callback for changes in enabled state, in visibility, and in a numbered state.
 */
package com.galrotia.acube.event;

public interface StateChangeListener {

     void onEnabledChanged(boolean enabled);

     void onVisibleChanged(boolean visible);

     void onStateChanged(boolean visible, int stateIndex);
}
