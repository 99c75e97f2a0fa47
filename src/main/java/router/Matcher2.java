package router;

import protocol.StompFrame;

/**
 * Decides whether a frame should be delivered for the given subscription key.
 */
public interface Matcher2 {
    boolean matches(String subscription, StompFrame frame);
}
