package com.galrotia.acube.event;

public class MasterShareEvent {

    /**
     * Has no fields, so every instance signals the same thing.
     */
    public MasterShareEvent() {
    }
}
