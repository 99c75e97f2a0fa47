/*
 * Holds the title, body and tip text of a withdrawal risk notice.
 */
package com.galrotia.acube.bean.charge.withdraw;

import lombok.Data;

@Data
public class WithdrawRiskHintBean {

    private String title;
    private String content;
    private String tip;
}
