/*
 * Receives the result code of a capability reply other than 1001.
 */
package com.zenrotro.opensdk.common;

public interface ErrorListener {

    void onError(int code);
}
