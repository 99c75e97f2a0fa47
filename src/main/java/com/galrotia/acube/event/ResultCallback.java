/*
 * Reports an outcome as a success flag plus a message string.
 */
package com.galrotia.acube.event;

public interface ResultCallback {
    
    void onResult(boolean isSuccess,String msg);
}
