package com.landavo.chat.event;

public class FlagsEvent {
    boolean enabled;
    boolean visible;

    /**
     * Both arguments are boolean, so swapping enabled and visible still compiles. Keep enabled
     * first, then visible.
     */
    public FlagsEvent(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
