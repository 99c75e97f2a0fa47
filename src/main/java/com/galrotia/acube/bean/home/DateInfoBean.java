/*
 * Holds a time string and a days-ago count, with Lombok-generated accessors, equals, hashCode and
 * toString.
 */
package com.galrotia.acube.bean.home;

import lombok.Data;

@Data
public class DateInfoBean {
    private String time;
    private int daysAgo;

    public DateInfoBean() {
    }

    public DateInfoBean(String time, int daysAgo) {
        this.time = time;
        this.daysAgo = daysAgo;
    }
}
