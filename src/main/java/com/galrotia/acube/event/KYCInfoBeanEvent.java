/*
 * Wraps a single KYCInfoBean result, set by the constructor and replaceable through the Lombok
 * setter.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.my.KYCInfoBean;

import lombok.Data;

@Data
public class KYCInfoBeanEvent {
    KYCInfoBean result;

    public KYCInfoBeanEvent(KYCInfoBean result) {
        this.result = result;
    }
}
