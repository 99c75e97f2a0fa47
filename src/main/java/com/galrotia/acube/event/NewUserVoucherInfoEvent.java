package com.galrotia.acube.event;

import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event carrying new user welcome bonus information.
 */
@AllArgsConstructor
@Data
public class NewUserVoucherInfoEvent {
    /** Welcome bonus information for the new user */
    WelcomeBonusBean info;
}
