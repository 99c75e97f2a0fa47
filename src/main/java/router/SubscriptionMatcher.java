package router;

import com.landavo.base.stomp.StompSession;

import protocol.StompFrame;

public class SubscriptionMatcher implements Matcher2 {

    private final StompSession stomp;

    public SubscriptionMatcher(StompSession stomp) {
        this.stomp = stomp;
    }

    @Override
    public boolean matches(String subscriptionId, StompFrame frame) {
        // The key is first resolved to a session subscription id; an unknown key never matches.
        String id = stomp.findSubscriptionId(subscriptionId);
        if(id == null)
            return false;

        return id.equals(frame.findHeader("subscription"));
    }

}
