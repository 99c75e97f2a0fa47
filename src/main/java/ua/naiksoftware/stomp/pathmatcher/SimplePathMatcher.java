/*
 * Matches a frame only when its destination header equals the subscription key exactly.
 */
package ua.naiksoftware.stomp.pathmatcher;

import ua.naiksoftware.stomp.dto.StompMessage;

public class SimplePathMatcher implements PathMatcher {

    @Override
    public boolean matches(String subscription, StompMessage frame) {
        String destination = frame.findHeader("destination");
        // A frame with no destination header yields false before any comparison is made.
        if (destination == null) {
            return false;
        }
        // Case-sensitive exact comparison; no wildcards apply here.
        return subscription.equals(destination);
    }

}
