package app.filter;

import java.util.regex.Pattern;

public class TokenMatcher implements Matcher2 {

    private static final Pattern SPACE_PATTERN = Pattern.compile(" ");
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    private final String token;

    /**
     * Create a token matcher
     *
     * @param token token
     */
    public TokenMatcher(String token) {
        // Null is rejected so equals, hashCode and matches can use token without checks.
        if (token == null) {
            throw new IllegalArgumentException();
        }
        this.token = token;
    }

    /**
     * Matches the token.
     *
     * @param userId user ID to match
     * @return true when matches
     */
    @Override
    public boolean matches(String userId) {
        // An empty token matches every user ID.
        if ("".equals(token)) {
            return true;
        }
        // A null userId throws NullPointerException here. All spaces are removed, so " a, b"
        // splits into "a" and "b".
        userId = SPACE_PATTERN.matcher(userId).replaceAll("");
        // Empty entries such as the middle of "a,,b" never equal a non-empty token.
        for (String one : COMMA_PATTERN.split(userId)) {
            if (token.equals(one)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Test for equality
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        // Comparing classes means a subclass instance never equals a TokenMatcher.
        if (ob == null || getClass() != ob.getClass()) {
            return false;
        }
        TokenMatcher that = (TokenMatcher) ob;
        return this.token.equals(that.token);
    }

    /**
     * Copy the matcher.
     *
     * @return copy of the matcher
     */
    @Override
    public Matcher2 copy() {
        return new TokenMatcher(getToken());
    }

    /**
     * Returns the token.
     *
     * @return token
     */
    @Override
    public String getToken() {
        return this.token;
    }

    /**
     * Returns a hash code.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal matchers share a hash code.
        return token.hashCode();
    }

    /**
     * Returns a string representation.
     *
     * @return string representation
     */
    @Override
    public String toString() {
        return this.getToken();
    }

}
