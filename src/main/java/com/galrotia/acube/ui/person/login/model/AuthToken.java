/*
 * Holds one token string, which is set only through the package-private constructor and read
 * through getToken.
 */
package com.galrotia.acube.ui.person.login.model;

public class AuthToken {

    private String token;

    AuthToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

}
