/*
 * Returns a Success holding a pair of a fresh random UUID string and a fixed display name,
 * ignoring the username and password; any thrown exception is wrapped in an IOException inside an
 * Error.
 */
package com.galrotia.acube.ui.person.login.data;

import model.StringPair;

import java.io.IOException;
import java.util.UUID;

/**
 * Produces a placeholder user for the given login credentials.
 */
public class LoginDataSource {

    public Result<StringPair> login(String username, String password) {

    	try {
    		StringPair fakeUser = new StringPair(UUID.randomUUID().toString(), "Jane Doe");
    		return new Result.Success<>(fakeUser);
    	} catch (Exception e) {
    		return new Result.Error(new IOException("Error logging in", e));
    	}
    	
    }

    public void logout() {
    }
}
