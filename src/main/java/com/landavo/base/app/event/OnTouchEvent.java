/*
 * Event object that carries one int, actionDown, set in the constructor and readable or
 * replaceable through its accessors.
 */
package com.landavo.base.app.event;

public class OnTouchEvent {

    private int actionDown;

    public OnTouchEvent(int actionDown) {
        setActionDown(actionDown);
    }

    public int getActionDown() {
        return actionDown;
    }

    public void setActionDown(int actionDown) {
        this.actionDown = actionDown;
    }
}
