/*
 * Holds an account id that is set in the constructor and exposed only through a getter.
 */
package com.galrotia.acube.event;

public class ExpireTimeResetEvent {

    private String accountId;

    public ExpireTimeResetEvent(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
