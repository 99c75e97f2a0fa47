/*
 * Holds a switch setting as a status string and a type string, with Lombok-generated accessors.
 */
package com.galrotia.acube.bean.set;

import lombok.Data;

@Data
public class CommonSwitchBean {

    private String status;
    private String type;

    public CommonSwitchBean(String status, String type) {
        this.status = status;
        this.type = type;
    }
}
