package com.landavo.chat.event;

public class SequenceEvent {
    private int sequence;

    /**
     * Sequence is stored as given, with no range or ordering check.
     */
    public SequenceEvent(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
