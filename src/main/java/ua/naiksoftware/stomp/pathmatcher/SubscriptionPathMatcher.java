/*
 * Matches a frame by its subscription header against the id the STOMP client returns for the given
 * subscription.
 */
package ua.naiksoftware.stomp.pathmatcher;

import ua.naiksoftware.stomp.StompClient;

import ua.naiksoftware.stomp.dto.StompMessage;

public class SubscriptionPathMatcher implements PathMatcher {

    private final StompClient stomp;

    public SubscriptionPathMatcher(StompClient stomp) {
        this.stomp = stomp;
    }

    @Override
    public boolean matches(String subscriptionId, StompMessage frame) {
        String id = stomp.getTopicId(subscriptionId);
        // A subscription the client has no id for matches no frame.
        if(id == null)
            return false;

        return id.equals(frame.findHeader("subscription"));
    }

}
