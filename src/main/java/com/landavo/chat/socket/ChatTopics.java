/*
 * Format strings for topic destinations; %s takes a userId or, for MIC_QUEUE, a micId.
 */
package com.landavo.chat.socket;

public interface ChatTopics {
    String NEW_MESSAGE_TOPIC = "/topic/new_message_%s";
    String MESSAGE_BLOCKED_TOPIC = "/topic/message_blocked_%s";
    String MIC_QUEUE = "/queue/mic_%s";
}
