/*
 * Has no fields, so the class type alone conveys the signal.
 */
package com.galrotia.acube.event;

public class ChargeHistoryListFragmentRefreshEvent {
}
