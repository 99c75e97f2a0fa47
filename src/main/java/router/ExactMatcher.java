package router;

import protocol.StompFrame;

public class ExactMatcher implements Matcher2 {

    @Override
    public boolean matches(String subscription, StompFrame frame) {
        String destination = frame.findHeader("destination");
        if (destination == null) {
            return false;
        }
        // Case-sensitive exact comparison; no wildcards apply here.
        return subscription.equals(destination);
    }

}
