/*
 * Pairs an indicator parameter with an optional integer value, both stored and returned unchanged
 * by plain getters and setters.
 */
package com.galrotia.acube.bean;

import androidx.annotation.Nullable;

import indicator.IndicatorParam;

public class ChartIndexInfo {
    private IndicatorParam indexParam;
    /**
     * Boxed and may be null, so unboxing it without a check throws.
     */
    private Integer value;

    public IndicatorParam getIndexParam() {
        return indexParam;
    }

    @Nullable
    public Integer getValue() {
        return value;
    }

    public void setIndexParam(IndicatorParam indexParam) {
        this.indexParam = indexParam;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
