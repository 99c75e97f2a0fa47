/*
 * Holds a single mic record id as a plain int.
 */
package com.galrotia.acube.bean.live;

public class MicIDInfo {
    public int micRecordId;
}
