package com.zenrotro.opensdk.common;

/**
 *
 * connection listener interface
 */
public interface ConnectionListener {
    /**
     * call onConnectionSucceed after connection
     */
    void onConnectionSucceed();
}
