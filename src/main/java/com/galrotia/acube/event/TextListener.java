package com.galrotia.acube.event;

/**
 * Callback interface for receiving a text.
 */
public interface TextListener {

    /**
     * Called with a text.
     * @param text the text
     */
    void onText(String text);

}
