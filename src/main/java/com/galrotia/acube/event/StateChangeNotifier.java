/*
 * Final, stateless holder of static methods that each pair a StateChangeListener with a
 * visibility, enabled or state value, matching that interface's callbacks.
 */
package com.galrotia.acube.event;

public final class StateChangeNotifier {

    public static void notifyVisibility(StateChangeListener listener, boolean visible) {
    }

    public static void notifyEnabled(StateChangeListener listener, boolean enabled) {

    }

    public static void notifyStateChanged(StateChangeListener listener, boolean visible, int stateIndex) {
    }
}
