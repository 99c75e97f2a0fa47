package com.galrotia.acube.ui.home.view.live;

/**
 * Callbacks for mic state, count changes, room end and stream quality.
 */
public interface LiveRoomListener {
    void onMicStateChanged(boolean isOpen);

    void onCountChanged(int count);

    void onEnd(int code);

    void onProgress(int streamQuality);
}
