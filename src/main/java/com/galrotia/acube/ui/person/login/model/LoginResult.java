/*
 * Carries one login outcome. Each constructor fills either the numeric code or the AuthToken
 * holder and leaves the other null, and getAccount returns the holder.
 */
package com.galrotia.acube.ui.person.login.model;

import androidx.annotation.Nullable;

public class LoginResult {
    @Nullable
    private Integer code;
    @Nullable
    private AuthToken tokenHolder;

    LoginResult(@Nullable Integer code) {
        this.code = code;
    }

    LoginResult(@Nullable AuthToken tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    @Nullable
    public Integer getCode() {
        return code;
    }

    @Nullable
    public AuthToken getAccount() {
        return tokenHolder;
    }
}
