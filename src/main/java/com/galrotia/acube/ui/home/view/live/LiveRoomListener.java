package com.galrotia.acube.ui.home.view.live;

/**
 * Callbacks from the co-host panel: the mic toggle with the new muted value, and the request,
 * cancel and end actions with the co-host state each one leads to.
 */
public interface LiveRoomListener {
    void onMicStateChanged(boolean muted);

    void onApply(int state);

    void onEnd(int state);

    void onCancel(int state);
}
