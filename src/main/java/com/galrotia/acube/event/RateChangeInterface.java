/*
 * Callback interface whose single method receives a code string.
 */
package com.galrotia.acube.event;

public interface RateChangeInterface {
    void rateBack(String code);
}
