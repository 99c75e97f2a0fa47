/*
 * Decides whether a received STOMP frame belongs to a given subscription.
 */
package ua.naiksoftware.stomp.pathmatcher;

import ua.naiksoftware.stomp.dto.StompMessage;

public interface PathMatcher {
    boolean matches(String subscription, StompMessage frame);
}
