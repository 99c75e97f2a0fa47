/*
 * Carries whether the user is logged in. There is no no-argument constructor, so every instance
 * receives its flag when it is built.
 */
package com.galrotia.acube.event;

/**
 * <p>登录状态的改变事件
 *
 *
 */
public class LoginStateChangeEvent {
    /*是否登录*/
    private boolean loggedIn;

    public LoginStateChangeEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Checked on the other object in equals so that both sides must accept each other's type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LoginStateChangeEvent;
    }

    public boolean getLoggedIn() {
        return this.loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LoginStateChangeEvent)) {
            return false;
        } else {
            LoginStateChangeEvent other = (LoginStateChangeEvent)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getLoggedIn() != other.getLoggedIn()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * true hashes to 59+79 = 138 and false to 59+97 = 156.
     */
    public int hashCode() {
        byte start = 1;
        int prime = 59;
        return start * prime + (this.getLoggedIn() ? 79 : 97);
    }

    /**
     * Prints the flag under isLogin= rather than under the field name.
     */
    public String toString() {
        return "LoginStateChangeEvent(isLogin=" + this.getLoggedIn() + ")";
    }
}
