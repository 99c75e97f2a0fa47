/*
 * Declares three argument-free callbacks that implementers receive for show, hide and close.
 */
package com.galrotia.acube.ui.home.view.live;

public interface LiveStateCallback {
    void onShow();

    void onHide();

    void onClose();
}
