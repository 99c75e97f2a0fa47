/*
 * Adds a checked flag to MainBean, and Lombok names its accessors isCheck() and setCheck().
 */
package com.galrotia.acube.bean.charge;

import com.galrotia.acube.bean.MainBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChargeBean extends MainBean implements Serializable {
    private boolean isCheck;

    public ChargeBean(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Leaves the flag false.
     */
    public ChargeBean() {
    }
}
