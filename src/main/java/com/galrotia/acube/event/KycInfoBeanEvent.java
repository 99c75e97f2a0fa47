package com.galrotia.acube.event;

import com.galrotia.acube.bean.my.KYCInfoBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event carrying freshly loaded KYC info.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KycInfoBeanEvent {
    /** The loaded KYC info */
    private KYCInfoBean result;
}
