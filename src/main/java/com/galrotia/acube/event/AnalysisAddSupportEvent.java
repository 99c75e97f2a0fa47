/*
 * Lombok data holder that bundles a support id, a type string and a supportFlag boolean, all set
 * through its one constructor.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class AnalysisAddSupportEvent {
    String supportId;
    String type;
    boolean supportFlag;

    public AnalysisAddSupportEvent(String supportId, String type, boolean supportFlag) {
        this.supportId = supportId;
        this.type = type;
        this.supportFlag = supportFlag;
    }
}
