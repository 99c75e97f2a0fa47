/*
 * Carries a single login flag; the no-argument constructor leaves it false.
 */
package com.galrotia.acube.event;

/**
 * 登陆改变事件.-方法和数据
 *
 */
public class LoginChangeEvent {
    private boolean login;

    public LoginChangeEvent(boolean login) {
        this.login = login;
    }

    public LoginChangeEvent() {
    }

    /**
     * equals calls this on the other object, so a subclass can refuse equality in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LoginChangeEvent;
    }

    public boolean getLogin() {
        return this.login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LoginChangeEvent)) {
            return false;
        } else {
            LoginChangeEvent other = (LoginChangeEvent)o;
            if (!other.canEqual(this)) {
                // Two events are equal exactly when both flags match.
                return false;
            } else if (this.getLogin() != other.getLogin()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Maps true to 59+79 = 138 and false to 59+97 = 156, so only two hash values ever occur.
     */
    public int hashCode() {
        byte start = 1;
        int prime = 59;
        return start * prime + (this.getLogin() ? 79 : 97);
    }

    public String toString() {
        return "LoginChangeEvent(login=" + this.getLogin() + ")";
    }
}
