/*
 * Matches a frame's destination header against a RabbitMQ-style topic pattern by turning the
 * pattern into a regular expression.
 */
package ua.naiksoftware.stomp.pathmatcher;

import java.util.ArrayList;

import ua.naiksoftware.stomp.dto.StompMessage;

public class RabbitPathMatcher implements PathMatcher {

    @Override
    public boolean matches(String subscription, StompMessage frame) {
        // A frame without a destination never matches.
        String destination = frame.findHeader("destination");
        if (destination == null) {
            return false;
        }

        // Example: "a.*.#" becomes a\.[^.]+\..*, so "a.b.c.d" matches; a "*" inside a word matches
        // any run of characters, dots included.
        String[] bands = subscription.split("\\.");
        ArrayList<String> regs = new ArrayList<>();
        for (String s : bands) {
            switch (s) {
                case "#":
                    regs.add(".*");
                    break;
                case "*":
                    regs.add("[^.]+");
                    break;
                default:
                    regs.add(s.replaceAll("\\*", ".*"));
                    break;
            }
        }

        StringBuilder builder = new StringBuilder();
        for (String s : regs) {
            if (builder.length() > 0)
                builder.append("\\.");
            builder.append(s);
        }
        // String.matches needs the whole destination to fit the pattern.
        return destination.matches(builder.toString());
    }

}
