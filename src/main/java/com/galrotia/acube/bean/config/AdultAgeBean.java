/*
 * Holds the adult-age threshold and two flags for whether address proof and a selfie with ID are
 * required.
 */
package com.galrotia.acube.bean.config;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdultAgeBean {

    private BigDecimal adultAge;
    private boolean provideAddrProof;
    private boolean provideSelfieWithID;

    public BigDecimal getAdultAge() {
        // A null age reads back as zero, so callers never receive null.
        if (adultAge == null) {
            return BigDecimal.ZERO;
        }
        return adultAge;
    }
}
