package com.landavo.chat.event;

public class FlagsEvent {
    boolean houseMaster;
    boolean visible;

    /**
     * Both arguments are boolean, so swapping houseMaster and visible still compiles. Keep houseMaster
     * first, then visible.
     */
    public FlagsEvent(boolean houseMaster, boolean visible) {
        this.houseMaster = houseMaster;
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean getHouseMaster() {
        return houseMaster;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setHouseMaster(boolean houseMaster) {
        this.houseMaster = houseMaster;
    }
}
