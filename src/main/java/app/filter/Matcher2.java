/*
 * Contract for copyable matchers that test a user-ID string against a token.
 */
package app.filter;

public interface Matcher2 {

    Matcher2 copy();

    boolean matches(String userId);

    String getToken();

    @Override
    String toString();

}
