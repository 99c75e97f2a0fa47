/*
 * Bundles a type string, a status string, a NoviceRechargeBean nested in AdvertChargeBean, and a
 * validity flag.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.charge.AdvertChargeBean;

import lombok.Data;

@Data
public class SelectChrageDataEvent {
    private String type;
    private String status;
    private AdvertChargeBean.NoviceRechargeBean data;
    /**
     * Lombok names this boolean's accessors isValid() and setValid(), dropping the is prefix from
     * the setter.
     */
    private boolean isValid;

    public SelectChrageDataEvent() {
    }

    public SelectChrageDataEvent(String type, String status, AdvertChargeBean.NoviceRechargeBean data, boolean isValid) {
        this.type = type;
        this.status = status;
        this.data = data;
        this.isValid = isValid;
    }
}
