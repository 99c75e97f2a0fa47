/*
 * Pairs a total size with a current size, both BigDecimal so fractions keep exact precision;
 * Lombok supplies accessors.
 */
package com.galrotia.acube.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class VersionCodeBean {
    private BigDecimal totalSize;
    private BigDecimal size;

    public VersionCodeBean() {
    }

    public VersionCodeBean(BigDecimal totalSize, BigDecimal size) {
        this.totalSize = totalSize;
        this.size = size;
    }
}
