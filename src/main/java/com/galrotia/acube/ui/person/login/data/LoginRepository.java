package com.galrotia.acube.ui.person.login.data;

import model.StringPair;

/**
 * Class that requests authentication from the data source and
 * keeps the logged-in user in memory.
 */
public class LoginRepository {

    private static volatile LoginRepository instance;

    private LoginDataSource dataSource;

    private StringPair user = null;

    // private constructor : singleton access
    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call's dataSource is used; once the instance exists, later arguments are
     * ignored.
     */
    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    public boolean isLoggedIn() {
        // Login state lives only in memory on this instance: null until a successful login and
        // again after logout.
        return user != null;
    }

    public void logout() {
        user = null;
        dataSource.logout();
    }

    private void setLoggedInUser(StringPair loggedInUser) {
        this.user = loggedInUser;
    }
    
    public Result<StringPair> login(String username, String password) {
    	
    	// The data source handles authentication and returns the user on success.
    	Result<StringPair> result = dataSource.login(username, password);
    	// Only a Success stores the user. An Error leaves any earlier user in place and is
    	// returned unchanged.
    	if (result instanceof Result.Success) {
    		StringPair loggedInUser = ((Result.Success<StringPair>) result).getData();
    		setLoggedInUser(loggedInUser);
    	}
    	return result;
    	
    }
}
