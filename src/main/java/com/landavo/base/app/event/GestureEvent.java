package com.landavo.base.app.event;

/**
 * A touch on a BaseActivity: 0 a press, 1 a release (OnTouchEvent's action, read here as action/state/type).
 */
public class GestureEvent extends OnTouchEvent {

    public GestureEvent(int action) {
        super(action);
    }

    public int getAction() {
        return getActionDown();
    }

    public int getState() {
        return getActionDown();
    }

    public int getType() {
        return getActionDown();
    }
}
