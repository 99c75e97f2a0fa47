/*
 * Lombok @Data holder of four boolean account-status flags, each false by default.
 */
package com.galrotia.acube.bean.charge;

import lombok.Data;

@Data
public class UserTagBean {

    private boolean finishFirstDeposit;

    private boolean openLiveAccount;

    private boolean kyc;

    private boolean liveOpenPosition;

}
